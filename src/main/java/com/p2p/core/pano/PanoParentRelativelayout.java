/*
 * A layout that watches taps on its way to the children and reports them to an optional listener.
 * dispatchTouchEvent feeds each event to a GestureDetector first, then dispatches it normally. The
 * detector turns a single tap into onSingleTapUp on the listener.
 */
package com.p2p.core.pano;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The layout holding a PanoView. The PanoView takes every touch, so taps are seen here, before
 * they reach it, and passed to the listener.
 */
public class PanoParentRelativelayout extends RelativeLayout {

    /**
     * Callbacks set by whoever hosts the layout. The code shown only ever invokes onSingleTapUp.
     */
    public interface PanoParentRelativeListner {
        void onSingleTapUp(View view, MotionEvent event);

        void onLinkViewStateChange(boolean isShow);
    }

    /**
     * May stay null, and then taps are seen but reported to no one.
     */
    private PanoParentRelativeListner listner;
    private final GestureDetector detector;

    public PanoParentRelativelayout(Context context) {
        super(context);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (listner != null) {
                    listner.onSingleTapUp(PanoParentRelativelayout.this, e);
                }
                // Returning false leaves the event's handling to the normal dispatch.
                return false;
            }
        });
    }

    public void setPanoParentRelativeListner(PanoParentRelativeListner listner) {
        this.listner = listner;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector sees the event before the children do. The event is not consumed here.
        detector.onTouchEvent(ev);
        // Dispatch goes on as usual, so the children still get every touch.
        return super.dispatchTouchEvent(ev);
    }
}
