package com.fenbevio.iskilibrary.snowreport.model;

/**
 * The snow on the slopes, e.g. {"fresh": 30, "condition": "Powder", "lastSnowfall": "2025-01-14"};
 * fresh snow in cm, 0 when there is none.
 */
public class Snow {
    /**
     * A float, so e.g. 2.5 cm is kept; a missing value stays at the default 0.
     */
    private float fresh;
    private String condition;
    private String lastSnowfall;

    public float getFresh() {
        return fresh;
    }

    public String getCondition() {
        return condition;
    }

    /**
     * yyyy-MM-dd.
     */
    public String getLastSnowfall() {
        return lastSnowfall;
    }
}
