package com.fenbevio.iskilibrary.snowreport.model;

/**
 * An hour ({"time": "09:00", "freshSnow": 2}) or a day ({"date": "2025-01-15", "freshSnow": 12})
 * of the snow forecast, fresh snow in cm. The bar size and the texts are set by
 * SnowReportActivity.
 */
public class DayHour {
    /**
     * An hour has a time, a day has a date. Which list the entry sits in decides how it is drawn.
     */
    private String time;
    private String date;
    private float freshSnow;
    /**
     * transient, so Gson neither reads nor writes these fields; they are filled after parsing.
     */
    private transient float size;
    private transient String freshSnowFormatted;
    private transient String dayOfMonth;
    private transient String weekday;

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public float getFreshSnow() {
        return freshSnow;
    }

    /**
     * The height of the bar as a share of the highest one, 0 to 1.
     */
    public float getSize() {
        return size;
    }

    /**
     * Expected from 0 to 1, e.g. 6 cm beside a highest 12 cm gives 0.5.
     */
    public void setSize(float size) {
        this.size = size;
    }

    public String getFreshSnowFormatted() {
        return freshSnowFormatted;
    }

    public void setFreshSnowFormatted(String freshSnowFormatted) {
        this.freshSnowFormatted = freshSnowFormatted;
    }

    public String getDayOfMonth() {
        return dayOfMonth;
    }

    public void setDayOfMonth(String dayOfMonth) {
        this.dayOfMonth = dayOfMonth;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
