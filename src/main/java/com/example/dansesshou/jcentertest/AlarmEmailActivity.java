package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

public class AlarmEmailActivity extends Activity {
    EditText etId;
    EditText etPwd;
    EditText etReceiver;
    EditText etSender;
    EditText etPassword;
    EditText etSmtp;
    EditText etPort;
    EditText etEncryption;
    Button btnSave;
    TextView txInfo;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_email);
        unbinder = ButterKnife.bind(this);
    }

    void onClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
