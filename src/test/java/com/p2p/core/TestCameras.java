package com.p2p.core;

import com.example.dansesshou.jcentertest.MyApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/** Prepares a stand-in camera's folder for a test. */
public final class TestCameras {

    private TestCameras() {
    }

    /** Camera id with password and extra "key=value" properties; returns its folder. */
    public static File prepare(String id, String password, String... keyValues) throws IOException {
        File dir = new File(new File(MyApp.app.getFilesDir(), "cameras"), id);
        dir.mkdirs();
        Properties properties = new Properties();
        properties.setProperty("password", password);
        for (String keyValue : keyValues) {
            int at = keyValue.indexOf('=');
            properties.setProperty(keyValue.substring(0, at), keyValue.substring(at + 1));
        }
        try (OutputStream out = new FileOutputStream(new File(dir, "camera.properties"))) {
            properties.store(out, null);
        }
        return dir;
    }
}
