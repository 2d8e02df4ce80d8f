/*
 * Takes the camera id, its password and six mail settings from the form and sends them to the
 * camera with P2PHandler.setAlarmEmail. The camera's answer comes back through onResult, which
 * this activity receives as a listener registered in onCreate and removed in onDestroy.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;
import com.p2p.core.P2PHandler;

import java.util.List;

/**
 * Sets the alarm e-mail on the camera typed in etId/etPwd.
 */
public class AlarmEmailActivity extends Activity implements P2PHandler.P2PListener {
    EditText etId;
    EditText etPwd;
    EditText etReceiver;
    EditText etSender;
    EditText etPassword;
    EditText etSmtp;
    EditText etPort;
    EditText etEncryption;
    Button btnSave;
    TextView txInfo;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_email);
        unbinder = ButterKnife.bind(this);
        P2PHandler.getInstance().addListener(this);
    }

    void onClick() {
        // fields, names and the setAlarmEmail arguments all follow the same order; values[i] comes
        // from fields[i], so reordering one array breaks the call.
        EditText[] fields = {etId, etPwd, etReceiver, etSender, etPassword, etSmtp, etPort, etEncryption};
        String[] names = {"device id", "device password", "receiver", "sender", "e-mail password", "SMTP server",
                "port", "encryption"};
        String[] values = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            values[i] = fields[i].getText().toString().trim();
            // Validation stops at the first empty field in array order and names only that one.
            // Whitespace-only input counts as empty because of the trim.
            if (TextUtils.isEmpty(values[i])) {
                txInfo.setText("Enter the " + names[i]);
                return;
            }
        }
        txInfo.setText("Saving");
        P2PHandler.getInstance().setAlarmEmail(values[0], values[1], values[2], values[3], values[4], values[5],
                values[6], values[7]);
    }

    @Override
    public void onResult(String deviceId, String command, int result, List<String> data) {
        // The listener receives every command P2PHandler reports, so replies other than "email"
        // are ignored here.
        if (!"email".equals(command)) {
            return;
        }
        if (result != P2PHandler.RESULT_OK) {
            txInfo.setText(MonitorActivity.errorText(result));
            return;
        }
        // On success, each returned string is shown on its own line; an empty list clears the
        // text.
        txInfo.setText(TextUtils.join("\n", data));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps P2PHandler from calling onResult on this activity after it is
        // destroyed.
        P2PHandler.getInstance().removeListener(this);
        unbinder.unbind();
    }
}
