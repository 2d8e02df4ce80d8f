/*
 * Shows one stored alarm and asks the camera for its picture. onCreate loads the alarm whose id is
 * in EXTRA_ALARM_ID, or the newest one from AlarmStore when the extra is missing, fills the text
 * views and prefills the password from EXTRA_PASSWORD. GetAlarmImage sends the alarm's device id,
 * the typed password and the picture path to P2PHandler. The answer comes back to the listener as
 * an "alarmpicture" result whose first data item is a file path, which is decoded into the image
 * view. The listener is added in onCreate and removed in onDestroy.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.cydara.http.HttpRegistrant;
import com.cydara.utils.SharedPrefreUtils;
import com.gwelldemo.R;
import com.p2p.core.P2PHandler;

import java.util.List;

import entity.AlarmInfo;

/**
 * Shows one stored alarm (the extra's, or the newest) and fetches its picture from the camera.
 */
public class AllarmImageActivity extends Activity {
    static final String EXTRA_ALARM_ID = "alarm_id";
    static final String EXTRA_PASSWORD = "password";

    TextView txUserid;
    TextView txAlarmid;
    TextView txAlarmInfo;
    Button btnGetpicture;
    TextView txTips;
    ImageView ivAlarmpicture;
    AutoCompleteTextView etPassword;
    private Unbinder unbinder;
    private AlarmInfo alarm;
    private final P2PHandler.P2PListener listener = new P2PHandler.P2PListener() {
        @Override
        public void onResult(String deviceId, String command, int result, List<String> data) {
            // Only "alarmpicture" results are handled; any other command that reaches this
            // listener is dropped.
            if (!command.equals("alarmpicture")) {
                return;
            }
            if (result != P2PHandler.RESULT_OK) {
                txTips.setText(MonitorActivity.errorText(result));
            } else {
                // decodeFile returns null when the file cannot be read or decoded; the image is
                // then cleared and the tip says the picture could not be read.
                Bitmap picture = BitmapFactory.decodeFile(data.get(0));
                ivAlarmpicture.setImageBitmap(picture);
                txTips.setText((picture == null ? "Cannot read picture " : "Picture ") + data.get(0));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allarm_image);
        unbinder = ButterKnife.bind(this);
        // -1 is the default when no id extra is given, as when MainActivity opens this screen, and
        // selects the newest alarm. load returns null for an id that is no longer stored.
        long id = getIntent().getLongExtra(EXTRA_ALARM_ID, -1);
        alarm = id == -1 ? AlarmStore.newest() : MyApp.app.getDaoSession().getAlarmInfoDao().load(id);
        etPassword.setText(getIntent().getStringExtra(EXTRA_PASSWORD));
        txUserid.setText("User: " + SharedPrefreUtils.getInstance().getStringData(this, HttpRegistrant.HTTP_USERID));
        if (alarm == null) {
            txTips.setText("No alarm");
        } else {
            txAlarmid.setText("Device: " + alarm.getSrcId());
            txAlarmInfo.setText("Picture " + alarm.getImagePath() + ", device type " + alarm.getDeviceType());
        }
        P2PHandler.getInstance().addListener(listener);
    }

    void GetAlarmImage() {
        // A request needs a loaded alarm; with none, only the tip changes and nothing is sent.
        if (alarm == null) {
            txTips.setText("No alarm");
            return;
        }
        txTips.setText("Getting picture...");
        P2PHandler.getInstance().getAlarmPicture(alarm.getSrcId(), etPassword.getText().toString(),
                alarm.getImagePath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        P2PHandler.getInstance().removeListener(listener);
        unbinder.unbind();
    }
}
