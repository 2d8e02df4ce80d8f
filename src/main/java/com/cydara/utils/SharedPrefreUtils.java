/*
 * Reads and writes string and boolean settings in a single private SharedPreferences file, opened
 * through whichever Context the caller passes.
 */
package com.cydara.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The HTTP libraries' settings store: one SharedPreferences file for ids, tokens, login flags and
 * the debug mode and hosts.
 */
public class SharedPrefreUtils {
    private static final String FILE_NAME = "http_settings";

    /**
     * Created eagerly; the object holds no Context or cache, only the file name.
     */
    private static final SharedPrefreUtils INSTANCE = new SharedPrefreUtils();

    public static SharedPrefreUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putStringData(Context context, String key, String value) {
        // apply writes to disk in the background, but a read made right afterwards already sees
        // the new value in memory.
        preferences(context).edit().putString(key, value).apply();
    }

    public String getStringData(Context context, String key) {
        // A missing key reads as "", and callers such as HttpUtils take that to mean "not set".
        return preferences(context).getString(key, "");
    }

    public void putBooleanData(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public boolean getBooleanData(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    /**
     * The mode is stored as an ordinary string, so it shares its key namespace with every other
     * setting.
     */
    public void putHttpMode(Context context, String key, String value) {
        putStringData(context, key, value);
    }

    public String getHttpMode(Context context, String key) {
        return getStringData(context, key);
    }
}
