/*
 * Plays one record file named by the extras. It first sends checkDevice to the camera. On success
 * it builds a PlayBackFragment from the camera's subtype and adds it to rl_p2pview, and the
 * fragment then asks for the file. Results of checkDevice and playRecordFile update the status
 * line. The button toggles pause and resume through the fragment.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;
import com.p2p.core.P2PHandler;

import java.util.List;

/**
 * Plays the record file of the extras "id", "pwd", "file": asks the camera for its subtype, then
 * plays the file in a PlayBackFragment in rlP2pview.
 */
public class PlayBackActivity extends Activity implements P2PHandler.P2PListener {
    Button btnPalyback;
    TextView txText;
    RelativeLayout rlP2pview;
    private Unbinder unbinder;

    PlayBackFragment fragment;
    private String file;
    private boolean paused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_back);
        unbinder = ButterKnife.bind(this);
        file = getIntent().getStringExtra("file");
        txText.setText(file + ": connecting");
        P2PHandler.getInstance().addListener(this);
        // The subtype is needed before the fragment can be built, so the file is not requested
        // yet.
        P2PHandler.getInstance().checkDevice(getIntent().getStringExtra("id"), getIntent().getStringExtra("pwd"));
    }

    @Override
    public void onResult(String deviceId, String command, int result, List<String> data) {
        // Failures of other commands are ignored, and so are successes of other commands, which
        // fall through both branches.
        if (result != P2PHandler.RESULT_OK && (command.equals("checkDevice") || command.equals("playRecordFile"))) {
            txText.setText(file + ": " + MonitorActivity.errorText(result));
        } else if (command.equals("checkDevice")) {
            // The second data entry is parsed as the subtype. A non-numeric entry would throw
            // NumberFormatException here.
            fragment = PlayBackFragment.newInstance(deviceId, getIntent().getStringExtra("pwd"), file,
                    Integer.parseInt(data.get(1)));
            getFragmentManager().beginTransaction().add(R.id.rl_p2pview, fragment).commit();
            txText.setText(file + ": waiting for the video");
        } else if (command.equals("playRecordFile")) {
            txText.setText(file + ": playing");
        }
    }

    /** Pauses or resumes the file. */
    void onClick() {
        // When fragment is null, the && stops the check and done is false. Otherwise the fragment
        // starts playback when paused and pauses it when playing.
        boolean done = fragment != null && (paused ? fragment.startPlayBack() : fragment.pausePlayBack());
        if (!done) {
            txText.setText(file + ": nothing is playing");
            return;
        }
        // The flag flips only after the fragment reports success, so it stays in step with the
        // player.
        paused = !paused;
        txText.setText(file + (paused ? ": paused" : ": playing"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener keeps results from reaching this activity once it is destroyed.
        P2PHandler.getInstance().removeListener(this);
        unbinder.unbind();
    }
}
