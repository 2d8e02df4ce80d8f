/*
 * Robolectric tests of MonitorActivity against cameras prepared with TestCameras: a call shows the
 * camera in a P2PView and saves it as current, and the control buttons change the camera or write
 * files. Every test first uses call, which opens the screen, enters id and password and presses
 * Call. Each button reports its result in tvContent, which the tests read back, sometimes to find
 * a file path or name.
 */
package com.example.dansesshou.jcentertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.p2p.core.P2PView;
import com.p2p.core.TestCameras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class MonitorActivityTest {

    /** Clicks and runs what the click posted (Butter Knife's click listener re-enables itself there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    /**
     * Returns the activity after the call button's posted work has run, so tvContent already holds
     * the call's result.
     */
    private static MonitorActivity call(String id, String pwd) {
        MonitorActivity activity = Robolectric.setupActivity(MonitorActivity.class);
        activity.etId.setText(id);
        activity.etPwd.setText(pwd);
        click(activity.btnCall);
        return activity;
    }

    @Test
    public void callShowsTheCameraAndKeepsIt() throws Exception {
        // The "viewers=3" setting is what the viewer count label reads back.
        TestCameras.prepare("cam1", "123", "viewers=3");
        MonitorActivity activity = call("cam1", "123");
        assertEquals("Connected to cam1", text(activity.tvContent));
        // Once connected, the video view is the first child of rlP2pview.
        assertTrue(activity.rlP2pview.getChildAt(0) instanceof P2PView);
        assertEquals(View.VISIBLE, activity.layoutElse.getVisibility());
        assertEquals("Viewers: 3", text(activity.txAcount));
        assertEquals("cam1", MyApp.app.getCameraId());
        assertEquals("123", MyApp.app.getCameraPwd());
    }

    @Test
    public void callShowsTheCamerasErrors() throws Exception {
        TestCameras.prepare("cam1", "123");
        // An empty id is answered with "No such camera".
        assertEquals("No such camera", text(call("", "123").tvContent));
        MonitorActivity activity = call("cam1", "999");
        assertEquals("Wrong password", text(activity.tvContent));
        assertEquals(View.GONE, activity.layoutElse.getVisibility());
        // A failed call saves nothing, so the current camera id stays empty.
        assertEquals("", MyApp.app.getCameraId());
    }

    @Test
    public void definitionIsSetOnTheCamera() throws Exception {
        File dir = TestCameras.prepare("cam1", "123");
        MonitorActivity activity = call("cam1", "123");
        click(activity.btnHd);
        assertEquals("Definition: HD", text(activity.tvContent));
        Properties properties = new Properties();
        try (FileInputStream in = new FileInputStream(new File(dir, "camera.properties"))) {
            properties.load(in);
        }
        // The HD choice lands in camera.properties in the camera's folder as definition=HD.
        assertEquals("HD", properties.getProperty("definition"));
    }

    @Test
    public void screenshotSavesAPicture() throws Exception {
        TestCameras.prepare("cam1", "123");
        MonitorActivity activity = call("cam1", "123");
        click(activity.btnScreenshot);
        // tvContent reads "Saved <path>"; stripping the prefix gives the file, which must decode
        // as an image.
        String path = text(activity.tvContent).replace("Saved ", "");
        assertNotNull(BitmapFactory.decodeFile(path));
    }

    @Test
    public void recordWritesAFileOnTheCamera() throws Exception {
        File dir = TestCameras.prepare("cam1", "123");
        MonitorActivity activity = call("cam1", "123");
        click(activity.btnRecord);
        // The first click starts recording and names the file; the second click stops it.
        String name = text(activity.tvContent).replace("Recording to ", "");
        click(activity.btnRecord);
        assertEquals("Recorded " + name, text(activity.tvContent));
        String record = new String(Files.readAllBytes(new File(dir, "records/" + name).toPath()));
        // The record file holds one start and one stop line, each with a number.
        assertTrue(record, record.matches("start=\\d+\nstop=\\d+\n"));
    }

    @Test
    public void talkWhilePressedAndMuteToggles() throws Exception {
        TestCameras.prepare("cam1", "123");
        MonitorActivity activity = call("cam1", "123");
        long now = SystemClock.uptimeMillis();
        // Talking follows the touch: down starts it and up ends it, both at pixel (1, 1).
        activity.btnTalk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        assertEquals("Talking", text(activity.tvContent));
        activity.btnTalk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        assertEquals("Talk ended", text(activity.tvContent));
        // Each Mute click flips the sound, starting from on.
        click(activity.btnMute);
        assertEquals("Sound off", text(activity.tvContent));
        click(activity.btnMute);
        assertEquals("Sound on", text(activity.tvContent));
    }

    @Test
    public void playbackOpensRecordFilesOfThisCamera() throws Exception {
        TestCameras.prepare("cam1", "123");
        MonitorActivity activity = call("cam1", "123");
        click(activity.btnPalyback);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordFilesActivity.class.getName(), next.getComponent().getClassName());
        // The current camera's id and password reach RecordFilesActivity as the "id" and "pwd"
        // extras.
        assertEquals("cam1", next.getStringExtra("id"));
        assertEquals("123", next.getStringExtra("pwd"));
    }
}
