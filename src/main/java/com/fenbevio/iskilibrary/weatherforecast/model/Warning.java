package com.fenbevio.iskilibrary.weatherforecast.model;

/**
 * A weather warning, e.g. {"text": "Storm warning above 2000 m"}.
 */
public class Warning {
    /**
     * Shown as is; a WARNING row has no tap action.
     */
    private String text;

    public String getText() {
        return text;
    }
}
