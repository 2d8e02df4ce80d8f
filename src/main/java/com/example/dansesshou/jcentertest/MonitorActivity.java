/*
 * Live view of one camera. CallOnClick stores the typed id and password in fields that later
 * commands reuse, and asks P2PHandler to call; the definition, record, talk, mute and screenshot
 * controls then act on that call. Answers come back through onResult, which keeps only the
 * commands in COMMANDS. A successful "call" saves the camera, adds a P2PView once and starts
 * MediaPlayer playing, and any error answer shows errorText. errorText is static and also used by
 * other screens, and onDestroy removes the listener and hangs up.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;
import com.p2p.core.MediaPlayer;
import com.p2p.core.P2PHandler;
import com.p2p.core.P2PView;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class MonitorActivity extends Activity implements P2PHandler.P2PListener {
    EditText etId;
    EditText etPwd;
    Button btnCall;
    Button btnSd;
    Button btnHd;
    Button btnLd;
    TextView txAcount;
    Button btnScreenshot;
    Button btnMute;
    Button btnTalk;
    TextView tvContent;
    LinearLayout layoutElse;
    LinearLayout activityMonitoer;
    Button btnRecord;
    Button btnPalyback;
    RelativeLayout rlP2pview;
    private Unbinder unbinder;

    /** The commands this screen sends. */
    private static final List<String> COMMANDS = Arrays.asList("call", "definition", "record", "talk");

    private String deviceId;
    private String devicePwd;
    private boolean mute;
    /**
     * Toggled when the record button is pressed, before the camera answers; an error answer to
     * "record" sets it back to false.
     */
    private boolean recording;

    /** The text of a camera's error answer. */
    static String errorText(int result) {
        switch (result) {
            case P2PHandler.RESULT_PASSWORD_ERROR:
                return "Wrong password";
            case P2PHandler.RESULT_NO_DEVICE:
                return "No such camera";
            case P2PHandler.RESULT_NO_FILE:
                return "No such file";
            default:
                // Any code without its own text is shown as "Error " followed by the number.
                return "Error " + result;
        }
    }

    /** Saves a picture of the video under the app's files; says where, or why not. */
    static String screenShot(Context context) {
        File dir = new File(context.getFilesDir(), "screenshots");
        dir.mkdirs();
        // The current time in milliseconds names the file, so shots taken in different
        // milliseconds do not overwrite each other.
        String path = new File(dir, System.currentTimeMillis() + ".png").getPath();
        // Only a return of 0 from ScreenShot counts as success; any other value is reported as
        // nothing playing.
        return MediaPlayer.ScreenShot(path) == 0 ? "Saved " + path : "Screenshot failed: nothing is playing";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor);
        unbinder = ButterKnife.bind(this);
        P2PHandler.getInstance().addListener(this);
        btnTalk.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Push to talk: talking starts when the finger goes down and ends when it lifts or
                // when the gesture is cancelled, as when a parent view takes over the touch.
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    P2PHandler.getInstance().talk(deviceId, devicePwd, true);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    P2PHandler.getInstance().talk(deviceId, devicePwd, false);
                }
                // Returning false leaves the event to the button's own handling, so its pressed
                // state still shows, and because the clickable button takes the down event, the up
                // still reaches this listener.
                return false;
            }
        });
    }

    @Override
    public void onResult(String id, String command, int result, List<String> data) {
        if (!COMMANDS.contains(command)) {
            return;
        }
        if (result != P2PHandler.RESULT_OK) {
            if (command.equals("call")) {
                // A failed call hides the controls that act on a call.
                layoutElse.setVisibility(View.GONE);
            }
            if (command.equals("record")) {
                // Resetting the flag means the next press of the record button asks to start
                // again.
                recording = false;
            }
            tvContent.setText(errorText(result));
            return;
        }
        switch (command) {
            case "call":
                MyApp.app.saveCamera(deviceId, devicePwd);
                // Only the first successful call adds the P2PView; later calls reuse it.
                if (rlP2pview.getChildCount() == 0) {
                    rlP2pview.addView(new P2PView(this, P2PView.TYPE_NORMAL));
                }
                MediaPlayer.getInstance()._StartPlaying();
                layoutElse.setVisibility(View.VISIBLE);
                txAcount.setText("Viewers: " + data.get(0));
                tvContent.setText("Connected to " + id);
                break;
            case "definition":
                tvContent.setText("Definition: " + data.get(0));
                break;
            case "record":
                // recording was set when the button was pressed, so it tells whether this answer
                // is to a start or to a stop.
                tvContent.setText((recording ? "Recording to " : "Recorded ") + data.get(0));
                break;
            case "talk":
                // parseBoolean is true only for "true", ignoring case; any other text reads as
                // talk ended.
                tvContent.setText(Boolean.parseBoolean(data.get(0)) ? "Talking" : "Talk ended");
                break;
            default:
                break;
        }
    }

    void CallOnClick() {
        deviceId = etId.getText().toString();
        // Kept in fields so that definition, record and talk reach the camera that was called,
        // even if the text fields are edited afterwards.
        devicePwd = etPwd.getText().toString();
        tvContent.setText("Calling " + deviceId);
        P2PHandler.getInstance().call(deviceId, devicePwd);
    }

    void HDOnClick() {
        P2PHandler.getInstance().setDefinition(deviceId, devicePwd, "HD");
    }

    void LDOnClick() {
        P2PHandler.getInstance().setDefinition(deviceId, devicePwd, "LD");
    }

    void MuteOnClick() {
        try {
            MediaPlayer.getInstance()._SetMute(!mute);
            // The flag is flipped only after _SetMute succeeds, so a failure leaves it matching
            // the player.
            mute = !mute;
            tvContent.setText(mute ? "Sound off" : "Sound on");
        } catch (IOException e) {
            tvContent.setText(e.getMessage());
        }
    }

    void SDOnclick() {
        P2PHandler.getInstance().setDefinition(deviceId, devicePwd, "SD");
    }

    void ScreenShotClock() {
        tvContent.setText(screenShot(this));
    }

    /** Record: starts or stops recording on the camera. */
    void onClick() {
        recording = !recording;
        P2PHandler.getInstance().record(deviceId, devicePwd, recording);
    }

    void onPalyBack() {
        // Passes the current field texts, not the stored call id, to the playback screen under
        // "id" and "pwd".
        startActivity(new Intent(this, RecordFilesActivity.class)
                .putExtra("id", etId.getText().toString())
                .putExtra("pwd", etPwd.getText().toString()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        P2PHandler.getInstance().removeListener(this);
        // Hanging up here ends the call together with the screen.
        P2PHandler.getInstance().hangup();
        unbinder.unbind();
    }
}
