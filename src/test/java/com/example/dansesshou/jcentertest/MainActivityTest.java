/*
 * Robolectric checks of the app's screens: every MainActivity button must start its own screen,
 * and every listed activity must survive a full setup and destroy.
 */
package com.example.dansesshou.jcentertest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // buttons and screens are parallel arrays: button i must start screens[i], so any change
        // to one needs the same change at the same index in the other.
        View[] buttons = {main.btnPlayBack, main.btnGetalarmPicture, main.btnSensor, main.btnAlarmlist,
                main.btnSerialapp, main.btnAlarmEmail, main.btnSetting, main.btnAliplay, main.btnIn,
                main.btnMoniter, main.btnPanoMoniter, main.btnAddDevice, main.btnShareDevice, main.btnPermission};
        Class<?>[] screens = {RecordFilesActivity.class, AllarmImageActivity.class, SensorActivity.class,
                AllarmImageListActivity.class, SerialAppActivity.class, AlarmEmailActivity.class,
                AlarmSettingActivity.class, AliPlayActivity.class, DeviceActivity.class, MonitorActivity.class,
                PanoramaActivity.class, ChooseAddWayActivity.class, ShareDeviceActivity.class,
                PermissionManageActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Idling runs what the click posted before the started intent is read.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each round checks only the
            // latest start.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void everyScreenOpensWithItsViewsBound() throws Exception {
        // Simple names resolved in this test's package; each must name an Activity there or
        // Class.forName fails the test.
        String[] names = {"MainActivity", "MonitorActivity", "PanoramaActivity", "RecordFilesActivity",
                "PlayBackActivity", "AllarmImageListActivity", "AllarmImageActivity", "SensorActivity",
                "SerialAppActivity", "AlarmEmailActivity", "AlarmSettingActivity", "AliPlayActivity",
                "DeviceActivity", "ChooseAddWayActivity", "ContactInfoActivity", "ShareDeviceActivity",
                "PermissionManageActivity", "RegisterActivity"};
        for (String name : names) {
            Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + name)
                    .asSubclass(Activity.class);
            // setup drives the activity through creation and resume, and destroy through its
            // teardown, so an exception at either end fails the test.
            Robolectric.buildActivity(type).setup().destroy();
        }
    }
}
