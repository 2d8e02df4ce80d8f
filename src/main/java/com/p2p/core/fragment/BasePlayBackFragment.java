/*
 * Hosts recorded-video playback in a panoramic view and maps the fragment's controls onto static
 * MediaPlayer calls. initPano builds the PanoView inside the parent layout supplied by the
 * subclass and registers two listeners. When the pano reports ready, panoReady connects the
 * device, applies a show mode for the subtype, binds the current video frame and starts playback.
 * The playback-control methods each send one command code from the constants below to
 * MediaPlayer.iRecFilePlayingControl. The GestureListener forwards single taps to the subclass and
 * passes long presses and flings on to the player.
 */
package com.p2p.core.fragment;

import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.raltara.pano.PanoListener;
import com.raltara.pano.PanoView;
import com.p2p.core.GestureDetector;
import com.p2p.core.MediaPlayer;
import com.p2p.core.pano.PanoParentRelativelayout;
import com.p2p.core.pano.PanoParentRelativelayout.PanoParentRelativeListner;
import com.p2p.core.utils.MyUtils;

import java.io.IOException;

public abstract class BasePlayBackFragment extends BaseP2PViewFragment {
    /**
     * Stays null until initPano runs, so getBlackHigh returns 0 before then and
     * setParentTouchListner only stores the listener.
     */
    private PanoParentRelativelayout Parent;
    private PanoView panoView;

    private boolean isFullScreen = true;

    /**
     * Holds 33 until panoReady replaces it with getSubType().
     */
    private int SubType = 33;

    protected abstract void onP2PViewSingleTap();
    public abstract void callDevice();

    public abstract void onParentClick(View v);

    /**
     * Subtracted from the crop centre and ratio in setCutRatio just before they reach the
     * PanoView.
     */
    private final float xDeviation = 0.005f;
    private final float yDeviation = 0.005f;
    private final float ratioDeviation = 0.015f;

    public static final int NONE = 0;
    public static final int PAUSE = 2;
    public static final int START = 3;
    public static final int JUMP = 4;
    public static final int NEXT = 5;
    public static final int PREVIOUS = 6;
    public static final int NAMEPLAY = 7;
    public static final int FASTPLAY = 8;
    public static final int FASTPLAY_CANCEL = 9;

    /**
     * Passes parent taps on to onParentClick and link-view changes on to LinkViewStateChange, and
     * can be replaced through setParentTouchListner.
     */
    private PanoParentRelativeListner parentOnclickListner = new PanoParentRelativeListner() {
        @Override
        public void onSingleTapUp(View view, MotionEvent event) {
            onParentClick(view);
        }

        @Override
        public void onLinkViewStateChange(boolean isShow) {
            LinkViewStateChange(isShow);
        }
    };

    /**
     * Only onPanoReady does anything here; it starts the setup chain in panoReady.
     */
    private PanoListener panoListener = new PanoListener() {
        @Override
        public void onFrameReady() {
        }

        @Override
        public void onPanoReady() {
            panoReady();
        }

        @Override
        public void onImageSaved(int errCode, String filePath) {

        }

        @Override
        public void onImageLoaded(int errCode, String filePath) {

        }
    };

    /**
     * Must run before any method that uses panoView. The listener is attached to the parent before
     * the view is added, and audio starts muted.
     */
    public void initPano(){
        panoView = new PanoView(getContext());
        PanoParentRelativelayout temp = initParent();
        if(temp == null){
            throw new NullPointerException("initParent must not return null");
        }
        Parent = temp;
        Parent.setPanoParentRelativeListner(parentOnclickListner);
        Parent.addView(panoView);
        panoView.setPanoListener(panoListener);
        setMute(true);
    }

