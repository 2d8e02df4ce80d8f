/*
 * Stand-in for the camera SDK's native side and the camera behind it. Not the real SDK: each camera
 * is a folder of plain files under one root folder that the system property "gwell.cameras" names
 * (default: <app files dir>/cameras). A camera "<id>" is the folder <root>/<id>/ holding
 * camera.properties (password, type, subtype, version and whatever the app sets on it), and the
 * sub-folders and files the commands below read. Every command answers later, on the main thread,
 * through the listeners the app registers.
 */
package com.p2p.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class P2PHandler {
    public static final int RESULT_OK = 0;
    public static final int RESULT_PASSWORD_ERROR = 1;
    public static final int RESULT_NO_DEVICE = 2;

    /** What a camera answers: the command it answers, its result code and the answer's lines. */
    public interface P2PListener {
        void onResult(String deviceId, String command, int result, List<String> data);
    }

    private static final P2PHandler INSTANCE = new P2PHandler();

    private final List<P2PListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private File root;

    public static P2PHandler getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK: finds the cameras' folder. */
    public void p2pInit(Context context) {
        String dir = System.getProperty("gwell.cameras");
        root = dir != null ? new File(dir) : new File(context.getFilesDir(), "cameras");
        startAlarmScan();
    }

    public void addListener(P2PListener listener) {
        listeners.add(listener);
    }

    public void removeListener(P2PListener listener) {
        listeners.remove(listener);
    }

    /** The folder of camera id, or null when the SDK is not started or the id is empty. */
    File cameraDir(String deviceId) {
        if (root == null || deviceId == null || deviceId.isEmpty()) {
            return null;
        }
        return new File(root, deviceId);
    }

    /** The camera's properties, or null when there is no such camera. */
    Properties load(String deviceId) {
        File dir = cameraDir(deviceId);
        File file = dir == null ? null : new File(dir, "camera.properties");
        if (file == null || !file.isFile()) {
            return null;
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        } catch (IOException e) {
            return null;
        }
        return properties;
    }

    void save(String deviceId, Properties properties) {
        try (OutputStream out = new FileOutputStream(new File(cameraDir(deviceId), "camera.properties"))) {
            properties.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens a camera as a command does: its properties when the password matches; otherwise
     * answers the error itself and returns null.
     */
    Properties open(String deviceId, String password, String command) {
        Properties properties = load(deviceId);
        if (properties == null) {
            answer(deviceId, command, RESULT_NO_DEVICE, Collections.<String>emptyList());
            return null;
        }
        if (!properties.getProperty("password", "").equals(password)) {
            answer(deviceId, command, RESULT_PASSWORD_ERROR, Collections.<String>emptyList());
            return null;
        }
        return properties;
    }

    /** Posts an answer to every listener on the main thread. */
    void answer(final String deviceId, final String command, final int result, List<String> data) {
        final List<String> lines = new ArrayList<>(data);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (P2PListener listener : listeners) {
                    listener.onResult(deviceId, command, result, lines);
                }
            }
        });
    }

    // Alarms: each picture in a camera's alarms/ folder is reported once per SDK start as "alarm"
    // (lines: picture path in the camera, camera type); "alarmpicture" answers a picture's file.
    private final Set<String> reportedAlarms = new HashSet<>();
    private final Runnable alarmScan = new Runnable() {
        @Override
        public void run() {
            File[] cameras = root.listFiles();
            for (File camera : cameras == null ? new File[0] : cameras) {
                File[] pictures = new File(camera, "alarms").listFiles();
                Properties properties = load(camera.getName());
                if (pictures == null || properties == null) {
                    continue;
                }
                Arrays.sort(pictures);
                for (File picture : pictures) {
                    if (reportedAlarms.add(picture.getPath())) {
                        answer(camera.getName(), "alarm", RESULT_OK,
                                Arrays.asList("alarms/" + picture.getName(), properties.getProperty("type", "0")));
                    }
                }
            }
            mainHandler.postDelayed(this, 1000);
        }
    };

    private void startAlarmScan() {
        reportedAlarms.clear();
        mainHandler.removeCallbacks(alarmScan);
        mainHandler.post(alarmScan);
    }

    public void getAlarmPicture(String deviceId, String password, String imagePath) {
        if (open(deviceId, password, "alarmpicture") != null) {
            answer(deviceId, "alarmpicture", RESULT_OK,
                    Collections.singletonList(new File(cameraDir(deviceId), imagePath).getPath()));
        }
    }
}
