/*
 * Drives AlarmEmailActivity through its form and checks both the text it shows and what it writes
 * to the camera. save fills the eight fields in order, clicks save and idles the main looper so
 * the result reaches txInfo. TestCameras.prepare creates a camera with an id and password and
 * returns its directory. The first test reads camera.properties from that directory to see the
 * stored email settings.
 */
package com.example.dansesshou.jcentertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.p2p.core.TestCameras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
public class AlarmEmailActivityTest {

    /**
     * values needs at least eight entries, in the order id, password, receiver, sender, mail
     * password, SMTP, port and encryption; fewer throws ArrayIndexOutOfBoundsException.
     */
    private static AlarmEmailActivity save(String... values) {
        AlarmEmailActivity activity = Robolectric.setupActivity(AlarmEmailActivity.class);
        EditText[] fields = {activity.etId, activity.etPwd, activity.etReceiver, activity.etSender,
                activity.etPassword, activity.etSmtp, activity.etPort, activity.etEncryption};
        for (int i = 0; i < fields.length; i++) {
            fields[i].setText(values[i]);
        }
        activity.btnSave.performClick();
        // The save result is posted to the main looper, so txInfo is only filled after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void saveSetsTheEmailOnTheCamera() throws Exception {
        File dir = TestCameras.prepare("cam2", "pw");
        AlarmEmailActivity activity = save("cam2", "pw", "to@mail.test", "from@mail.test", "secret", "smtp.mail.test", "465", "SSL");
        String info = activity.txInfo.getText().toString();
        // The info lists the settings as key=value lines, ending with smtp, port and encryption.
        assertTrue(info, info.contains("receiver=to@mail.test\nsender=from@mail.test"));
        assertTrue(info, info.endsWith("smtp=smtp.mail.test\nport=465\nencryption=SSL"));
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(new File(dir, "camera.properties"))) {
            properties.load(in);
        }
        // The settings are stored under email. keys in the camera's properties file, the password
        // included.
        assertEquals("465", properties.getProperty("email.port"));
        assertEquals("secret", properties.getProperty("email.password"));
    }

    @Test
    public void emptyFieldAndWrongPasswordAreReported() throws Exception {
        TestCameras.prepare("cam2", "pw");
        assertEquals("Enter the SMTP server",
                save("cam2", "pw", "to@mail.test", "from@mail.test", "secret", " ", "465", "SSL").txInfo.getText().toString());
        assertEquals("Wrong password",
                save("cam2", "nope", "to@mail.test", "from@mail.test", "secret", "smtp.mail.test", "465", "SSL").txInfo.getText().toString());
    }
}
