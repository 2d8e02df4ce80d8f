/*
 * Calls the saved camera and shows its video through a PanoView added to rl_pano. The activity
 * listens to the shared P2PHandler and reacts only to the "call" result: on success it starts the
 * media player and points the PanoView at its frame id, otherwise it shows the error text. The
 * buttons switch the PanoView's show mode or take a screenshot. onDestroy detaches the listener
 * and hangs up.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;
import com.p2p.core.MediaPlayer;
import com.p2p.core.P2PHandler;
import com.raltara.pano.PanoView;

import java.util.List;

/**
 * Shows the current camera (the one MonitorActivity called last) through a PanoView.
 */
public class PanoramaActivity extends Activity implements P2PHandler.P2PListener {
    Button btnScreenshot;
    Button btnChangeFourSplit;
    Button btnChangeTwoSplit;
    Button btnChangeMix;
    Button btnChangeColumn;
    Button btnChangeCircle;
    TextView tvContent;
    LinearLayout layoutElse;
    LinearLayout activityMonitoer;
    private Unbinder unbinder;

    PanoView panoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panorama);
        unbinder = ButterKnife.bind(this);
        panoView = new PanoView(this);
        ((ViewGroup) findViewById(R.id.rl_pano)).addView(panoView);
        // The listener is added before the call so the "call" result is not missed.
        P2PHandler.getInstance().addListener(this);
        tvContent.setText("Calling " + MyApp.app.getCameraId());
        P2PHandler.getInstance().call(MyApp.app.getCameraId(), MyApp.app.getCameraPwd());
    }

    @Override
    public void onResult(String deviceId, String command, int result, List<String> data) {
        // Every listener receives the results of every command, so anything other than the call is
        // ignored.
        if (!command.equals("call")) {
            return;
        }
        if (result != P2PHandler.RESULT_OK) {
            tvContent.setText(MonitorActivity.errorText(result));
            return;
        }
        // Playback has to start before the frame id is read and passed to the PanoView.
        MediaPlayer.getInstance()._StartPlaying();
        panoView.setVideoFrame(MediaPlayer.GetVideoFrameId());
        tvContent.setText("Showing " + deviceId);
    }

    /** Screenshot saves a picture; the mode buttons show circle 1, two split 2, four split 3, column 4, mix 5. */
    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_screenshot) {
            tvContent.setText(MonitorActivity.screenShot(this));
            return;
        }
        // Maps the clicked id to a mode, for example btn_change_column gives 4. Any id not listed,
        // btn_change_mix included, falls through to 5.
        int mode = id == R.id.btn_change_circle ? 1 : id == R.id.btn_change_two_split ? 2
                : id == R.id.btn_change_four_split ? 3 : id == R.id.btn_change_column ? 4 : 5;
        panoView.setShowMode(mode);
        tvContent.setText("Show mode " + mode + ": " + ((Button) view).getText());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed before hanging up, so the result of the hangup does not reach a
        // destroyed activity.
        P2PHandler.getInstance().removeListener(this);
        P2PHandler.getInstance().hangup();
        unbinder.unbind();
    }
}
