package com.fenbevio.iskilibrary.helper;

import android.content.Context;

import java.util.Locale;

/**
 * Formats temperatures and snow depths, given in °C and cm, in the units of the device locale:
 * imperial in the United States, Liberia and Myanmar, metric elsewhere.
 */
public class UnitsModule {
    private static UnitsModule instance;
    private final Locale locale;
    private final boolean metric;

    private UnitsModule(Locale locale) {
        this.locale = locale;
        String country = locale.getCountry();
        // Country codes, so the language part of the locale plays no role.
        metric = !(country.equals("US") || country.equals("LR") || country.equals("MM"));
    }

    /**
     * Created again when the device locale changed.
     */
    public static synchronized UnitsModule getInstance(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        // Compared on every call so a changed locale gives a fresh instance.
        if (instance == null || !locale.equals(instance.locale)) {
            instance = new UnitsModule(locale);
        }
        return instance;
    }

    public boolean isMetric() {
        return metric;
    }

    /**
     * E.g. "-5°C" or "23°F".
     */
    public String getTemperature(float celsius) {
        if (metric) {
            return Math.round(celsius) + "°C";
        }
        // E.g. -5 °C gives 23 °F; Math.round rounds halves up, so -17.5 °F would give -17.
        return Math.round(celsius * 9 / 5 + 32) + "°F";
    }

    /**
     * E.g. "30cm" or "12in".
     */
    public String getSnowDepth(float centimeters) {
        return getSnowDepthWithoutUnit(centimeters) + getCentimeterInch();
    }

    public String getSnowDepthWithoutUnit(float centimeters) {
        // E.g. 30 cm is 11.8 in, shown as "12".
        return String.valueOf(metric ? Math.round(centimeters) : Math.round(centimeters / 2.54f));
    }

    public String getCentimeterInch() {
        return metric ? "cm" : "in";
    }
}
