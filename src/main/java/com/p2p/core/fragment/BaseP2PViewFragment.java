package com.p2p.core.fragment;

import android.app.Fragment;
import android.view.MotionEvent;
import android.view.View;

import com.p2p.core.GestureDetector;
import com.p2p.core.MediaPlayer;
import com.p2p.core.P2PView;

/**
 * A fragment showing the SDK's video view. initP2PView makes the view; the subclass places it and
 * calls startPlay once the device is called.
 */
public abstract class BaseP2PViewFragment extends Fragment {
    protected P2PView pView;

    /** Makes pView of viewType (P2PView.TYPE_*), its gestures going to listener, and sets the screen orientation. */
    public void initP2PView(int viewType, int orientation, GestureDetector.SimpleOnGestureListener listener) {
        pView = new P2PView(getContext(), viewType);
        final GestureDetector detector = new GestureDetector(getContext(), listener);
        pView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return detector.onTouchEvent(event);
            }
        });
        getActivity().setRequestedOrientation(orientation);
    }

    /** Starts the video of the device called; false when nothing is open. */
    public boolean startPlay() {
        return MediaPlayer.getInstance()._StartPlaying() != -1;
    }

    protected abstract void onAvBytesPerSec(int bytesPerSec);
}
