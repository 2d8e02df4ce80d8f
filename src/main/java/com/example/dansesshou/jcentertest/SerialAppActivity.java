/*
 * Sends bytes to the serial port of the typed camera. They come either from the text field as
 * UTF-8 or from the hex field parsed by parseHex, chosen by which button was clicked. The "serial"
 * result is shown in a toast.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;
import com.p2p.core.P2PHandler;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Sends text or hex bytes to the serial port of the camera typed in etId/etPwd and shows its
 * answer.
 */
public class SerialAppActivity extends Activity implements P2PHandler.P2PListener {
    EditText etId;
    EditText etPwd;
    EditText etCmdString;
    Button sendString;
    EditText etCmdBytes;
    Button sendBytes;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_serial_app);
        unbinder = ButterKnife.bind(this);
        P2PHandler.getInstance().addListener(this);
    }

    void onClick(View view) {
        String id = etId.getText().toString().trim();
        if (TextUtils.isEmpty(id)) {
            etId.setError("Enter the device id");
            return;
        }
        // Any view other than sendString takes the hex path, so only the hex path can yield null.
        byte[] data = view == sendString ? etCmdString.getText().toString().getBytes(StandardCharsets.UTF_8)
                : parseHex(etCmdBytes.getText().toString());
        // The error goes on the hex field, because a null here can only come from parseHex.
        if (data == null) {
            etCmdBytes.setError("Enter hex bytes, e.g. 01 A0 FF");
            return;
        }
        P2PHandler.getInstance().sendSerial(id, etPwd.getText().toString(), data);
    }

    /** Bytes written as hex pairs (spaces allowed), or null when the text is empty or not hex. */
    static byte[] parseHex(String text) {
        // All whitespace is removed, so "01 A0 FF" becomes "01A0FF".
        String hex = text.replaceAll("\\s", "");
        // Requires one or more full pairs, so an empty string or an odd digit count such as "1A0"
        // returns null.
        if (!hex.matches("([0-9a-fA-F]{2})+")) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair is parsed in base 16 and narrowed to a byte, for example "FF" gives 255
            // and then -1, and "A0" gives 160 and then -96.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    @Override
    public void onResult(String deviceId, String command, int result, List<String> data) {
        if (!"serial".equals(command)) {
            return;
        }
        // On success the first data entry is the count the camera reports and the second is its
        // reply text.
        String text = result == P2PHandler.RESULT_OK ? "Camera received " + data.get(0) + " bytes: " + data.get(1)
                : MonitorActivity.errorText(result);
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        P2PHandler.getInstance().removeListener(this);
        unbinder.unbind();
    }
}
