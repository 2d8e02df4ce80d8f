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

public class RecordFilesActivity extends Activity {
    EditText txDeviceId;
    EditText txDevicePwd;
    Button txOk;
    TextView txLoading;
    RecyclerView rcRecordfiles;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_files);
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
