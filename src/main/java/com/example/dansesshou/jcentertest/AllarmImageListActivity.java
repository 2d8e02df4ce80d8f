package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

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
        final List<AlarmInfo> alarms = AlarmStore.all();
        txAlarmsum.setText(String.valueOf(alarms.size()));
        rcAllarm.setLayoutManager(new LinearLayoutManager(this));
        rcAllarm.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final AlarmInfo alarm = alarms.get(position);
                ((TextView) holder.itemView).setText(AlarmStore.describe(alarm));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(AllarmImageListActivity.this, AllarmImageActivity.class)
                                .putExtra(AllarmImageActivity.EXTRA_ALARM_ID, alarm.getId())
                                .putExtra(AllarmImageActivity.EXTRA_PASSWORD, etPas.getText().toString()));
                    }
                });
            }

            @Override
            public int getItemCount() {
                return alarms.size();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }
}