    /**
     * Runs from the pano callback. The device is contacted and the subtype read before the mode is
     * chosen, and the frame id is bound before startPlay.
     */
    public void panoReady(){
        callDevice();
        SubType = getSubType();
        setDefaultPanoMode(SubType);
        long id = MediaPlayer.GetVideoFrameId();
        panoView.setVideoFrame(id);
        startPlay();
        setScreenOritation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public abstract int getSubType();

    public abstract <T extends PanoParentRelativelayout> T initParent();


    /**
     * Returns half of the spare height below a square view, minus a fixed 120. For example, with a
     * 1080x1920 parent the result is (1920-1080-120)/2 = 360, and it is 0 when the layout is wider
     * than it is tall.
     */
    public int getBlackHigh(){
        if(Parent != null) {
            int width = Parent.getMeasuredWidth();
            int height = Parent.getMeasuredHeight();
            if(height>width){
                return (height-width-(100+20))/2;
            }
        }
        return 0;
    }

    /**
     * An IOException from the player is only printed, so callers get no failure signal.
     */
    public void setMute(boolean bool){
        try {
            MediaPlayer.getInstance()._SetMute(bool);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setScreenOritation(int orientationValue){
        getActivity().setRequestedOrientation(orientationValue);
    }

    public void LinkViewStateChange(boolean isShow){

    }

    /**
     * 180-degree subtypes get mode 6, and all other subtypes get mode 1 in this class.
     */
    public void setDefaultPanoMode(int SubType) {
        if (MyUtils.is180Pano(SubType)) {
            panoView.setShowMode(6);
        } else {
           if(this instanceof BasePlayBackFragment){
               panoView.setShowMode(1);
           }else {
               panoView.setShowMode(5);
           }
        }
    }

    public void changeUnityAuto(boolean autoAuto) {
        panoView.setWideAngleAuto(autoAuto);
    }

    /**
     * If the parent already exists, the new listener is applied at once; otherwise initPano
     * applies it later.
     */
    public <L extends PanoParentRelativeListner> void setParentTouchListner(L parentOnclickListner) {
        this.parentOnclickListner = parentOnclickListner;
        if(Parent!=null){
            Parent.setPanoParentRelativeListner(this.parentOnclickListner);
        }
    }

    public void setCutRatio(float ratio){
        setCutRatio(0.5f,0.5f,ratio);
    }

    /**
     * Values outside 0..1 fall back to a centre of 0.5 and a ratio of 1 before the deviations are
     * taken off. For example, x=0.5, y=0.5, ratio=0.8 becomes 0.495, 0.495, 0.785, and a ratio of
     * 1.2 ends up as 0.985.
     */
    public void setCutRatio(float x,float y,float ratio){
        if(ratio>1||ratio<0)
            ratio = 1;
        if(x>1||x<0)
            x=0.5f;
        if(y>1||y<0)
            y = 0.5f;
        x  = x-xDeviation;
        y = y-yDeviation;
        ratio=ratio-ratioDeviation;
        panoView.setCutParam(x, y, ratio);
    }

    public void setShowMode(int id){
        panoView.setShowMode(id);
    }

    public void saveImage(String path){
        MediaPlayer.ScreenShot(path);
    }

    /**
     * Panoramic views switch to full screen as soon as they are set up.
     */
    public void initP2PView(int viewType, int orientation) {
        initP2PView(viewType, orientation, new GestureListener());
        if (pView != null && pView.isPanorama()) {
            pView.fullScreen();
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            onP2PViewSingleTap();
            return super.onSingleTapConfirmed(event);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // fullScreen is called only while the flag is false, and DoubleTap still runs every
            // time.
            if(!isFullScreen){
                isFullScreen =true;
                pView.fullScreen();
            }
            DoubleTap();
            return super.onDoubleTap(e);
        }


        @Override
        public void onLongPress(MotionEvent e) {
            try {
                MediaPlayer.getInstance()._OnGesture(3, 1, e.getX(), e.getY());
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                MediaPlayer.getInstance()._OnGesture(2, 1, velocityX, velocityY);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    protected void onAvBytesPerSec(int bytesPerSec) {

    }

    public abstract void captureHeader();

    public abstract ViewGroup initRelativeLayout();


    /**
     * 暂停
     */
    public boolean pausePlayBack() {
        // Each control method reports success when the player does not return -1.
        return MediaPlayer.iRecFilePlayingControl(PAUSE, 0, "test".getBytes()) != -1;
    }

    public void DoubleTap(){}

    /**
     * 开始
     */
    public boolean startPlayBack() {
        return MediaPlayer.iRecFilePlayingControl(START, 0, "test".getBytes()) != -1;
    }

    /**
     * 上一个
     */
    public boolean previous(String path,int seek) {
        // The path is sent to the player as the string's bytes in the platform default charset.
        return MediaPlayer.iRecFilePlayingControl(PREVIOUS, seek, path.getBytes()) != -1;
    }

    /**
     * 下一个
     */
    public boolean next(String path,int seek) {
        return MediaPlayer.iRecFilePlayingControl(NEXT, seek, path.getBytes()) != -1;
    }

    /**
     * 跳
     */
    public boolean jump(int seek) {
        return MediaPlayer.iRecFilePlayingControl(JUMP, seek, "test".getBytes()) != -1;
    }

    public boolean fastPlay(int seek) {
        return MediaPlayer.iRecFilePlayingControl(FASTPLAY, seek, "fast".getBytes()) != -1;
    }

    public boolean fastPlayCancel(int seek) {
        return MediaPlayer.iRecFilePlayingControl(FASTPLAY_CANCEL, seek, "fast".getBytes()) != -1;
    }

    /**
     * Unlike the others, this returns the raw player result rather than a boolean.
     */
    public int SetNoneState() {
        return MediaPlayer.iRecFilePlayingControl(NONE, 0, "none".getBytes());
    }

}
