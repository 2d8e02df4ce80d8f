/*
 * Sets up process-wide services when the app starts and keeps the last-used camera's id and
 * password in the default shared preferences. onCreate publishes the instance in app, opens
 * gwelldemo.db with one DAO session, initialises the P2P handler and attaches an AlarmStore
 * listener, then configures the two HTTP clients. Screens reach all of this through MyApp.app,
 * which Android sets up in onCreate before any activity is created.
 */
package com.example.dansesshou.jcentertest;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;
import com.callavex.http.DHRegistrant;
import com.cydara.http.HttpRegistrant;
import com.cydara.http.HttpSender;
import com.cydara.utils.SharedPrefreUtils;
import com.gwelldemo.R;
import com.p2p.core.P2PHandler;

import entity.DaoMaster;
import entity.DaoSession;

/**
 * Starts what the screens need: the utilities, the database and the camera SDK.
 */
public class MyApp extends Application {
    /**
     * Null until onCreate runs; every screen reads the camera and the session through it.
     */
    public static MyApp app;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        // A single writable session is opened once and handed out by getDaoSession.
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "gwelldemo.db").getWritableDb()).newSession();
        P2PHandler.getInstance().p2pInit(this);
        P2PHandler.getInstance().addListener(new AlarmStore());
        DHRegistrant.getInstance().init(this, "1.0", "127.0.0.1", getString(R.string.dh_api_url), getString(R.string.dh_res_url), getString(R.string.dh_push_url));
        HttpRegistrant.getInstance().init(this, getString(R.string.cloud_app_id), getString(R.string.cloud_app_token), "1.0.0.0");
        // the account cloud's address is HttpSender's persisted debug host, at first the cloud_host setting
        if (SharedPrefreUtils.getInstance().getHttpMode(this, HttpSender.KEY_HTTPMODE).isEmpty()) {
            // Runs only when no mode is persisted yet, so on later launches the stored mode and
            // host are kept as they are.
            HttpSender.getInstance().setMode("0", getString(R.string.cloud_host));
        }
        HttpSender.getInstance().getHttpMode();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /** Keeps the camera used last, for the screens that have no id field. */
    public void saveCamera(String deviceId, String password) {
        // Both values go in one edit, so the id and password are written together; apply writes
        // them in the background.
        preferences().edit().putString("device_id", deviceId).putString("device_pwd", password).apply();
    }

    public String getCameraId() {
        // Returns "" rather than null when no camera has been saved yet.
        return preferences().getString("device_id", "");
    }

    public String getCameraPwd() {
        return preferences().getString("device_pwd", "");
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }
}
