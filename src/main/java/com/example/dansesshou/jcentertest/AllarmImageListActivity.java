/*
 * Lists every stored alarm, newest first, one line each, and shows how many there are. Tapping a
 * line opens AllarmImageActivity for that alarm's id and passes along the password typed in etPas.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

import java.util.ArrayList;
import java.util.List;

import entity.AlarmInfo;

public class AllarmImageListActivity extends Activity {
    TextView txAlarmsum;
    RecyclerView rcAllarm;
    EditText etPas;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allarm_image_list);
        unbinder = ButterKnife.bind(this);
        // Final so the click listener can map a tapped position back to its alarm. The lines are
        // built in the same order, so line n in the adapter is alarms.get(n).
        final List<AlarmInfo> alarms = AlarmStore.all();
        txAlarmsum.setText(String.valueOf(alarms.size()));
        rcAllarm.setLayoutManager(new LinearLayoutManager(this));
        LinesAdapter adapter = new LinesAdapter();
        List<String> lines = new ArrayList<>();
        for (AlarmInfo alarm : alarms) {
            lines.add(AlarmStore.describe(alarm));
        }
        adapter.setLines(lines);
        adapter.setOnLineClickListener(new LinesAdapter.OnLineClickListener() {
            @Override
            public void onLineClick(int position) {
                // The password is read when the line is tapped, not when the list is built, so
                // text typed after the screen opens is the text that gets sent.
                startActivity(new Intent(AllarmImageListActivity.this, AllarmImageActivity.class)
                        .putExtra(AllarmImageActivity.EXTRA_ALARM_ID, alarms.get(position).getId())
                        .putExtra(AllarmImageActivity.EXTRA_PASSWORD, etPas.getText().toString()));
            }
        });
        rcAllarm.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
