/*
 * Robolectric tests of DeviceActivity's log transfer: the app checks the entered address, listens
 * on a port shown in txGetport, and the prepared camera sends the records from its logs file.
 * Received records are shown, listed in ryContent and stored through the LogInfo DAO; a wrong
 * camera password closes the listening port. waitFor polls the looper because the transfer
 * finishes some time after the click.
 */
package com.example.dansesshou.jcentertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.p2p.core.TestCameras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import entity.LogInfo;

@RunWith(RobolectricTestRunner.class)
public class DeviceActivityTest {

    /**
     * Up to 100 rounds of idling and a 50 ms sleep, about five seconds, then one last idle and an
     * assertion whose message is the text actually shown.
     */
    private static void waitFor(String text, android.widget.TextView view) throws InterruptedException {
        for (int i = 0; i < 100 && !view.getText().toString().startsWith(text); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getText().toString(), view.getText().toString().startsWith(text));
    }

    private static DeviceActivity sendLog(String ip, String port) {
        DeviceActivity activity = Robolectric.setupActivity(DeviceActivity.class);
        activity.etIp.setText(ip);
        activity.etPort.setText(port);
        activity.btnSendlog.performClick();
        return activity;
    }

    @Test
    public void showsInfoAndReceivesStoresAndListsTheLog() throws Exception {
        // Each line of logs is one record of comma-separated fields; the third field is hex data,
        // empty on the second line.
        File dir = TestCameras.prepare("cam5", "pw", "type=7", "subtype=33", "version=2.1");
        Files.write(new File(dir, "logs").toPath(), ("1,2,0A0B,2,3,4,0,1,10,11,12,13,1700000000000\n"
                + "5,6,,0,7,8,9,-1,20,21,22,23,1700000001000\n").getBytes(StandardCharsets.UTF_8));
        MyApp.app.saveCamera("cam5", "pw");
        // Port 0 is accepted here; the port shown later is checked to be a real nonzero one.
        DeviceActivity activity = sendLog("127.0.0.1", "0");
        waitFor("Camera sent 2 records", activity.txUertips);
        assertEquals("type=7\nsubtype=33\nversion=2.1", activity.txDeviceinfo.getText().toString());
        // txLog ends on the second record: source 5, type 6, no data, error 9, end flag -1.
        waitFor("source 5, type 6, 0 bytes, error 9, end flag -1", activity.txLog);
        assertEquals(2, activity.ryContent.getAdapter().getItemCount());
        assertTrue(activity.txGetport.getText().toString().matches("Port [1-9]\\d*"));
        List<LogInfo> stored = MyApp.app.getDaoSession().getLogInfoDao().loadAll();
        assertEquals(2, stored.size());
        // Hex 0A0B became the bytes 0x0A and 0x0B, so index 1 is 0x0B; the empty hex field of the
        // second record is stored as null.
        assertEquals(0x0B, stored.get(0).getData()[1]);
        assertNull(stored.get(1).getData());
        activity.btnStopsendlog.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Stopped", activity.txUertips.getText().toString());
    }

    @Test
    public void badAddressAndWrongPasswordAreReported() throws Exception {
        TestCameras.prepare("cam5", "pw");
        // An empty port, an octet above 255 and a port above 65535 are each rejected with a
        // message in txUertips.
        assertEquals("Enter the IP address and the port", sendLog("127.0.0.1", "").txUertips.getText().toString());
        assertEquals("Bad address 127.0.0.256:80", sendLog("127.0.0.256", "80").txUertips.getText().toString());
        assertEquals("Bad address 127.0.0.1:65536", sendLog("127.0.0.1", "65536").txUertips.getText().toString());
        MyApp.app.saveCamera("cam5", "bad");
        DeviceActivity activity = sendLog("127.0.0.1", "0");
        waitFor("Wrong password", activity.txUertips);
        assertEquals("Wrong password", activity.txDeviceinfo.getText().toString());
        // The app stopped listening.
        try (Socket socket = new Socket("127.0.0.1", Integer.parseInt(activity.txGetport.getText().toString().substring(5)))) {
            fail("still listening");
        } catch (IOException expected) {
            // refused
        }
    }
}
