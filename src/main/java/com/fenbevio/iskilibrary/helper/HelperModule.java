package com.fenbevio.iskilibrary.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbevio.iskilibrary.R;
import com.fenbevio.iskilibrary.storage.SharedPreferencesModule;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static helpers the screens share: view styling, units of the display, request headers,
 * configuration colours and resources.
 */
public class HelperModule {

    /**
     * In milliseconds, i.e. 10 s.
     */
    private static final int SOCKET_TIMEOUT = 10000;
    /**
     * Signed requests get more time: the server checks the login data before answering.
     */
    private static final int SOCKET_TIMEOUT_LOGIN_DATA = 20000;

    /**
     * Gives a loading view its background colour and puts the loading icon, sized in dp, in its
     * middle.
     */
    public static void styleLoadingView(FrameLayout frameLayout, int iconLoading, int backgroundColorLoading, int iconLoadingWidth, int iconLoadingHeight) {
        frameLayout.setBackgroundColor(backgroundColorLoading);

        ImageView imageView = new ImageView(frameLayout.getContext());
        imageView.setImageResource(iconLoading);
        // Each call adds another ImageView, so a loading view must be styled only once. E.g. 48 dp
        // at density 2.0 gives 96 px.
        frameLayout.addView(imageView, new FrameLayout.LayoutParams(getPxFromDp(iconLoadingWidth), getPxFromDp(iconLoadingHeight), Gravity.CENTER));
    }

    /**
     * Puts the message that the content could not be loaded in the middle of an error view.
     */
    public static void styleErrorView(FrameLayout frameLayout) {
        TextView textView = new TextView(frameLayout.getContext());
        textView.setText(R.string.theContentCouldNotBeLoaded);
        textView.setTextColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        int padding = getPxFromDp(16);
        textView.setPadding(padding, padding, padding, padding);
        frameLayout.setBackgroundColor(Color.WHITE);
        // Each call adds another TextView, so an error view must be styled only once.
        frameLayout.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Loads assets/fonts/<fontName>.ttf or .otf; null when there is no such font.
     */
    public static Typeface getTypeface(Context context, String fontName) {
        String[] extensions = {".ttf", ".otf"};
        for (String extension : extensions) {
            try {
                // createFromAsset throws when the asset is missing; ".ttf" is tried first, so it
                // wins when both files exist.
                return Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName + extension);
            } catch (RuntimeException e) {
                // not found under this extension
            }
        }
        return null;
    }

    public static int getPxFromDp(int dp) {
        // Uses the system display density and rounds, e.g. 16 dp at 2.625 gives 42 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getDisplayWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /**
     * In milliseconds.
     */
    public static int getSocketTimeout(Context context, boolean sendLoginData) {
        return sendLoginData ? SOCKET_TIMEOUT_LOGIN_DATA : SOCKET_TIMEOUT;
    }

    /**
     * Adds the headers every request of the app carries: the app id, the app version and the
     * device language.
     */
    public static void addHeaders(Context context, Map<String, String> headers) {
        // Existing entries of the same keys are overwritten.
        headers.put("App-Id", String.valueOf(context.getResources().getInteger(R.integer.appId)));
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // String.valueOf sends a missing versionName as the text "null".
            headers.put("App-Version", String.valueOf(packageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // The version header is then left out; the language header is still added.
            e.printStackTrace();
        }
        // Only the language code, e.g. "de", without the country.
        headers.put("Accept-Language", Locale.getDefault().getLanguage());
    }

    /**
     * A user is logged in once CallbackActivity has stored an access token.
     */
    public static boolean isUserLoggedIn(Context context) {
        return SharedPreferencesModule.getString(context, "sharedPreferencesCommunity", "token") != null;
    }

    /**
     * Whether the login page opens in a custom tab (CallbackActivity) rather than in a WebActivity.
     */
    public static boolean showLoginScreenInCustomTab(Context context) {
        return context.getResources().getBoolean(R.bool.showLoginScreenInCustomTab);
    }

    /**
     * The parameters as a query to append to url: "?a=1&b=2" when url has no query yet, otherwise
     * "&a=1&b=2"; keys and values are URL-encoded.
     */
    public static String getParametersString(Map<String, String> parameters, String url) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            sb.append(sb.length() == 0 && !url.contains("?") ? '?' : '&');
            sb.append(encode(entry.getKey()));
            sb.append('=');
            sb.append(encode(entry.getValue()));
        }
        return sb.toString();
    }

    private static String encode(String value) {
        try {
            // A null value becomes empty; URLEncoder encodes a space as "+".
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    public static int getResourceIdNotificationIcon() {
        return R.drawable.notification_icon_status_bar;
    }

    /**
     * The Uri of a sound file among the raw resources, named with or without its extension; null
     * when there is none.
     */
    public static Uri getFileUri(String fileName, Context context) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        // dot > 0 keeps a name that starts with a dot whole; e.g. "alert.mp3" looks up "alert".
        String name = dot > 0 ? fileName.substring(0, dot) : fileName;
        int resourceId = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        // getIdentifier answers 0 when there is no such resource.
        if (resourceId == 0) {
            return null;
        }
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + resourceId);
    }

    /**
     * Parses a colour of the configuration: "#RRGGBB" or "#AARRGGBB", the "#" may be left out.
     * 0 (no colour) for anything else.
     */
    public static int getColor(String color) {
        if (color == null) {
            return 0;
        }
        // E.g. " FF0000" becomes "#FF0000"; a 3-digit "#F00" is then refused by the length check.
        String value = color.trim();
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        // Also keeps out colour names such as "red" that Color.parseColor would accept.
        if (value.length() != 7 && value.length() != 9) {
            return 0;
        }
        try {
            return Color.parseColor(value);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * A copy of the drawable tinted with color.
     */
    public static Drawable getColoredDrawable(int resId, int color, Resources resources) {
        // mutate() so the filter does not tint other drawables loaded from the same resource,
        // which share their state.
        Drawable drawable = resources.getDrawable(resId, null).mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    /**
     * The id of the drawable with this name, -1 when there is none.
     */
    public static int getResourceId(String name) {
        if (name == null) {
            return -1;
        }
        try {
            // The fields of R.drawable are static, so getInt takes null.
            return R.drawable.class.getField(name).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return -1;
        }
    }

    public static boolean isServiceRunning(Context context, String className, ActivityManager activityManager) {
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : services) {
            // Compared by the fully qualified class name.
            if (service.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
