package com.fenbevio.iskilibrary.model;

/**
 * A text with its colour as given in the configuration, e.g. {"text": "Tickets", "color": "#FFFFFF"}.
 */
public class Label {
    private String text;
    private String color;
    /**
     * When set, the colour is used as configured even while AppMode is enabled.
     */
    private transient boolean appModeException;

    public String getText() {
        return text;
    }

    /**
     * Resolved on every call, so a change of AppMode shows the next time the colour is read.
     */
    public int getColor() {
        return Image.getColor(color, appModeException);
    }

    public void setAppModeException(boolean appModeException) {
        this.appModeException = appModeException;
    }
}
