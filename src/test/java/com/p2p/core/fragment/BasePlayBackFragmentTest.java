package com.p2p.core.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;

import com.example.dansesshou.jcentertest.MyApp;
import com.example.dansesshou.jcentertest.PlayBackActivity;
import com.gwelldemo.R;
import com.p2p.core.TestCameras;
import com.raltara.pano.PanoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

import java.io.File;

/** BasePlayBackFragment's rules, through the app's PlayBackFragment in PlayBackActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BasePlayBackFragmentTest.ShadowPanoView.class)
public class BasePlayBackFragmentTest {

    /** Records what reaches the renderer's natives. */
    @Implements(PanoView.class)
    public static class ShadowPanoView extends ShadowGLSurfaceView {
        static int mode;
        static float[] cut;

        @Implementation
        protected static void nSetShowMode(int m) {
            mode = m;
        }

        @Implementation
        protected static void nSetCutParam(float x, float y, float ratio) {
            cut = new float[] {x, y, ratio};
        }
    }

    private static PlayBackActivity activity;

    private static BasePlayBackFragment open(String subType) throws Exception {
        File dir = TestCameras.prepare("cam1", "123", "subtype=" + subType);
        new File(dir, "records").mkdirs();
        new File(dir, "records/a.av").createNewFile();
        Intent intent = new Intent(MyApp.app, PlayBackActivity.class)
                .putExtra("id", "cam1").putExtra("pwd", "123").putExtra("file", "a.av");
        activity = Robolectric.buildActivity(PlayBackActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (BasePlayBackFragment) activity.getFragmentManager().findFragmentById(R.id.rl_p2pview);
    }

    @Test
    public void panoramicFilesPlayOnceThePanoIsReadyInTheirSubtypesMode() throws Exception {
        BasePlayBackFragment fragment = open("34");
        fragment.panoReady();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, ShadowPanoView.mode);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(true, fragment.pausePlayBack());

        open("33").panoReady();
        assertEquals(1, ShadowPanoView.mode);
    }

    @Test
    public void setCutRatioResetsOutOfRangeValuesThenOffsetsThem() throws Exception {
        BasePlayBackFragment fragment = open("33");
        fragment.setCutRatio(1.5f);
        assertArrayEquals(new float[] {0.495f, 0.495f, 0.985f}, ShadowPanoView.cut, 1e-6f);
        fragment.setCutRatio(2f, -1f, 0.8f);
        assertArrayEquals(new float[] {0.495f, 0.495f, 0.785f}, ShadowPanoView.cut, 1e-6f);
    }

    @Test
    public void blackHighIsHalfTheSpareHeightOfAPanoParent() throws Exception {
        BasePlayBackFragment fragment = open("33");
        View parent = fragment.getView();
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        assertEquals(360, fragment.getBlackHigh());
        parent.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        assertEquals(0, fragment.getBlackHigh());
        assertEquals(0, open("7").getBlackHigh());
    }
}
