package com.fenbevio.iskilibrary.weatherforecast.model;

import java.util.List;

/**
 * A day of a section, e.g. {"date": "2025-01-15", "text": "Sunny", "temperature": {...}, "hours": [...]}.
 */
public class Day {
    private String date;
    private String text;
    private Temperature temperature;
    /**
     * A tap on this day's row passes these hours and the date to the listener.
     */
    private List<Hour> hours;

    /**
     * yyyy-MM-dd.
     */
    public String getDate() {
        return date;
    }

    public String getText() {
        return text;
    }

    public Temperature getTemperature() {
        return temperature;
    }

    public List<Hour> getHours() {
        return hours;
    }
}
