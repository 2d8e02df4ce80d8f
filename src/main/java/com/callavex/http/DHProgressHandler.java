package com.callavex.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers a call's start (message 1) to its listener on the main thread.
 */
public class DHProgressHandler extends Handler {
    private final DHSubscriberListener subscriberListener;

    public DHProgressHandler(DHSubscriberListener subscriberListener) {
        super(Looper.getMainLooper());
        this.subscriberListener = subscriberListener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            subscriberListener.onStart();
        }
    }
}
