/*
 * Flat model of one row of a forecast list. The type says which of the other fields the row reads;
 * the rest stay unset. ListAdapter reads the fields by type, and all rows share one static units
 * module for formatting temperatures.
 */
package com.fenbevio.iskilibrary.weatherforecast.model;

import com.fenbevio.iskilibrary.helper.UnitsModule;

/**
 * A row of the forecast lists: its type and what that type shows. The temperatures of days, hours
 * and diagrams are formatted with the units module set by WeatherForecastActivity.
 */
public class ListItem {
    /**
     * Shared by every row and read by ListAdapter at each bind, so it must be set before the first
     * row with a temperature is bound; replacing it changes the units only of rows bound
     * afterwards.
     */
    private static UnitsModule unitsModule;

    private Type type;
    private Day day;
    /**
     * Text that is already formatted, shown as is on the DAY_LARGE row, unlike min and max, which
     * ListAdapter formats from the day itself.
     */
    private String temperatureWindChill;
    private Warning warning;
    private Banner banner;
    private Diagram diagram;
    private String heading;
    /**
     * Together with time, temperature, precipitation and windSpeed, this fills the HEADING_HOURS
     * row as plain strings that go to the layout unformatted; HOUR rows read hour instead.
     */
    private String date;
    private String time;
    private String temperature;
    private String precipitation;
    private String windSpeed;
    private Hour hour;
    /**
     * Read by the hour rows only: true hides the divider below the row.
     */
    private boolean lastItem;

    public static void setUnitsModule(UnitsModule unitsModule) {
        ListItem.unitsModule = unitsModule;
    }

    public static UnitsModule getUnitsModule() {
        return unitsModule;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Day getDay() {
        return day;
    }

    public void setDay(Day day) {
        this.day = day;
    }

    public String getTemperatureWindChill() {
        return temperatureWindChill;
    }

    public void setTemperatureWindChill(String temperatureWindChill) {
        this.temperatureWindChill = temperatureWindChill;
    }

    public Warning getWarning() {
        return warning;
    }

    public void setWarning(Warning warning) {
        this.warning = warning;
    }

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public Diagram getDiagram() {
        return diagram;
    }

    public void setDiagram(Diagram diagram) {
        this.diagram = diagram;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(String precipitation) {
        this.precipitation = precipitation;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(String windSpeed) {
        this.windSpeed = windSpeed;
    }

    public Hour getHour() {
        return hour;
    }

    public void setHour(Hour hour) {
        this.hour = hour;
    }

    public boolean isLastItem() {
        return lastItem;
    }

    public void setLastItem(boolean lastItem) {
        this.lastItem = lastItem;
    }
}
