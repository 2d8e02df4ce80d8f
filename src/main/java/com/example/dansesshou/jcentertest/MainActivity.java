/*
 * Home screen: each button's method opens one of the demo screens, and txAlert shows the newest
 * stored alarm. The alert text is filled in onCreate and again each time P2PHandler reports an
 * "alarm" result to alarmListener. The listener is added in onCreate and removed in onDestroy, so
 * the screen stops hearing about alarms once it is destroyed.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.content.Intent;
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
                // Reads the newest alarm back from AlarmStore instead of using data, so the text
                // matches what the alarm list shows.
                showNewestAlarm();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        unbinder = ButterKnife.bind(this);
        // Filled once before any new alarm arrives, so an alarm stored earlier is shown at once.
        showNewestAlarm();
        P2PHandler.getInstance().addListener(alarmListener);
    }

    private void showNewestAlarm() {
        AlarmInfo alarm = AlarmStore.newest();
        // A null result means no alarm is stored yet; otherwise describe gives the same one-line
        // text the alarm list uses.
        txAlert.setText(alarm == null ? "No alarm" : AlarmStore.describe(alarm));
    }

    void AlarmEmail() {
        startActivity(new Intent(this, AlarmEmailActivity.class));
    }

    void AlarmList() {
        startActivity(new Intent(this, AllarmImageListActivity.class));
    }

    void GetAllarmImage() {
        // No alarm id is passed, so AllarmImageActivity falls back to the newest alarm.
        startActivity(new Intent(this, AllarmImageActivity.class));
    }

    void onAddDevice() {
        startActivity(new Intent(this, ChooseAddWayActivity.class));
    }

    void onAliPlay() {
        startActivity(new Intent(this, AliPlayActivity.class));
    }

    void onClick() {
        startActivity(new Intent(this, RecordFilesActivity.class));
    }

    void onClicksensor() {
        startActivity(new Intent(this, SensorActivity.class));
    }

    void onPanMoni() {
        startActivity(new Intent(this, PanoramaActivity.class));
    }

    void onPermissionManage() {
        startActivity(new Intent(this, PermissionManageActivity.class));
    }

    void onSerialApp() {
        startActivity(new Intent(this, SerialAppActivity.class));
    }

    void onSetting() {
        startActivity(new Intent(this, AlarmSettingActivity.class));
    }

    void onShareDevice() {
        startActivity(new Intent(this, ShareDeviceActivity.class));
    }

    void toDeviceTest() {
        startActivity(new Intent(this, DeviceActivity.class));
    }

    void toMoniter() {
        startActivity(new Intent(this, MonitorActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed so that later results no longer reach this screen's views.
        P2PHandler.getInstance().removeListener(alarmListener);
        unbinder.unbind();
    }
}
