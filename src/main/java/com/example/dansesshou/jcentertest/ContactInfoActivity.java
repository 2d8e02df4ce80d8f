/*
 * Adds a camera by id and password. onViewClicked asks P2PHandler to check them, and onResult
 * handles the "checkDevice" answer. On success, the id and password are saved through MyApp as the
 * current camera, and the type, subtype and version are shown. On failure, MonitorActivity's error
 * text is shown.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;
import com.p2p.core.P2PHandler;

import java.util.List;

import entity.Device;

/** Adds a camera: checks the id and password with it and shows it, or the error, in tvDevice. */
public class ContactInfoActivity extends Activity implements P2PHandler.P2PListener {
    EditText etId;
    EditText etPwd;
    Button btn;
    private Unbinder unbinder;

    TextView tvDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_info);
        unbinder = ButterKnife.bind(this);
        tvDevice = findViewById(R.id.tv_device);
        P2PHandler.getInstance().addListener(this);
    }

    void onViewClicked() {
        tvDevice.setText("Checking...");
        P2PHandler.getInstance().checkDevice(etId.getText().toString(), etPwd.getText().toString());
    }

    @Override
    public void onResult(String deviceId, String command, int result, List<String> data) {
        if (!command.equals("checkDevice")) {
            return;
        }
        if (result != P2PHandler.RESULT_OK) {
            tvDevice.setText(MonitorActivity.errorText(result));
            return;
        }
        // Saved only after a successful check, so an id and password the camera rejected never
        // become the current camera.
        MyApp.app.saveCamera(deviceId, etPwd.getText().toString());
        Device device = new Device();
        device.setId(deviceId);
        // data holds type, subtype and version in that order as decimal strings; Integer.parseInt
        // throws NumberFormatException on anything else.
        device.setType(Integer.parseInt(data.get(0)));
        device.setSubType(Integer.parseInt(data.get(1)));
        device.setVersion(Integer.parseInt(data.get(2)));
        tvDevice.setText(device.getId() + "\n" + device.getType() + "\n" + device.getSubType() + "\nversion " + data.get(2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        P2PHandler.getInstance().removeListener(this);
        unbinder.unbind();
    }
}
