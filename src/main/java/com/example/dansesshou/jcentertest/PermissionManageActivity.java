package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

public class PermissionManageActivity extends Activity {
    EditText etId;
    EditText etVisitorId;
    Button btnGetVisitorList;
    TextView txt;
    Button btnSetVisitorPermission;
    Button btnDeleteVisitor;
    Button btnRemarkName;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_manage);
        unbinder = ButterKnife.bind(this);
    }

    void deleteVisitor() {
    }

    void getVisitorList() {
    }

    void remarkName() {
    }

    void setVisitorPermission() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
