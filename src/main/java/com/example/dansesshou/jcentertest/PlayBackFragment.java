package com.example.dansesshou.jcentertest;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.p2p.core.P2PHandler;
import com.p2p.core.P2PView;
import com.p2p.core.fragment.BasePlayBackFragment;
import com.p2p.core.pano.PanoParentRelativelayout;

import java.io.File;

/**
 * Plays a camera's record file (arguments "id", "pwd", "file", "subType"). Panoramic cameras
 * (subtypes 33-36) show it through a PanoView and call the camera once it is ready; the others
 * through the SDK's video view, at once.
 */
public class PlayBackFragment extends BasePlayBackFragment {
    private PanoParentRelativelayout parent;

    static PlayBackFragment newInstance(String id, String pwd, String file, int subType) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("pwd", pwd);
        args.putString("file", file);
        args.putInt("subType", subType);
        PlayBackFragment fragment = new PlayBackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        parent = new PanoParentRelativelayout(getContext());
        return parent;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getSubType() >= 33 && getSubType() <= 36) {
            initPano();
        } else {
            initP2PView(P2PView.TYPE_NORMAL, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            parent.addView(pView);
            callDevice();
            startPlay();
        }
    }

    @Override
    public void callDevice() {
        P2PHandler.getInstance().playRecordFile(getArguments().getString("id"),
                getArguments().getString("pwd"), getArguments().getString("file"));
    }

    @Override
    public int getSubType() {
        return getArguments().getInt("subType");
    }

    @Override
    @SuppressWarnings("unchecked")
    public PanoParentRelativelayout initParent() {
        return parent;
    }

    @Override
    public ViewGroup initRelativeLayout() {
        return parent;
    }

    /** Saves the file's current picture as <file>.png in the app's files. */
    @Override
    public void captureHeader() {
        saveImage(new File(getContext().getFilesDir(), getArguments().getString("file") + ".png").getPath());
    }

    /** Taps on the video do nothing on this screen. */
    @Override
    protected void onP2PViewSingleTap() {
    }

    @Override
    public void onParentClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        P2PHandler.getInstance().hangup();
    }
}
