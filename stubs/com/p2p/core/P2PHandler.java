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
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.file.Files;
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
    public static final int RESULT_NO_FILE = 3;
    public static final int RESULT_SEND_ERROR = 4;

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

    /** Starts the SDK, with no listeners yet: finds the cameras' folder. */
    public void p2pInit(Context context) {
        listeners.clear();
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
            File picture = new File(cameraDir(deviceId), imagePath);
            answer(deviceId, "alarmpicture", picture.isFile() ? RESULT_OK : RESULT_NO_FILE,
                    Collections.singletonList(picture.getPath()));
        }
    }

    // Settings screens: alarm switches, alarm e-mail, sensors, serial port and log.
    /** Answers "switch" with "name=1" or "name=0" for switch alarm, defence, motion or light. */
    public void getSwitch(String deviceId, String password, String name) {
        Properties properties = open(deviceId, password, "switch");
        if (properties != null) {
            answer(deviceId, "switch", RESULT_OK, Collections.singletonList(name + "=" + properties.getProperty(name, "0")));
        }
    }

    /** Sets a switch on the camera, then answers as getSwitch does. */
    public void setSwitch(String deviceId, String password, String name, boolean on) {
        Properties properties = open(deviceId, password, "switch");
        if (properties != null) {
            properties.setProperty(name, on ? "1" : "0");
            save(deviceId, properties);
            getSwitch(deviceId, password, name);
        }
    }

    /** Sets the alarm e-mail; answers "email" with what the camera now holds, one "key=value" a line. */
    public void setAlarmEmail(String deviceId, String password, String receiver, String sender, String emailPassword,
                              String smtp, String port, String encryption) {
        Properties properties = open(deviceId, password, "email");
        if (properties == null) {
            return;
        }
        String[] keys = {"receiver", "sender", "password", "smtp", "port", "encryption"};
        String[] values = {receiver, sender, emailPassword, smtp, port, encryption};
        for (int i = 0; i < keys.length; i++) {
            properties.setProperty("email." + keys[i], values[i]);
        }
        save(deviceId, properties);
        List<String> lines = new ArrayList<>();
        for (String key : keys) {
            lines.add(key + "=" + properties.getProperty("email." + key));
        }
        answer(deviceId, "email", RESULT_OK, lines);
    }

    /** Answers "sensors" with one line per name in the camera's comma-separated "sensors" key. */
    public void getSensors(String deviceId, String password) {
        Properties properties = open(deviceId, password, "sensors");
        if (properties != null) {
            String sensors = properties.getProperty("sensors", "").trim();
            answer(deviceId, "sensors", RESULT_OK, sensors.isEmpty()
                    ? Collections.<String>emptyList() : Arrays.asList(sensors.split("\\s*,\\s*")));
        }
    }

    /** Writes bytes to the camera's serial port; it echoes them: answers "serial" with their count and hex. */
    public void sendSerial(String deviceId, String password, byte[] data) {
        if (open(deviceId, password, "serial") != null) {
            StringBuilder hex = new StringBuilder();
            for (byte b : data) {
                hex.append(hex.length() == 0 ? "" : " ").append(String.format("%02X", b));
            }
            answer(deviceId, "serial", RESULT_OK, Arrays.asList(String.valueOf(data.length), hex.toString()));
        }
    }

    /**
     * Sends each line of the camera's "logs" file to ip:port over TCP, then answers "sendlog" with
     * their count, or RESULT_SEND_ERROR and the reason.
     */
    public void sendLog(final String deviceId, String password, final String ip, final int port) {
        if (open(deviceId, password, "sendlog") == null) {
            return;
        }
        final File logs = new File(cameraDir(deviceId), "logs");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (Socket socket = new Socket(ip, port);
                     Writer out = new OutputStreamWriter(socket.getOutputStream(), "UTF-8")) {
                    List<String> records = logs.isFile()
                            ? Files.readAllLines(logs.toPath()) : Collections.<String>emptyList();
                    for (String record : records) {
                        out.write(record + "\n");
                    }
                    answer(deviceId, "sendlog", RESULT_OK, Collections.singletonList(String.valueOf(records.size())));
                } catch (IOException e) {
                    answer(deviceId, "sendlog", RESULT_SEND_ERROR, Collections.singletonList(String.valueOf(e.getMessage())));
                }
            }
        }).start();
    }

    // Camera area: live video, definition, recording, talk, record files, checking a camera.
    /** Opens the camera's live video; answers "call" with its viewer count (key viewers). */
    public void call(String deviceId, String password) {
        MediaPlayer.close();
        Properties properties = open(deviceId, password, "call");
        if (properties != null) {
            MediaPlayer.open(cameraDir(deviceId), false);
            answer(deviceId, "call", RESULT_OK, Collections.singletonList(properties.getProperty("viewers", "0")));
        }
    }

    public void hangup() {
        MediaPlayer.close();
    }

    /** Sets the definition (SD, HD or LD); answers "definition" with it. */
    public void setDefinition(String deviceId, String password, String definition) {
        Properties properties = open(deviceId, password, "definition");
        if (properties != null) {
            properties.setProperty("definition", definition);
            save(deviceId, properties);
            answer(deviceId, "definition", RESULT_OK, Collections.singletonList(definition));
        }
    }

    /**
     * Starts or stops recording into records/<millis>.av (start and stop times a line; key
     * recording names the file meanwhile); answers "record" with the file's name.
     */
    public void record(String deviceId, String password, boolean start) {
        Properties properties = open(deviceId, password, "record");
        if (properties == null) {
            return;
        }
        long now = System.currentTimeMillis();
        String name = start ? now + ".av" : properties.getProperty("recording");
        if (name == null) {
            answer(deviceId, "record", RESULT_NO_FILE, Collections.<String>emptyList());
            return;
        }
        File records = new File(cameraDir(deviceId), "records");
        records.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(records, name), true)) {
            out.write(((start ? "start=" : "stop=") + now + "\n").getBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        if (start) {
            properties.setProperty("recording", name);
        } else {
            properties.remove("recording");
        }
        save(deviceId, properties);
        answer(deviceId, "record", RESULT_OK, Collections.singletonList(name));
    }

    /** Opens or closes the talk channel (key talk); answers "talk" with its state. */
    public void talk(String deviceId, String password, boolean on) {
        Properties properties = open(deviceId, password, "talk");
        if (properties != null) {
            properties.setProperty("talk", String.valueOf(on));
            save(deviceId, properties);
            answer(deviceId, "talk", RESULT_OK, Collections.singletonList(properties.getProperty("talk")));
        }
    }

    /** Answers "recordFiles" with the names in the camera's records/ folder, sorted. */
    public void getRecordFiles(String deviceId, String password) {
        if (open(deviceId, password, "recordFiles") != null) {
            List<String> files = new ArrayList<>();
            String[] names = new File(cameraDir(deviceId), "records").list();
            if (names != null) {
                Collections.addAll(files, names);
            }
            Collections.sort(files);
            answer(deviceId, "recordFiles", RESULT_OK, files);
        }
    }

    /** Opens a record file for playing; answers "playRecordFile" with its name, or RESULT_NO_FILE. */
    public void playRecordFile(String deviceId, String password, String name) {
        MediaPlayer.close();
        if (open(deviceId, password, "playRecordFile") == null) {
            return;
        }
        File file = new File(new File(cameraDir(deviceId), "records"), name);
        if (file.isFile()) {
            MediaPlayer.open(file, true);
        }
        answer(deviceId, "playRecordFile", file.isFile() ? RESULT_OK : RESULT_NO_FILE, Collections.singletonList(name));
    }

    /** Answers "checkDevice" with the camera's type, subtype and version. */
    public void checkDevice(String deviceId, String password) {
        Properties properties = open(deviceId, password, "checkDevice");
        if (properties != null) {
            List<String> lines = new ArrayList<>();
            for (String key : new String[] {"type", "subtype", "version"}) {
                lines.add(properties.getProperty(key, "0"));
            }
            answer(deviceId, "checkDevice", RESULT_OK, lines);
        }
    }
}
