package com.cydara.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cydara.http.HttpRegistrant;

import java.util.Locale;

/**
 * Request parameters derived from the device's locale and the app version given at init.
 */
public class HttpUtils {

    private HttpUtils() {
    }

    /** The locale's language, such as "en". */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /** The locale's language and country, such as "en_US". */
    public static String getCountryLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return locale.getLanguage() + "_" + locale.getCountry();
    }

    /**
     * The app version given at init, "a.b.c.d", packed a byte a part (a in the highest byte), as a
     * decimal string; "0" when none was given.
     */
    public static String getBitProcessingVersion(Context context) {
        String version = SharedPrefreUtils.getInstance().getStringData(context, HttpRegistrant.APP_VERSION);
        if (TextUtils.isEmpty(version)) {
            return "0";
        }
        String[] parts = version.split("\\.");
        long packed = 0;
        for (int i = 0; i < 4; i++) {
            packed = (packed << 8) | (i < parts.length ? Integer.parseInt(parts[i].trim()) & 0xff : 0);
        }
        return String.valueOf(packed);
    }
}
