package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

public class PanoramaActivity extends Activity {
    Button btnScreenshot;
    Button btnChangeFourSplit;
    Button btnChangeTwoSplit;
    Button btnChangeMix;
    Button btnChangeColumn;
    Button btnChangeCircle;
    TextView tvContent;
    LinearLayout layoutElse;
    LinearLayout activityMonitoer;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panorama);
        unbinder = ButterKnife.bind(this);
    }

    void onViewClicked(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
