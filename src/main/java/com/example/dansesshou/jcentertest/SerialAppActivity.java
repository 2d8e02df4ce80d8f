package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

public class SerialAppActivity extends Activity {
    EditText etId;
    EditText etPwd;
    EditText etCmdString;
    Button sendString;
    EditText etCmdBytes;
    Button sendBytes;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serial_app);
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
