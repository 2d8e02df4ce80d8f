package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

public class ShareDeviceActivity extends Activity {
    EditText etId;
    EditText etPhoneEmail;
    Button btn;
    TextView txt;
    ImageView ivQrcode;
    Button btnPhoneEmail;
    Button btnLink;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_device);
        unbinder = ButterKnife.bind(this);
    }

    void onShareByLink() {
    }

    void onShareByPhoneOrEmail() {
    }

    void onViewClicked() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
