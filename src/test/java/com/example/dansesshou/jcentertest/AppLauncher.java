/*
 * Runs one activity headlessly through JUnit so Robolectric supplies the Android runtime, then
 * prints its view tree to standard output.
 */
package com.example.dansesshou.jcentertest;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric: opens MainActivity, or the activity named as the first
 * argument, and prints the id and text of each view it shows.
 */
public class AppLauncher {

    public static void main(String[] args) throws Exception {
        // Turns off Robolectric's preinstrumented Android jars for this run.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // JUnitCore passes no arguments to a test, so the activity's simple name reaches
        // Screen.show through this system property.
        System.setProperty("launch.activity", args.length > 0 ? args[0] : "MainActivity");
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // Exit code 1 on any failure lets a calling script detect a screen that failed to open.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void show() throws Exception {
            // Only classes in the app package are found; a name that is not an Activity makes
            // asSubclass throw ClassCastException.
            Class<?> type = Class.forName("com.example.dansesshou.jcentertest." + System.getProperty("launch.activity"));
            Activity activity = Robolectric.setupActivity(type.asSubclass(Activity.class));
            System.out.println(type.getSimpleName());
            print(activity.findViewById(android.R.id.content));
        }

        private void print(View view) {
            // Views without an id, and the content root itself, are skipped, but their children
            // are still visited.
            if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
                String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
                // getResourceEntryName turns the numeric id back into its resource name for the
                // printout.
                System.out.println("  " + view.getResources().getResourceEntryName(view.getId())
                        + " (" + view.getClass().getSimpleName() + ")" + text);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
