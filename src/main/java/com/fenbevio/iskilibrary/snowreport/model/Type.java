package com.fenbevio.iskilibrary.snowreport.model;

/**
 * The kinds of rows of the snow report; each has its own layout in ListAdapter.
 */
public enum Type {
    /**
     * Order matters: ordinal() is the adapter's view type and indexes its LAYOUTS, so add new
     * values at the end.
     */
    BANNER,
    SNOW,
    AVALANCHE_DANGER,
    SNOW_FORECAST_HOURS,
    SNOW_FORECAST_DAYS
}
