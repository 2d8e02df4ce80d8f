/*
 * Plays a video address with Android's MediaPlayer on the ijkplayer surface. onCreate reads the
 * address from the default preferences key "ali_play_url", falling back to the string resource,
 * and starts asynchronous preparation; the prepared listener then starts playback. The surface
 * callbacks attach and detach the player's display as the surface comes and goes, and onDestroy
 * removes the callback and releases the player. Errors from setDataSource and from the player are
 * shown as a long toast.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;
import butterknife.ButterKnife;
import butterknife.Unbinder;
import com.gwelldemo.R;

import java.io.IOException;

/**
 * Plays the video address of the setting "ali_play_url" (preference, else the string resource).
 */
public class AliPlayActivity extends Activity implements SurfaceHolder.Callback {
    SurfaceView ijkplayer;
    MediaPlayer player;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ali_play);
        unbinder = ButterKnife.bind(this);
        String url = PreferenceManager.getDefaultSharedPreferences(this)
                .getString("ali_play_url", getString(R.string.ali_play_url));
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showError("Cannot play (error " + what + ")");
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // an on-completion listener.
                return true;
            }
        });
        // Registered before preparation starts, so surfaceCreated can hand the holder to the
        // player once the surface exists.
        ijkplayer.getHolder().addCallback(this);
        try {
            player.setDataSource(url);
            // prepareAsync returns at once, so onCreate does not wait on the source; playback
            // starts in onPrepared.
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            showError("Cannot play " + url + ": " + e.getMessage());
        }
    }

    private void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        player.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaching when the surface goes away keeps the player from drawing to a destroyed
        // surface.
        player.setDisplay(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ijkplayer.getHolder().removeCallback(this);
        // Removing the callback first means a later surface callback cannot reach the released
        // player.
        player.release();
        unbinder.unbind();
    }
}
