package com.fenbevio.iskilibrary.storage;

import android.content.Context;

/**
 * Values in private shared preferences files, addressed by file name and key.
 */
public class SharedPreferencesModule {

    /**
     * Returns null when the key is not set.
     */
    public static String getString(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
    }

    public static void putString(Context context, String file, String key, String value) {
        // apply writes to disk in the background. A read right after it in this process already
        // sees the new value.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Returns false when the key is not set.
     */
    public static boolean getBoolean(Context context, String file, String key) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void removeKey(Context context, String file, String key) {
        // Removing a key that is not set changes nothing.
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().remove(key).apply();
    }
}
