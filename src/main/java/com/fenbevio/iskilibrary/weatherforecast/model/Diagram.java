package com.fenbevio.iskilibrary.weatherforecast.model;

import java.util.List;

/**
 * A temperature diagram of a section: one bar per label, e.g.
 * {"title": "Temperature", "labels": ["06", "12", "18"], "values": [-8, -2, -5]}, values in °C.
 */
public class Diagram {
    private String title;
    private List<String> labels;
    /**
     * values.get(i) pairs with labels.get(i), and ListAdapter reads a label for every value, so
     * labels must be at least as long as values.
     */
    private List<Float> values;

    public String getTitle() {
        return title;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<Float> getValues() {
        return values;
    }
}
