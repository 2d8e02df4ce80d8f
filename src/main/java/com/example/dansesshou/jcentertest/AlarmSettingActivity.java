package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

public class AlarmSettingActivity extends Activity {
    TextView txt;
    Switch switchAlarm;
    Switch switchDefence;
    Switch switchMotion;
    Switch switchLight;
    ProgressBar alarmProgress;
    ProgressBar defenceProgress;
    ProgressBar motionProgress;
    ProgressBar lightProgress;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_setting);
        unbinder = ButterKnife.bind(this);
    }

    void onClick(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
