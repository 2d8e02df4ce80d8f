/*
 * Process-wide setup point for the HTTP layer. init hands a Context to DHSender and writes the app
 * version and IP address into shared preferences under the key constants below; the longer
 * overload also sets the three server URLs. The other methods either forward URL changes and log
 * switching to the DHSender singleton or record login state in preferences.
 */
package com.callavex.http;

import android.content.Context;

public class DHRegistrant {

    /**
     * These four strings are the preference keys under which the values passed to init and
     * saveHttpIsToLogin are stored.
     */
    public static final String HTTP_FAPPVERSION = "HTTP_FAPPVERSION";//fAppVersion
    public static final String HTTP_FIPADDR = "HTTP_FIPADDR";//fIPAddr
    public static final String HTTP_SESSIONID = "HTTP_SESSIONID";//sessionid
    public static final String HTTP_IS_TO_LOGIN = "HTTP_IS_TO_LOGIN";//是否去登陆

    private Context context;

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and class
     * initialization makes that creation happen only once across threads.
     */
    private static class DHRegistrantHolder {
        private final static DHRegistrant INSTANCE = new DHRegistrant();
    }

    public final static DHRegistrant getInstance() {
        return DHRegistrantHolder.INSTANCE;
    }

    public void init(Context context, String fappversion, String fipaddr) {
        this.context = context;
        DHSender.getInstance().initContext(context);
        DHSharedPrefreUtils.getInstance().putStringData(context, HTTP_FAPPVERSION, fappversion);
        DHSharedPrefreUtils.getInstance().putStringData(context, HTTP_FIPADDR, fipaddr);
    }

    public void init(Context context, String fappversion, String fipaddr, String ordinaryApiUrl, String resUploadUrl, String pushUrl) {
        this.context = context;
        DHSender.getInstance().initContext(context);
        DHSharedPrefreUtils.getInstance().putStringData(context, HTTP_FAPPVERSION, fappversion);
        DHSharedPrefreUtils.getInstance().putStringData(context, HTTP_FIPADDR, fipaddr);
        // Runs after the preference writes, so this overload equals the shorter init followed by
        // initSever.
        initSever(ordinaryApiUrl, resUploadUrl, pushUrl);
    }

    /**
     * 记录http请求是否需要去登陆
     *
     * @param isToLogin 是否需要去登陆
     * @param sessionId 用户的sessionId
     */
    public void saveHttpIsToLogin(boolean isToLogin, String sessionId) {
        // Uses the context saved by init, so init must have run first.
        DHSharedPrefreUtils.getInstance().putBooleanData(context, HTTP_IS_TO_LOGIN, isToLogin);
        DHSharedPrefreUtils.getInstance().putStringData(context, HTTP_SESSIONID, sessionId);
    }

    /**
     * 普通请求服务器地址
     */
    public void initOrdinaryApiUrl(String ordinaryApiUrl) {
        DHSender.getInstance().setOrdinaryApiUrl(ordinaryApiUrl);
    }

    /**
     * 发送资源服务器地址
     */
    public void initResourcesUploadUrl(String resUploadUrl) {
        DHSender.getInstance().setResUploadUrl(resUploadUrl);
    }

    /**
     * 推送服务器地址
     */
    public void initPushUrl(String pushUrl) {
        DHSender.getInstance().setPushUrl(pushUrl);
    }

    /**
     * 当前服务器地址
     */
    public void initSever(String ordinaryApiUrl, String resUploadUrl, String pushUrl) {
        DHSender.getInstance().setSeverUrl(ordinaryApiUrl, resUploadUrl, pushUrl);
    }

    /**
     * 开启Log日志
     */
    public void OpenHttpLog() {
        DHSender.getInstance().OpenHttpLog();
    }

}
