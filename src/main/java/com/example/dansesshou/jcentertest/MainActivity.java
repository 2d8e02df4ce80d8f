package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;
import com.p2p.core.P2PHandler;

import java.util.List;

import entity.AlarmInfo;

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
    private final P2PHandler.P2PListener alarmListener = new P2PHandler.P2PListener() {
        @Override
        public void onResult(String deviceId, String command, int result, List<String> data) {
            if (command.equals("alarm")) {
                showNewestAlarm();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        showNewestAlarm();
        P2PHandler.getInstance().addListener(alarmListener);
    }

    private void showNewestAlarm() {
        AlarmInfo alarm = AlarmStore.newest();
        txAlert.setText(alarm == null ? "No alarm" : AlarmStore.describe(alarm));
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
        P2PHandler.getInstance().removeListener(alarmListener);
        unbinder.unbind();
    }
}
