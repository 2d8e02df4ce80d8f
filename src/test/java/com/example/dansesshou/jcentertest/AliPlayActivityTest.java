/*
 * Robolectric tests of AliPlayActivity: it plays the URL saved under "ali_play_url" in the default
 * shared preferences, and reports an address it cannot play with a toast.
 */
package com.example.dansesshou.jcentertest;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AliPlayActivityTest {

    @Test
    public void playsTheAddressOfTheSetting() {
        String url = "http://localhost:8080/live.mp4";
        PreferenceManager.getDefaultSharedPreferences(MyApp.app).edit().putString("ali_play_url", url).commit();
        // ShadowMediaPlayer only prepares sources it knows; this registers the URL with a 5000 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        AliPlayActivity activity = Robolectric.setupActivity(AliPlayActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.player.isPlaying());
    }

    @Test
    public void unplayableAddressShowsAnError() {
        Robolectric.setupActivity(AliPlayActivity.class);
        // No URL is stored and no media info is registered, so only the presence of an error toast
        // is checked, not its wording.
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
