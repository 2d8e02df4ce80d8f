/*
 * Robolectric tests of the alarm path: a picture put into a prepared camera's alarms folder is
 * picked up by the app's scan, stored in the app database, shown on MainActivity, listed by
 * AllarmImageListActivity and fetched by AllarmImageActivity. Each test builds the camera with
 * prepareAlarm, then calls waitForScan so the scan runs before anything is read. storedAlarms
 * counts rows straight from the DAO, so a duplicate insert would show up as a count above one.
 */
package com.example.dansesshou.jcentertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.p2p.core.TestCameras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {

    /** Camera 1001 (password 123) with one picture in its alarms/ folder. */
    private static void prepareAlarm() throws IOException {
        File alarms = new File(TestCameras.prepare("1001", "123", "type=7"), "alarms");
        alarms.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(alarms, "a.png"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * idleFor moves the main looper's clock forward two seconds and runs the tasks due in that
     * time, so delayed work the app posted gets its turn before the test reads anything.
     */
    private static void waitForScan() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static long storedAlarms() {
        return MyApp.app.getDaoSession().getAlarmInfoDao().count();
    }

    @Test
    public void alarmReachesMainScreenAndIsStoredOnce() throws IOException {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // A fresh app with no alarm pictures shows the placeholder text.
        assertEquals("No alarm", main.txAlert.getText().toString());
        prepareAlarm();
        waitForScan();
        // The text names the camera id and the picture's path relative to that camera's folder.
        assertEquals("Alarm from 1001: alarms/a.png", main.txAlert.getText().toString());
        // The stored device type is the 7 given as "type=7" in prepareAlarm.
        assertEquals(7, AlarmStore.newest().getDeviceType());
        // a restarted app's SDK reports the picture again; the app keeps one
        MyApp.app.onCreate();
        waitForScan();
        // The count is read from the DAO, so a second insert of the same picture would make it 2.
        assertEquals(1, storedAlarms());
    }

    @Test
    public void listOpensTappedAlarmWithPassword() throws IOException {
        prepareAlarm();
        waitForScan();
        AllarmImageListActivity list = Robolectric.setupActivity(AllarmImageListActivity.class);
        // The count label shows the single stored alarm.
        assertEquals("1", list.txAlarmsum.getText().toString());
        list.etPas.setText("123");
        // The password must be typed before the tap because it travels as an extra of the started
        // intent.
        list.rcAllarm.getChildAt(0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AllarmImageActivity.class.getName(), next.getComponent().getClassName());
        // The id extra must equal the database id of the newest alarm; the default of -1 makes a
        // missing extra fail the check.
        assertEquals((long) AlarmStore.newest().getId(), next.getLongExtra(AllarmImageActivity.EXTRA_ALARM_ID, -1));
        assertEquals("123", next.getStringExtra(AllarmImageActivity.EXTRA_PASSWORD));
    }

    @Test
    public void newestAlarmPictureIsFetched() throws IOException {
        prepareAlarm();
        waitForScan();
        AllarmImageActivity image = Robolectric.setupActivity(AllarmImageActivity.class);
        assertEquals("Device: 1001", image.txAlarmid.getText().toString());
        image.etPassword.setText("123");
        image.btnGetpicture.performClick();
        // The tip is set at once by the click, before the looper runs the fetch.
        assertEquals("Getting picture...", image.txTips.getText().toString());
        // Running the main looper lets the fetch deliver its picture and its final tip.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(image.ivAlarmpicture.getDrawable());
        assertTrue(image.txTips.getText().toString().startsWith("Picture "));
    }

    @Test
    public void wrongPasswordMissingPictureAndNoAlarmAreShown() throws IOException {
        AllarmImageActivity none = Robolectric.setupActivity(AllarmImageActivity.class);
        // With no stored alarm the button reports it at once, with no looper run needed.
        none.btnGetpicture.performClick();
        assertEquals("No alarm", none.txTips.getText().toString());

        prepareAlarm();
        waitForScan();
        AllarmImageActivity image = Robolectric.setupActivity(AllarmImageActivity.class);
        image.etPassword.setText("bad");
        image.btnGetpicture.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wrong password", image.txTips.getText().toString());
        assertNull(image.ivAlarmpicture.getDrawable());

        // Deleting the picture under files/cameras/1001 after the scan leaves the alarm stored but
        // its file gone.
        new File(MyApp.app.getFilesDir(), "cameras/1001/alarms/a.png").delete();
        image.etPassword.setText("123");
        image.btnGetpicture.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No such file", image.txTips.getText().toString());
        assertNull(image.ivAlarmpicture.getDrawable());
    }
}
