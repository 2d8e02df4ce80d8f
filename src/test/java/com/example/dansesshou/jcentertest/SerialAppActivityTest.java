package com.example.dansesshou.jcentertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.p2p.core.TestCameras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SerialAppActivityTest {

    private static SerialAppActivity open(String id) {
        SerialAppActivity activity = Robolectric.setupActivity(SerialAppActivity.class);
        activity.etId.setText(id);
        activity.etPwd.setText("pw");
        return activity;
    }

    @Test
    public void sendsTextAndHexBytesAndShowsTheEcho() throws Exception {
        TestCameras.prepare("cam4", "pw");
        SerialAppActivity activity = open("cam4");
        activity.etCmdString.setText("hi");
        activity.sendString.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Camera received 2 bytes: 68 69", ShadowToast.getTextOfLatestToast());
        activity.etCmdBytes.setText("01 a0ff");
        activity.sendBytes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Camera received 3 bytes: 01 A0 FF", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badHexAndEmptyIdAreReportedNotSent() throws Exception {
        TestCameras.prepare("cam4", "pw");
        SerialAppActivity activity = open("cam4");
        activity.etCmdBytes.setText("0g1");
        activity.sendBytes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.etCmdBytes.getError());
        activity = open("");
        activity.sendString.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.etId.getError());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
