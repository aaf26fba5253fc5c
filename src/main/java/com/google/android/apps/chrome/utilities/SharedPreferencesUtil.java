package com.google.android.apps.chrome.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Helpers for preferences kept in a file of their own.
 */
public class SharedPreferencesUtil {
    private SharedPreferencesUtil() {
    }

    /**
     * @return The preferences stored in the file {@code name}, readable by this app only.
     */
    public static SharedPreferences getPrivatePreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void storeField(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
