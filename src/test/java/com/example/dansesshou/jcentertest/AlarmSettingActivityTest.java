/*
 * Checks that AlarmSettingActivity reads the camera's switch states when it opens, changes one
 * through the camera, and shows the change again after reopening. prepare seeds cam1 with alarm=1,
 * and MyApp.app.saveCamera stores the id and password the activity uses to reach the camera.
 */
package com.example.dansesshou.jcentertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.p2p.core.TestCameras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AlarmSettingActivityTest {

    @Test
    public void readsSetsAndKeepsTheCameraSwitches() throws Exception {
        TestCameras.prepare("cam1", "pw", "alarm=1");
        MyApp.app.saveCamera("cam1", "pw");
        ActivityController<AlarmSettingActivity> controller = Robolectric.buildActivity(AlarmSettingActivity.class).setup();
        AlarmSettingActivity activity = controller.get();
        // alarm=1 seeds the alarm switch as on; defence was not seeded and reads as off, and the
        // progress bar is hidden once loading ends.
        assertTrue(activity.switchAlarm.isChecked());
        assertFalse(activity.switchDefence.isChecked());
        assertEquals(View.GONE, activity.defenceProgress.getVisibility());

        activity.switchDefence.performClick();
        // The click shows the progress bar at once; the result only arrives after the main looper
        // runs.
        assertEquals(View.VISIBLE, activity.defenceProgress.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.switchDefence.isChecked());
        assertEquals(View.GONE, activity.defenceProgress.getVisibility());
        assertEquals("defence is on", activity.txt.getText().toString());
        // The first activity is destroyed so that the reopened one must read the defence state
        // from the camera again.
        controller.destroy();

        AlarmSettingActivity reopened = Robolectric.setupActivity(AlarmSettingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Defence is still on after reopening, so the change was stored on the camera. Light was
        // never set and stays off.
        assertTrue(reopened.switchDefence.isChecked());
        assertFalse(reopened.switchLight.isChecked());
    }

    @Test
    public void wrongPasswordLeavesTheSwitchesDisabled() throws Exception {
        TestCameras.prepare("cam1", "pw");
        // The saved password differs from the camera's "pw".
        MyApp.app.saveCamera("cam1", "bad");
        AlarmSettingActivity activity = Robolectric.setupActivity(AlarmSettingActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wrong password", activity.txt.getText().toString());
        // After the password is rejected, the switches stay disabled and the progress bar hidden.
        assertFalse(activity.switchAlarm.isEnabled());
        assertEquals(View.GONE, activity.alarmProgress.getVisibility());
    }
}
