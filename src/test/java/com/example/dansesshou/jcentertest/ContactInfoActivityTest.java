/*
 * Robolectric tests of adding a camera: both add buttons open ContactInfoActivity, whose check
 * button reads the camera prepared by TestCameras, shows its details or its error, and saves it as
 * MyApp's current camera only when the check succeeds.
 */
package com.example.dansesshou.jcentertest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.gwelldemo.R;
import com.p2p.core.TestCameras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Adding a camera: ChooseAddWayActivity's two ways, ContactInfoActivity's check. */
@RunWith(RobolectricTestRunner.class)
public class ContactInfoActivityTest {

    /** Clicks and runs what the click posted (Butter Knife's click listener re-enables itself there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a fresh ContactInfoActivity, enters id and password, presses the check button and
     * returns the activity for assertions.
     */
    private static ContactInfoActivity check(String id, String pwd) {
        ContactInfoActivity activity = Robolectric.setupActivity(ContactInfoActivity.class);
        activity.etId.setText(id);
        activity.etPwd.setText(pwd);
        click(activity.btn);
        return activity;
    }

    @Test
    public void bothWaysOpenTheForm() {
        ChooseAddWayActivity activity = Robolectric.setupActivity(ChooseAddWayActivity.class);
        // getNextStartedActivity removes the intent it returns, so each round sees only the start
        // caused by its own button.
        for (int id : new int[] {R.id.scan_btn, R.id.smartink_btn}) {
            click(activity.findViewById(id));
            assertEquals(ContactInfoActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void showsAndKeepsTheCheckedCamera() throws Exception {
        TestCameras.prepare("cam1", "123", "type=7", "subtype=34", "version=13");
        // The device text lists id, type, subtype and version on four lines, built from the
        // prepared settings.
        assertEquals("cam1\nIPC(7)\nIPC_PANOMA_180_720(34)\nversion 13",
                check("cam1", "123").tvDevice.getText().toString());
        assertEquals("cam1", MyApp.app.getCameraId());
        assertEquals("123", MyApp.app.getCameraPwd());
    }

    @Test
    public void showsTheCamerasErrorAndKeepsThePreviousCamera() throws Exception {
        TestCameras.prepare("cam1", "123");
        MyApp.app.saveCamera("cam0", "0");
        // A wrong password shows the camera's error and leaves cam0, saved earlier, as the current
        // camera.
        assertEquals("Wrong password", check("cam1", "1234").tvDevice.getText().toString());
        assertEquals("cam0", MyApp.app.getCameraId());
    }
}
