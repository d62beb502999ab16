package com.fenbevio.iskilibrary.model;

import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.helper.HelperModule;

/**
 * An image named by its drawable resource, with its tint colour, e.g.
 * {"name": "icon_ticket", "color": "#000000"}.
 */
public class Image {
    private String name;
    private String color;
    /**
     * When set, the colour is used as configured even while AppMode is enabled.
     */
    private transient boolean appModeException;

    /**
     * -1 when no drawable has this name.
     */
    public int getResourceId() {
        return HelperModule.getResourceId(name);
    }

    public int getColor() {
        return getColor(color, appModeException);
    }

    public void setAppModeException(boolean appModeException) {
        this.appModeException = appModeException;
    }

    /**
     * Shared with Label. AppMode only recolours a non-null colour, and only when no exception is
     * set. A result of -123 from AppMode falls back to the configured colour.
     */
    static int getColor(String color, boolean appModeException) {
        if (color != null && !appModeException && AppMode.getInstance().isEnabled()) {
            int appModeColor = AppMode.getInstance().getForegroundColor(color);
            if (appModeColor != -123) {
                return appModeColor;
            }
        }

        // Also reached with a null colour, which is passed on as is.
        return HelperModule.getColor(color);
    }
}
