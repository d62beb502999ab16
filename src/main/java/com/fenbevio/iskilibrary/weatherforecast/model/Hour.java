package com.fenbevio.iskilibrary.weatherforecast.model;

/**
 * An hour of a day, e.g. {"time": "09:00", "temperature": -4, "precipitation": "0.2 mm", "windSpeed": "15 km/h"};
 * the temperature in °C.
 */
public class Hour {
    private String time;
    /**
     * A float formatted by the units module. Precipitation and wind speed arrive as display text
     * and are shown unchanged.
     */
    private float temperature;
    private String precipitation;
    private String windSpeed;

    public String getTime() {
        return time;
    }

    public float getTemperature() {
        return temperature;
    }

    public String getPrecipitation() {
        return precipitation;
    }

    public String getWindSpeed() {
        return windSpeed;
    }
}
