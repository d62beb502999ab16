package com.fenbevio.iskilibrary.weatherforecast.model;

import java.util.List;

/**
 * The forecast of one place (e.g. "Valley" or "Mountain"): its days, the first one of them today,
 * and its diagram.
 */
public class Section {
    private String text;
    /**
     * The first day is today. ListAdapter renders by row type, not by the day's index.
     */
    private List<Day> days;
    private Diagram diagram;

    public String getText() {
        return text;
    }

    public List<Day> getDays() {
        return days;
    }

    public Diagram getDiagram() {
        return diagram;
    }
}
