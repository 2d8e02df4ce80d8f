/*
 * Asks the camera typed in the fields for its sensors and lists the returned lines. The activity
 * stays registered with P2PHandler while it exists, and it handles only the "sensors" result.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;
import com.p2p.core.P2PHandler;

import java.util.Collections;
import java.util.List;

/**
 * Lists the sensors of the camera typed in txDeviceId/txDevicePwd.
 */
public class SensorActivity extends Activity implements P2PHandler.P2PListener {
    EditText txDeviceId;
    EditText txDevicePwd;
    Button txOk;
    RecyclerView rcSensor;
    TextView tvExplain;
    private Unbinder unbinder;
    private final LinesAdapter adapter = new LinesAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor);
        unbinder = ButterKnife.bind(this);
        rcSensor.setLayoutManager(new LinearLayoutManager(this));
        rcSensor.setAdapter(adapter);
        // Registering once in onCreate covers every request sent by the button.
        P2PHandler.getInstance().addListener(this);
    }

    void onClick() {
        String id = txDeviceId.getText().toString().trim();
        // The id is trimmed and must not be empty. The password is sent untrimmed.
        if (TextUtils.isEmpty(id)) {
            tvExplain.setText("Enter the device id");
            return;
        }
        tvExplain.setText("Asking the camera for its sensors");
        P2PHandler.getInstance().getSensors(id, txDevicePwd.getText().toString());
    }

    @Override
    public void onResult(String deviceId, String command, int result, List<String> data) {
        if (!"sensors".equals(command)) {
            return;
        }
        if (result != P2PHandler.RESULT_OK) {
            // On failure the list is emptied, so sensors from an earlier request are not left on
            // screen.
            adapter.setLines(Collections.<String>emptyList());
            tvExplain.setText(MonitorActivity.errorText(result));
            return;
        }
        // Each data entry becomes one line, so five entries show "5 sensors".
        adapter.setLines(data);
        tvExplain.setText(data.size() + " sensors");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        P2PHandler.getInstance().removeListener(this);
        unbinder.unbind();
    }
}
