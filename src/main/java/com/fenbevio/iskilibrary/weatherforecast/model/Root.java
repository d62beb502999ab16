package com.fenbevio.iskilibrary.weatherforecast.model;

import java.util.List;

/**
 * A weather forecast as the "url" of a weatherForecast dispatch serves it, e.g.
 * {"title": "Weather", "sections": [...], "warning": {...}, "banner": {...}}.
 */
public class Root {
    private String title;
    private List<Section> sections;
    /**
     * The warning and banner belong to the whole forecast, not to one section.
     */
    private Warning warning;
    private Banner banner;

    public String getTitle() {
        return title;
    }

    public List<Section> getSections() {
        return sections;
    }

    public Warning getWarning() {
        return warning;
    }

    public Banner getBanner() {
        return banner;
    }
}
