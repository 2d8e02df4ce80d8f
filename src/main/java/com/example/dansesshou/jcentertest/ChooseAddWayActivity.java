package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

public class ChooseAddWayActivity extends Activity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_add_way);
        unbinder = ButterKnife.bind(this);
    }

    void onScanAddClick() {
    }

    void onSmartLinkClick() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
