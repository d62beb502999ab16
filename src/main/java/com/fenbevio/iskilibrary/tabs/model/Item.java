/*
 * Holds one tab entry read by Gson. The three colour fields arrive as strings under their JSON
 * names, and the getters turn them into int colours, caching the parsed value in transient fields
 * that Gson skips. When AppMode is enabled, the two background getters ask it for a colour first,
 * and fall back to the parsed and cached string only when it returns -123. A missing colour string
 * yields 0, which TabsActivity reads as no colour.
 */
package com.fenbevio.iskilibrary.tabs.model;

import com.google.gson.annotations.SerializedName;
import com.fenbevio.iskilibrary.helper.AppMode;
import com.fenbevio.iskilibrary.helper.HelperModule;
import com.fenbevio.iskilibrary.model.Dispatch;
import com.fenbevio.iskilibrary.model.Image;
import com.fenbevio.iskilibrary.model.Label;

public class Item {

    private Dispatch dispatch;
    private Image image;
    private Image imageSelected;
    private Label label;
    private Label labelSelected;
    private String type;
    @SerializedName("backgroundColor")
    private String backgroundColorOriginal;
    /**
     * Here 0 also means not parsed yet, so a string that parses to 0 is parsed again on every
     * call, and the same holds for the other two cached colours.
     */
    private transient int backgroundColor;
    @SerializedName("backgroundColorSelected")
    private String backgroundColorSelectedOriginal;
    private transient int backgroundColorSelected;
    @SerializedName("backgroundColorCircle")
    private String backgroundColorCircleOriginal;
    private transient int backgroundColorCircle;

    public Dispatch getDispatch() {
        return dispatch;
    }

    public Image getImage() {
        return image;
    }

    public Image getImageSelected() {
        return imageSelected;
    }

    public Label getLabel() {
        return label;
    }

    public Label getLabelSelected() {
        return labelSelected;
    }

    public String getType() {
        return type;
    }

    public int getBackgroundColorCircle() {
        if (backgroundColorCircleOriginal == null) {
            return 0;
        }
        if (backgroundColorCircle == 0) {
            backgroundColorCircle = HelperModule.getColor(backgroundColorCircleOriginal);
        }
        return backgroundColorCircle;
    }

    public int getBackgroundColor() {
        int appModeBackgroundColor;

        // The AppMode result is not cached: it is looked up on every call, and the parsed fallback
        // below is used only when that lookup returns -123.
        if (backgroundColorOriginal != null && AppMode.getInstance().isEnabled()) {
            appModeBackgroundColor = AppMode.getInstance().getBackgroundColor(backgroundColorOriginal);
            if (appModeBackgroundColor != -123) {
                return appModeBackgroundColor;
            }
        }

        if (backgroundColorOriginal == null) {
            return 0;
        }
        if (backgroundColor == 0) {
            backgroundColor = HelperModule.getColor(backgroundColorOriginal);
        }
        return backgroundColor;
    }

    public int getBackgroundColorSelected() {
        int appModeBackgroundColor;

        // Same order as getBackgroundColor: AppMode first, then the cached parsed string.
        if (backgroundColorSelectedOriginal != null && AppMode.getInstance().isEnabled()) {
            appModeBackgroundColor = AppMode.getInstance().getBackgroundColor(backgroundColorSelectedOriginal);
            if (appModeBackgroundColor != -123) {
                return appModeBackgroundColor;
            }
        }

        if (backgroundColorSelectedOriginal == null) {
            return 0;
        }
        if (backgroundColorSelected == 0) {
            backgroundColorSelected = HelperModule.getColor(backgroundColorSelectedOriginal);
        }
        return backgroundColorSelected;
    }
}
