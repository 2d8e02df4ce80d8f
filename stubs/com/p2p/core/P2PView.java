/*
 * Stand-in for the camera SDK's video view. Not the real SDK: a plain view of the kind the app
 * asked for (normal or panoramic) that draws no video.
 */
package com.p2p.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class P2PView extends View {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_PANORAMA = 1;

    private final int type;

    public P2PView(Context context, int type) {
        super(context);
        this.type = type;
    }

    public boolean isPanorama() {
        return type == TYPE_PANORAMA;
    }

    /** Fills the parent. */
    public void fullScreen() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(0, 0);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        setLayoutParams(params);
    }
}
