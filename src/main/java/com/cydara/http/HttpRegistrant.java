/*
 * Keeps app credentials and session data in SharedPreferences through SharedPrefreUtils for the
 * HTTP layer. init must run first: it stores the Context that every other method reads and writes
 * through, saves the app ID, token and version, then initializes HttpSender. HttpSender reads back
 * the login user ID, session ID, value-added token and login flag saved here when it appends
 * public query parameters.
 */
package com.cydara.http;

import android.content.Context;
import android.text.TextUtils;

import com.cydara.utils.SharedPrefreUtils;

import java.util.List;

public class HttpRegistrant {
    /**
     * SharedPreferences 中使用的键
     */
    public static final String APP_VERSION = "APP_VERSION";
    public static final String HTTP_APPID = "HTTP_APPID";
    public static final String HTTP_APPTOKEN = "HTTP_APPTOKEN";
    public static final String HTTP_SESSIONID = "HTTP_SESSIONID";
    public static final String HTTP_USERID = "HTTP_USERID";
    public static final String VAS_TOKEN = "TOKEN";
    /**
     * When true, HttpSender adds UserID and SessionID to every request it decorates.
     */
    public static final String IS_TO_LOGIN = "IS_TO_LOGIN";

    private Context context;

    /**
     * 获取单例
     */
    public static final HttpRegistrant getInstance() {
        return HttpRegistrantHolder.INSTANCE;
    }

    /**
     * Holder idiom: the JVM creates INSTANCE lazily, once, on the first getInstance call, without
     * explicit locking.
     */
    private static class HttpRegistrantHolder {
        private static final HttpRegistrant INSTANCE = new HttpRegistrant();
    }

    /**
     * 配置 Android Context、App ID、App Token、版本号
     */
    public void init(Context context, String appID, String token, String version) {
        // The context is set before saving because saveAPPIDAndToken writes through it.
        this.context = context;
        saveAPPIDAndToken(appID, token, version);
        // HttpSender builds its OkHttp client here, so requests can only be built after init.
        HttpSender.getInstance().initContext(context);
    }

    /**
     * 设置多路服务器地址（客户主控设置）<br>
     * 可选
     */
    public HttpRegistrant setDomainNames(List<String> domainNames) {
        ServicePath.getInstance().setCloud_links_Service(domainNames);
        return this;
    }

    /**
     * 保存相关数据，以便 http协议web服务端校验
     */
    private void saveAPPIDAndToken(String appID, String token, String version) {
        String APPID = SharedPrefreUtils.getInstance().getStringData(context, HTTP_APPID);
        String TOKEN = SharedPrefreUtils.getInstance().getStringData(context, HTTP_APPTOKEN);
        // The version is written on every call. The ID and token are written only when the stored
        // value is empty or differs.
        SharedPrefreUtils.getInstance().putStringData(context, APP_VERSION, version);
        if (TextUtils.isEmpty(APPID) || !APPID.equals(appID)) {
            SharedPrefreUtils.getInstance().putStringData(context, HTTP_APPID, appID);
        }
        if (TextUtils.isEmpty(TOKEN) || !TOKEN.equals(token)) {
            SharedPrefreUtils.getInstance().putStringData(context, HTTP_APPTOKEN, token);
        }
    }

    public String getAPPID() {
        return SharedPrefreUtils.getInstance().getStringData(context, HTTP_APPID);
    }

    public String getAPPTOKEN() {
        return SharedPrefreUtils.getInstance().getStringData(context, HTTP_APPTOKEN);
    }

    /**
     * 需要登录后使用
     * 登录成功后 保存 userid, sessionid
     */
    public void saveUserIdAndSessionId(String userid, String sessionId) {
        SharedPrefreUtils.getInstance().putStringData(context, HTTP_USERID, userid);
        SharedPrefreUtils.getInstance().putStringData(context, HTTP_SESSIONID, sessionId);
    }

    /**
     * 保存 VAS_TOKEN
     */
    public void saveVasToken(String token) {
        // Sent as the Token query parameter on requests aimed at the value-added server.
        SharedPrefreUtils.getInstance().putStringData(context, VAS_TOKEN, token);
    }

    public String getVasToken() {
        return SharedPrefreUtils.getInstance().getStringData(context, VAS_TOKEN);
    }

    /**
     * 保存登录状态
     */
    public void saveIsToLogin(boolean isLogin) {
        SharedPrefreUtils.getInstance().putBooleanData(context, IS_TO_LOGIN, isLogin);
    }
}
