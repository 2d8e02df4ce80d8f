/*
 * Robolectric tests of playback: prepareCamera creates cam1 with empty record files,
 * RecordFilesActivity lists them once id and password are entered, and PlayBackActivity, started
 * with "id", "pwd" and "file" extras, plays, pauses and resumes one. The play state shows in
 * txText and is cross-checked through MediaPlayer.ScreenShot.
 */
package com.example.dansesshou.jcentertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.p2p.core.MediaPlayer;
import com.p2p.core.P2PView;
import com.p2p.core.TestCameras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** RecordFilesActivity lists a camera's record files; PlayBackActivity plays one. */
@RunWith(RobolectricTestRunner.class)
public class RecordFilesActivityTest {

    /** Clicks and runs what the click posted (Butter Knife's click listener re-enables itself there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void prepareCamera(String... files) throws Exception {
        // Files are created empty in the camera's records folder; only their names matter here.
        File records = new File(TestCameras.prepare("cam1", "123", "subtype=7"), "records");
        records.mkdirs();
        for (String file : files) {
            new File(records, file).createNewFile();
        }
    }

    /**
     * Builds the same extras RecordFilesActivity sends, then runs the looper so the posted
     * start-up work is done before the status is read.
     */
    private static PlayBackActivity play(String file) {
        Intent intent = new Intent(MyApp.app, PlayBackActivity.class)
                .putExtra("id", "cam1").putExtra("pwd", "123").putExtra("file", file);
        PlayBackActivity activity = Robolectric.buildActivity(PlayBackActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void listsTheFilesAndOpensOne() throws Exception {
        // Created out of order so that a.av being the first row shows the list does not follow
        // creation order.
        prepareCamera("b.av", "a.av");
        RecordFilesActivity activity = Robolectric.setupActivity(RecordFilesActivity.class);
        activity.txDeviceId.setText("cam1");
        activity.txDevicePwd.setText("123");
        click(activity.txOk);
        assertEquals("2 record files", activity.txLoading.getText().toString());
        assertEquals(2, activity.rcRecordfiles.getChildCount());
        click(activity.rcRecordfiles.getChildAt(0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayBackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a.av", next.getStringExtra("file"));
        assertEquals("cam1", next.getStringExtra("id"));
    }

    @Test
    public void playsPausesAndResumesTheFile() throws Exception {
        prepareCamera("a.av");
        PlayBackActivity activity = play("a.av");
        assertEquals("a.av: playing", activity.txText.getText().toString());
        // The P2PView sits one level down, inside the first child of rlP2pview.
        ViewGroup parent = (ViewGroup) activity.rlP2pview.getChildAt(0);
        assertTrue(parent.getChildAt(0) instanceof P2PView);
        String shot = new File(activity.getFilesDir(), "shot.png").getPath();
        click(activity.btnPalyback);
        assertEquals("a.av: paused", activity.txText.getText().toString());
        // ScreenShot returns -1 while paused and 0 once playing resumes, matching the state shown
        // in txText.
        assertEquals(-1, MediaPlayer.ScreenShot(shot));
        click(activity.btnPalyback);
        assertEquals("a.av: playing", activity.txText.getText().toString());
        assertEquals(0, MediaPlayer.ScreenShot(shot));
    }

    @Test
    public void aMissingFileLeavesNothingToPlay() throws Exception {
        prepareCamera();
        PlayBackActivity activity = play("gone.av");
        // A missing file is reported after the file name, and the play button then finds nothing
        // to pause or resume.
        assertEquals("gone.av: No such file", activity.txText.getText().toString());
        click(activity.btnPalyback);
        assertEquals("gone.av: nothing is playing", activity.txText.getText().toString());
    }
}
