/*
 * Robolectric test of PanoramaActivity with a camera of subtype 33 saved as current before the
 * screen opens: it shows that camera, switches through five display modes and saves a screenshot.
 */
package com.example.dansesshou.jcentertest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.p2p.core.TestCameras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PanoramaActivityTest {

    /** Clicks and runs what the click posted (Butter Knife's click listener re-enables itself there). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheCurrentCameraSwitchesModesAndSavesAPicture() throws Exception {
        TestCameras.prepare("pano1", "123", "subtype=33");
        MyApp.app.saveCamera("pano1", "123");
        PanoramaActivity activity = Robolectric.setupActivity(PanoramaActivity.class);
        // Idling lets the work posted while opening reach tvContent and attach panoView to a
        // parent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Showing pano1", activity.tvContent.getText().toString());
        assertNotNull(activity.panoView.getParent());

        Set<String> modes = new HashSet<>();
        for (Button button : new Button[] {activity.btnChangeCircle, activity.btnChangeTwoSplit,
                activity.btnChangeFourSplit, activity.btnChangeColumn, activity.btnChangeMix}) {
            click(button);
            String text = activity.tvContent.getText().toString();
            assertTrue(text, text.endsWith(button.getText().toString()));
            // The part of the status before ':' names the mode; five distinct names prove no two
            // buttons pick the same mode.
            modes.add(text.split(":")[0]);
        }
        assertEquals(5, modes.size());

        click(activity.btnScreenshot);
        // The status reads "Saved <path>"; the file at that path must decode as an image.
        String path = activity.tvContent.getText().toString().replace("Saved ", "");
        assertNotNull(BitmapFactory.decodeFile(path));
    }
}
