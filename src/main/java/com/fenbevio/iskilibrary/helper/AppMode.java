package com.fenbevio.iskilibrary.helper;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;

/**
 * The dark appearance of the app, on while the device is in night mode: light background colours
 * of the configuration become dark and dark foreground colours light. -123 means the colour is
 * kept.
 */
public class AppMode {
    private static final AppMode instance = new AppMode();

    public static AppMode getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        // Reads the system resources' configuration, so this follows the device setting.
        return (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public int getBackgroundColor(String color) {
        int value = HelperModule.getColor(color);
        // 0 (no colour, also "#00000000") and already dark colours keep -123; e.g. "#FFFFFF"
        // becomes black.
        return value != 0 && isLight(value) ? invert(value) : -123;
    }

    public int getForegroundColor(String color) {
        int value = HelperModule.getColor(color);
        return value != 0 && !isLight(value) ? invert(value) : -123;
    }

    private static boolean isLight(int color) {
        return Color.luminance(color) > 0.5f;
    }

    private static int invert(int color) {
        // Each channel is mirrored and alpha is kept, e.g. #F0F0F0 becomes #0F0F0F.
        return Color.argb(Color.alpha(color), 255 - Color.red(color), 255 - Color.green(color), 255 - Color.blue(color));
    }
}
