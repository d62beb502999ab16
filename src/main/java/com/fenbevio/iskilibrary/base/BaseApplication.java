package com.fenbevio.iskilibrary.base;

import android.app.Application;

import androidx.core.content.ContextCompat;

import com.fenbevio.iskilibrary.R;

/**
 * Application base of the library: holds the style of the loading views and the action bar
 * colour, read from the resources when the application is created.
 */
public class BaseApplication extends Application {
    /**
     * All zero until onCreate has run.
     */
    private int iconLoading;
    private int backgroundColorLoading;
    private int iconLoadingWidth;
    private int iconLoadingHeight;
    private int actionBarBackgroundColor;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stores the resource id, not the drawable; callers load it themselves.
        iconLoading = R.drawable.icon_loading;
        // Resolved once at creation, so these values stay those of the configuration at that time.
        backgroundColorLoading = ContextCompat.getColor(this, R.color.backgroundColorLoading);
        iconLoadingWidth = getResources().getInteger(R.integer.iconLoadingWidth);
        iconLoadingHeight = getResources().getInteger(R.integer.iconLoadingHeight);
        actionBarBackgroundColor = ContextCompat.getColor(this, R.color.actionBarBackgroundColor);
    }

    /**
     * Drawable resource shown in the middle of a loading view.
     */
    public int getIconLoading() {
        return iconLoading;
    }

    public int getBackgroundColorLoading() {
        return backgroundColorLoading;
    }

    /**
     * Width and height of the loading icon in dp.
     */
    public int getIconLoadingWidth() {
        return iconLoadingWidth;
    }

    public int getIconLoadingHeight() {
        return iconLoadingHeight;
    }

    /**
     * 0 means no colour is set.
     */
    public int getActionBarBackgroundColor() {
        return actionBarBackgroundColor;
    }
}
