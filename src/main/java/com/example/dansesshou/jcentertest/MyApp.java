package com.example.dansesshou.jcentertest;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.callavex.http.DHRegistrant;
import com.gwelldemo.R;

public class MyApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        DHRegistrant.getInstance().init(this, "1.0", "127.0.0.1", getString(R.string.dh_api_url), getString(R.string.dh_res_url), getString(R.string.dh_push_url));
    }
}
