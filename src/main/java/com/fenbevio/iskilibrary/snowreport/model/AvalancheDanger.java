package com.fenbevio.iskilibrary.snowreport.model;

/**
 * The avalanche danger, e.g. {"title": "Avalanche danger", "level": 2, "text": "Moderate"}, the
 * level on the European scale 1 to 5.
 */
public class AvalancheDanger {
    private String title;
    /**
     * Not checked here; the adapter clamps it to 1 to 5 before it picks a colour.
     */
    private int level;
    private String text;

    public String getTitle() {
        return title;
    }

    public int getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }
}
