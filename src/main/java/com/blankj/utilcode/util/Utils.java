/*
 * Keeps one application-wide Context in a static field. init must run before getContext, which
 * throws a NullPointerException until then.
 */
package com.blankj.utilcode.util;

import android.annotation.SuppressLint;
import android.content.Context;

public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context sContext;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具
     * <p>必须设置</p>
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Stores the application context rather than the caller's, so the static field does not
        // keep an Activity alive.
        sContext = context.getApplicationContext();
    }

    /**
     * 获取ApplicationContext
     *
     * @return ApplicationContext
     */
    public static Context getContext() {
        if (sContext != null) return sContext;
        throw new NullPointerException("u should init first");
    }
}
