package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

public class DeviceActivity extends Activity {
    TextView txDeviceinfo;
    Button btnSendlog;
    RecyclerView ryContent;
    TextView txGetport;
    EditText etIp;
    EditText etPort;
    Button btnStopsendlog;
    TextView txLog;
    TextView txUertips;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device);
        unbinder = ButterKnife.bind(this);
    }

    void StopSendLog() {
    }

    void sendLogPort() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
