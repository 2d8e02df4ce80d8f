package com.example.dansesshou.jcentertest;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;
import com.p2p.core.P2PHandler;

import entity.DaoMaster;
import entity.DaoSession;

/**
 * Starts what the screens need: the utilities, the database and the camera SDK.
 */
public class MyApp extends Application {
    public static MyApp app;
    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "gwelldemo.db").getWritableDb()).newSession();
        P2PHandler.getInstance().p2pInit(this);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /** Keeps the camera used last, for the screens that have no id field. */
    public void saveCamera(String deviceId, String password) {
        preferences().edit().putString("device_id", deviceId).putString("device_pwd", password).apply();
    }

    public String getCameraId() {
        return preferences().getString("device_id", "");
    }

    public String getCameraPwd() {
        return preferences().getString("device_pwd", "");
    }

    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(this);
    }
}
