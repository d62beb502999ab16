package com.fenbevio.iskilibrary.helper;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the configuration and of the servers, read with a pattern in the device time zone and
 * written for the device locale.
 */
public class DateModule {

    /**
     * The start of the epoch when the date does not match the pattern, so a ticket with an
     * unreadable validity counts as expired.
     */
    public static Date getDate(String date, String pattern) {
        Date parsed = parse(date, pattern);
        return parsed == null ? new Date(0) : parsed;
    }

    /**
     * The date in a DateFormat style (e.g. DateFormat.MEDIUM); the input when it cannot be read.
     */
    public static String getDate(String date, String pattern, int dateFormatStyle) {
        Date parsed = parse(date, pattern);
        // Written in the device locale, although it was read in Locale.US.
        return parsed == null ? date : DateFormat.getDateInstance(dateFormatStyle).format(parsed);
    }

    /**
     * Date and time in a DateFormat style (e.g. DateFormat.SHORT); "" for no date, the input when
     * it cannot be read.
     */
    public static String getDateTime(String date, String pattern, int style) {
        if (date == null) {
            return "";
        }
        Date parsed = parse(date, pattern);
        return parsed == null ? date : DateFormat.getDateTimeInstance(style, style).format(parsed);
    }

    /**
     * E.g. "24"; "" when the date cannot be read.
     */
    public static String getDayOfMonth(String date, String pattern) {
        return format(date, pattern, "d");
    }

    /**
     * The short weekday name, e.g. "Mon"; "" when the date cannot be read.
     */
    public static String getWeekday(String date, String pattern) {
        return format(date, pattern, "EEE");
    }

    private static String format(String date, String pattern, String outputPattern) {
        Date parsed = parse(date, pattern);
        // The output pattern uses the device locale, so the weekday name follows the device
        // language.
        return parsed == null ? "" : new SimpleDateFormat(outputPattern, Locale.getDefault()).format(parsed);
    }

    private static Date parse(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            // Locale.US keeps month and day names in the pattern English whatever the device
            // language. A new SimpleDateFormat each call, as one instance must not be shared
            // between threads. parse reads from the start and ignores trailing text.
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
