package com.fenbevio.iskilibrary.snowreport.model;

import com.fenbevio.iskilibrary.weatherforecast.model.Banner;

import java.util.List;

/**
 * A snow report as the "url" of a snowReport dispatch serves it, e.g. {"title": "Snow report",
 * "banner": {...}, "snow": {...}, "avalancheDanger": {...}, "hours": [...], "days": [...]}; each
 * part may be left out.
 */
public class Root {
    private String title;
    private Banner banner;
    private Snow snow;
    /**
     * Null when left out of the JSON.
     */
    private AvalancheDanger avalancheDanger;
    private List<DayHour> hours;
    /**
     * Null when left out of the JSON.
     */
    private List<DayHour> days;

    public String getTitle() {
        return title;
    }

    public Banner getBanner() {
        return banner;
    }

    public Snow getSnow() {
        return snow;
    }

    public AvalancheDanger getAvalancheDanger() {
        return avalancheDanger;
    }

    public List<DayHour> getHours() {
        return hours;
    }

    public List<DayHour> getDays() {
        return days;
    }
}
