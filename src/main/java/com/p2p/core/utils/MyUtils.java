package com.p2p.core.utils;

public class MyUtils {

    /** The 180° panoramic subtypes are 34 and 36 (IPC_PANOMA_180_720/960 in entity.Device). */
    public static boolean is180Pano(int subType) {
        return subType == 34 || subType == 36;
    }
}
