package com.p2p.core;

import android.content.Context;

/**
 * The gesture detector of the video view: the platform's, under the SDK's name.
 */
public class GestureDetector extends android.view.GestureDetector {

    public GestureDetector(Context context, OnGestureListener listener) {
        super(context, listener);
    }

    public static class SimpleOnGestureListener extends android.view.GestureDetector.SimpleOnGestureListener {
    }
}
