/*
 * Fetches the record file names of the camera typed in the two fields, prefilled from the extras,
 * and lists them. Clicking the button saves the id and password and sends getRecordFiles. The
 * "recordFiles" result replaces the list and status text. Tapping a line opens PlayBackActivity
 * with the saved id, password and the tapped name.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;
import com.p2p.core.P2PHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a camera's record files (the camera of the extras "id"/"pwd" when given); a tapped file
 * plays in PlayBackActivity.
 */
public class RecordFilesActivity extends Activity implements P2PHandler.P2PListener {
    EditText txDeviceId;
    EditText txDevicePwd;
    Button txOk;
    TextView txLoading;
    RecyclerView rcRecordfiles;
    private Unbinder unbinder;

    /**
     * Holds the same names shown by the adapter, so a position from a line tap indexes this list.
     */
    private final List<String> files = new ArrayList<>();
    private final LinesAdapter adapter = new LinesAdapter();
    /**
     * Captured at click time, so playback uses the camera that was actually queried even if the
     * fields are edited afterwards.
     */
    private String deviceId;
    private String devicePwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_files);
        unbinder = ButterKnife.bind(this);
        txDeviceId.setText(getIntent().getStringExtra("id"));
        txDevicePwd.setText(getIntent().getStringExtra("pwd"));
        rcRecordfiles.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnLineClickListener(new LinesAdapter.OnLineClickListener() {
            @Override
            public void onLineClick(int position) {
                // The tapped position indexes files, which matches the order handed to the
                // adapter.
                startActivity(new Intent(RecordFilesActivity.this, PlayBackActivity.class)
                        .putExtra("id", deviceId).putExtra("pwd", devicePwd).putExtra("file", files.get(position)));
            }
        });
        rcRecordfiles.setAdapter(adapter);
        P2PHandler.getInstance().addListener(this);
    }

    void onClick() {
        // Neither value is trimmed, so spaces typed in the fields are sent as they are.
        deviceId = txDeviceId.getText().toString();
        devicePwd = txDevicePwd.getText().toString();
        txLoading.setText("Loading...");
        P2PHandler.getInstance().getRecordFiles(deviceId, devicePwd);
    }

    @Override
    public void onResult(String id, String command, int result, List<String> data) {
        if (!command.equals("recordFiles")) {
            return;
        }
        // Cleared for every result, so a failure leaves an empty list instead of the previous
        // camera's files.
        files.clear();
        if (result == P2PHandler.RESULT_OK) {
            // On success the data entries are the file names, so three entries give "3 record
            // files".
            files.addAll(data);
            txLoading.setText(files.size() + " record files");
        } else {
            txLoading.setText(MonitorActivity.errorText(result));
        }
        adapter.setLines(files);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        P2PHandler.getInstance().removeListener(this);
        unbinder.unbind();
    }
}
