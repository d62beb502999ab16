package com.fenbevio.iskilibrary.weatherforecast.model;

/**
 * The kinds of rows of the forecast lists; each has its own layout in ListAdapter.
 */
public enum Type {
    /**
     * Order matters: ListAdapter uses ordinal() as the view type and as the index into LAYOUTS.
     */
    DAY_LARGE,
    WARNING,
    BANNER,
    DIAGRAM,
    HEADING,
    DAY,
    HEADING_HOURS,
    HOUR
}
