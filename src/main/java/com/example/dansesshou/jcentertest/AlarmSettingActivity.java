/*
 * Shows four camera switches and lets the user flip them. Position i in NAMES, switches and
 * progresses always refers to the same setting. onCreate disables each switch and asks the camera
 * for its state. A click disables that switch, shows its progress bar and sends the new state.
 * Both the read replies and the set replies arrive through onResult, which parses "name=value",
 * updates the matching switch and enables it again.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;
import com.p2p.core.P2PHandler;

import java.util.Arrays;
import java.util.List;

/**
 * The current camera's alarm, defence, motion and light switches, as the camera holds them.
 */
public class AlarmSettingActivity extends Activity implements P2PHandler.P2PListener {
    private static final List<String> NAMES = Arrays.asList("alarm", "defence", "motion", "light");
    TextView txt;
    Switch switchAlarm;
    Switch switchDefence;
    Switch switchMotion;
    Switch switchLight;
    ProgressBar alarmProgress;
    ProgressBar defenceProgress;
    ProgressBar motionProgress;
    ProgressBar lightProgress;
    private Unbinder unbinder;
    private List<Switch> switches;
    private List<ProgressBar> progresses;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_setting);
        unbinder = ButterKnife.bind(this);
        switches = Arrays.asList(switchAlarm, switchDefence, switchMotion, switchLight);
        progresses = Arrays.asList(alarmProgress, defenceProgress, motionProgress, lightProgress);
        P2PHandler.getInstance().addListener(this);
        txt.setText("Reading the camera's switches");
        // Sends one getSwitch per name, so four separate replies come back, each handled on its
        // own in onResult.
        for (int i = 0; i < NAMES.size(); i++) {
            // Enabled once the camera has told its state.
            switches.get(i).setEnabled(false);
            P2PHandler.getInstance().getSwitch(MyApp.app.getCameraId(), MyApp.app.getCameraPwd(), NAMES.get(i));
        }
    }

    void onClick(View view) {
        // The clicked view's position in switches selects the setting, and that same index is used
        // in NAMES and progresses.
        int i = switches.indexOf(view);
        boolean on = switches.get(i).isChecked();
        // The switch stays disabled until the camera confirms, so a second tap cannot send a
        // conflicting state before the answer arrives.
        switches.get(i).setEnabled(false);
        progresses.get(i).setVisibility(View.VISIBLE);
        txt.setText("Setting " + NAMES.get(i) + (on ? " on" : " off"));
        P2PHandler.getInstance().setSwitch(MyApp.app.getCameraId(), MyApp.app.getCameraPwd(), NAMES.get(i), on);
    }

    @Override
    public void onResult(String deviceId, String command, int result, List<String> data) {
        if (!"switch".equals(command)) {
            return;
        }
        // An error reply does not say which setting failed, so every progress bar is hidden; the
        // switches waiting on an answer stay disabled.
        if (result != P2PHandler.RESULT_OK) {
            for (ProgressBar progress : progresses) {
                progress.setVisibility(View.GONE);
            }
            txt.setText(MonitorActivity.errorText(result));
            return;
        }
        // Expects data[0] as name=value. For example, "light=0" gives i = 3, so switchLight is
        // unchecked and re-enabled, its progress bar hidden, and "light is off" shown.
        String[] answer = data.get(0).split("=");
        int i = NAMES.indexOf(answer[0]);
        // Only "1" means on; any other value sets the switch off.
        boolean on = "1".equals(answer[1]);
        switches.get(i).setChecked(on);
        switches.get(i).setEnabled(true);
        progresses.get(i).setVisibility(View.GONE);
        txt.setText(answer[0] + (on ? " is on" : " is off"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        P2PHandler.getInstance().removeListener(this);
        unbinder.unbind();
    }
}
