package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

public class AllarmImageActivity extends Activity {
    TextView txUserid;
    TextView txAlarmid;
    TextView txAlarmInfo;
    Button btnGetpicture;
    TextView txTips;
    ImageView ivAlarmpicture;
    AutoCompleteTextView etPassword;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allarm_image);
        unbinder = ButterKnife.bind(this);
    }

    void GetAlarmImage() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
