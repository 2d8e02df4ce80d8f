package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

public class MonitorActivity extends Activity {
    EditText etId;
    EditText etPwd;
    Button btnCall;
    Button btnSd;
    Button btnHd;
    Button btnLd;
    TextView txAcount;
    Button btnScreenshot;
    Button btnMute;
    Button btnTalk;
    TextView tvContent;
    LinearLayout layoutElse;
    LinearLayout activityMonitoer;
    Button btnRecord;
    Button btnPalyback;
    RelativeLayout rlP2pview;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor);
        unbinder = ButterKnife.bind(this);
    }

    void CallOnClick() {
    }

    void HDOnClick() {
    }

    void LDOnClick() {
    }

    void MuteOnClick() {
    }

    void SDOnclick() {
    }

    void ScreenShotClock() {
    }

    void onClick() {
    }

    void onPalyBack() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
