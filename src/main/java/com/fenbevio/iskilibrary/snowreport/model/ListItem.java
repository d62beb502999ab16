/*
 * Holds one row of the snow report as plain fields: a Type and, for that type, the banner,
 * preformatted snow texts, the avalanche danger, or the hourly or daily forecast with its heading,
 * total and unit. The snow ListAdapter reads the type to pick the layout and then reads only the
 * fields of that type; the others are left unread.
 */
package com.fenbevio.iskilibrary.snowreport.model;

import com.fenbevio.iskilibrary.helper.UnitsModule;
import com.fenbevio.iskilibrary.weatherforecast.model.Banner;

import java.util.List;

/**
 * A row of the snow report: its type and what that type shows, the texts formatted by
 * SnowReportActivity.
 */
public class ListItem {
    /**
     * Static, so one setUnitsModule call replaces it for every ListItem.
     */
    private static UnitsModule unitsModule;

    /**
     * Must be set before the row is shown, since the adapter takes its ordinal as the view type.
     */
    private Type type;
    private Banner banner;
    private Snow snow;
    /**
     * Already formatted texts; a null or empty one hides its view in the adapter.
     */
    private String freshSnow;
    private String snowCondition;
    private String lastSnowfall;
    private AvalancheDanger avalancheDanger;
    /**
     * When hours is not null the adapter draws the hours and ignores days, so a daily row must
     * leave hours null.
     */
    private List<DayHour> hours;
    private List<DayHour> days;
    private String forecastHeading;
    /**
     * Shown beside the unit, e.g. a total of "12" with the unit "cm".
     */
    private String forecastTotal;
    private String unit;

    public static void setUnitsModule(UnitsModule unitsModule) {
        ListItem.unitsModule = unitsModule;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public void setSnow(Snow snow) {
        this.snow = snow;
    }

    public String getFreshSnow() {
        return freshSnow;
    }

    public void setFreshSnow(String freshSnow) {
        this.freshSnow = freshSnow;
    }

    public String getSnowCondition() {
        return snowCondition;
    }

    public void setSnowCondition(String snowCondition) {
        this.snowCondition = snowCondition;
    }

    public String getLastSnowfall() {
        return lastSnowfall;
    }

    public void setLastSnowfall(String lastSnowfall) {
        this.lastSnowfall = lastSnowfall;
    }

    public AvalancheDanger getAvalancheDanger() {
        return avalancheDanger;
    }

    public void setAvalancheDanger(AvalancheDanger avalancheDanger) {
        this.avalancheDanger = avalancheDanger;
    }

    public List<DayHour> getHours() {
        return hours;
    }

    public void setHours(List<DayHour> hours) {
        this.hours = hours;
    }

    public List<DayHour> getDays() {
        return days;
    }

    public void setDays(List<DayHour> days) {
        this.days = days;
    }

    public String getForecastHeading() {
        return forecastHeading;
    }

    public void setForecastHeading(String forecastHeading) {
        this.forecastHeading = forecastHeading;
    }

    public String getForecastTotal() {
        return forecastTotal;
    }

    public void setForecastTotal(String forecastTotal) {
        this.forecastTotal = forecastTotal;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
