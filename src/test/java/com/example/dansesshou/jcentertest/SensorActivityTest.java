package com.example.dansesshou.jcentertest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.p2p.core.TestCameras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SensorActivityTest {

    private static SensorActivity ask(String id, String pwd) {
        SensorActivity activity = Robolectric.setupActivity(SensorActivity.class);
        activity.txDeviceId.setText(id);
        activity.txDevicePwd.setText(pwd);
        activity.txOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void okListsTheCameraSensors() throws Exception {
        TestCameras.prepare("cam3", "pw", "sensors=door, window,smoke");
        SensorActivity activity = ask("cam3", "pw");
        assertEquals("3 sensors", activity.tvExplain.getText().toString());
        assertEquals(3, activity.rcSensor.getAdapter().getItemCount());
        assertEquals("window", ((TextView) activity.rcSensor.findViewHolderForAdapterPosition(1).itemView).getText().toString());
    }

    @Test
    public void emptyIdAndWrongPasswordAreReported() throws Exception {
        TestCameras.prepare("cam3", "pw", "sensors=door");
        assertEquals("Enter the device id", ask("", "pw").tvExplain.getText().toString());
        SensorActivity activity = ask("cam3", "bad");
        assertEquals("Wrong password", activity.tvExplain.getText().toString());
        assertEquals(0, activity.rcSensor.getAdapter().getItemCount());
    }
}
