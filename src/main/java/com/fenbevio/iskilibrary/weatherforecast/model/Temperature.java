package com.fenbevio.iskilibrary.weatherforecast.model;

/**
 * The temperatures of a day in °C.
 */
public class Temperature {
    private float min;
    private float max;
    /**
     * A float here; ListItem carries the wind chill as formatted text.
     */
    private float windChill;

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }

    public float getWindChill() {
        return windChill;
    }
}
