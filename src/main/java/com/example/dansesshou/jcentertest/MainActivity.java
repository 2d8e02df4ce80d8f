package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

public class MainActivity extends Activity {
    Button btnPlayBack;
    Button btnGetalarmPicture;
    TextView txAlert;
    Button btnSensor;
    Button btnAlarmlist;
    Button btnSerialapp;
    LinearLayout activityMain;
    Button btnAlarmEmail;
    Button btnSetting;
    Button btnAliplay;
    Button btnIn;
    Button btnMoniter;
    Button btnPanoMoniter;
    Button btnAddDevice;
    Button btnShareDevice;
    Button btnPermission;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
    }

    void AlarmEmail() {
    }

    void AlarmList() {
    }

    void GetAllarmImage() {
    }

    void onAddDevice() {
    }

    void onAliPlay() {
    }

    void onClick() {
    }

    void onClicksensor() {
    }

    void onPanMoni() {
    }

    void onPermissionManage() {
    }

    void onSerialApp() {
    }

    void onSetting() {
    }

    void onShareDevice() {
    }

    void toDeviceTest() {
    }

    void toMoniter() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
