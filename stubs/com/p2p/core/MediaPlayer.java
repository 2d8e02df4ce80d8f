/*
 * Stand-in for the camera SDK's native player. Not the real SDK: it plays nothing, it only keeps
 * what is open (a camera's live video, opened by P2PHandler.call, or a record file, opened by
 * P2PHandler.playRecordFile), whether it plays, and writes real picture files for screenshots.
 */
package com.p2p.core;

import android.graphics.Bitmap;

import com.p2p.core.fragment.BasePlayBackFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MediaPlayer {
    private static final MediaPlayer INSTANCE = new MediaPlayer();

    private File source;
    private boolean record;
    private boolean playing;
    private boolean mute;
    private long frameId;

    public static MediaPlayer getInstance() {
        return INSTANCE;
    }

    /** Opens a camera folder (live) or a record file; each opening is a new frame source. */
    static void open(File source, boolean record) {
        INSTANCE.source = source;
        INSTANCE.record = record;
        INSTANCE.playing = false;
        INSTANCE.frameId++;
    }

    static void close() {
        INSTANCE.source = null;
        INSTANCE.playing = false;
    }

    /** Starts what is open; -1 when nothing is. */
    public int _StartPlaying() {
        if (source == null) {
            return -1;
        }
        playing = true;
        return 0;
    }

    public void _SetMute(boolean mute) throws IOException {
        this.mute = mute;
    }

    /** The stand-in's video has nothing to turn or zoom. */
    public void _OnGesture(int type, int state, float x, float y) throws IOException {
    }

    /** The frame source a PanoView draws; 0 when nothing is open. */
    public static long GetVideoFrameId() {
        return INSTANCE.source != null ? INSTANCE.frameId : 0;
    }

    /** Writes a small PNG of the current video (a colour taken from its source's name); 0 or -1. */
    public static int ScreenShot(String path) {
        if (!INSTANCE.playing) {
            return -1;
        }
        Bitmap bitmap = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF000000 | INSTANCE.source.getName().hashCode());
        try (OutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return -1;
        }
        return 0;
    }

    /**
     * Controls the record file that is open: PAUSE stops it, START plays it again, the
     * other commands are taken as they are. 0, or -1 when no record file is open (for PAUSE, none plays).
     */
    public static int iRecFilePlayingControl(int command, int seek, byte[] data) {
        if (INSTANCE.source == null || !INSTANCE.record || (command == BasePlayBackFragment.PAUSE && !INSTANCE.playing)) {
            return -1;
        }
        if (command == BasePlayBackFragment.PAUSE || command == BasePlayBackFragment.START) {
            INSTANCE.playing = command == BasePlayBackFragment.START;
        }
        return 0;
    }
}
