package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

/** Both ways of adding a camera end at the form that adds it by id and password. */
public class ChooseAddWayActivity extends Activity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_add_way);
        unbinder = ButterKnife.bind(this);
    }

    void onScanAddClick() {
        startActivity(new Intent(this, ContactInfoActivity.class));
    }

    void onSmartLinkClick() {
        startActivity(new Intent(this, ContactInfoActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
