/*
 * A GLSurfaceView that is its own renderer and touch listener, passing surface setup, each frame's
 * draw and touch points in the -1..1 range to static native methods from the GWPano library. Its
 * picture comes from one of two sources: an external OES texture fed through a SurfaceTexture and
 * sized by setTextureSize, or a bitmap file that loadImage uploads as a 2D texture. Work that
 * needs GL runs on the render thread. Frame arrival sets mUpdate, so the next onDrawFrame latches
 * the new image. saveImage sets isSaveImage; onDrawFrame then reads the pixels and clears the
 * flag, and the waiting thread writes the JPEG.
 */
package com.raltara.pano;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

@SuppressLint("ClickableViewAccessibility")
public class PanoView extends GLSurfaceView implements GLSurfaceView.Renderer,
        View.OnTouchListener
{
    private final String TAG = "gwpano";

    /**
     * Set only inside a queueEvent runnable and read and cleared in onDrawFrame, so it is touched
     * only on the render thread.
     */
    private boolean mUpdate = false;
    private  SurfaceTexture mSurfaceTexture = null;
    /**
     * Stays 0 until onSurfaceCreated builds the external texture; setTextureSize does nothing
     * while it is 0.
     */
    private int mTextureId = 0;

    /**
     * Kept here and passed to native only when a new video frame is latched.
     */
    private long mVideoPts= 0;
    /**
     * Remembered so that onDrawFrame can set the mode again after a capture.
     */
    private int mCurrentMode = 0;
    /**
     * Shared between the saver thread, which sets it, and the render thread, which clears it once
     * the pixels are read.
     */
    private volatile boolean isSaveImage = false;
    private int mCaptureWidth;
    private int mCaptureHeight;
    /**
     * Reused across captures and replaced only when a larger capture needs more room.
     */
    private ByteBuffer mFrameBuffer = null;
    private PanoListener mPanoListener = null;

    /**
     * Size of the current source image, set by setTextureSize or loadImage; the capture size comes
     * from it, and the saved JPEG is scaled back to it.
     */
    private int mWidth = 0;
    private int mHeight = 0;

    // Loads the 'GWPano' native library.
    static {
        // Runs when the class loads; if the library cannot be loaded, the class fails to load, so
        // none of the native methods can be reached.
        System.loadLibrary("GWPano");
    }

    public PanoView(Context context) {
        super(context);
        // GLSurfaceView needs the client version set before setRenderer, so this order must stay.
        setEGLContextClientVersion(2);
        setRenderer(this);
        setOnTouchListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 屏幕有效宽度
        float width = v.getWidth();
        // 屏幕有效高度
        float height = v.getHeight();
        // Turns view pixels into a -1..1 range with y pointing up; in a 1080 wide view x=270 gives
        // -0.5, and the top edge gives y=1.
        float x = ((event.getX() / width) * 2 - 1);
        float y = -(((event.getY() / height) * 2 - 1));
        // getAction keeps the pointer index bits, so secondary pointer down and up events fall to
        // default and are not forwarded.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                nTouchDown(x, y);
            }
            break;

            case MotionEvent.ACTION_MOVE: {
                if(event.getPointerCount() == 1) {
                    // With one finger the second point is sent as 2.0, outside the -1..1 range
                    // that a touch inside the view maps to.
                    nTouchMove(x, y, 2.0f, 2.0f);
                } else {
                    // Only pointer index 1 is used as the second point; any further fingers are
                    // ignored.
                    float x1 = ((event.getX(1) / width) * 2 - 1);
                    float y1 = -(((event.getY(1) / height) * 2 - 1));
                    nTouchMove(x, y, x1, y1);
                }
            }
            break;

            case MotionEvent.ACTION_UP: {
                nTouchUp(x, y);
            }
            break;

            default:
                break;
        }
        // Every event is consumed, so the MOVE and UP events that follow a DOWN keep arriving
        // here.
        return true;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Runs again when the EGL context is recreated, which builds a new texture and replaces
        // the SurfaceTexture that callers got from getSurfaceTexture.
        initExternalTexture();
        // 配置初始化
        nSurfaceCreated();
        if (mPanoListener != null) {
            // Called on the render thread, after native setup has run.
            mPanoListener.onPanoReady();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        nSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (mUpdate) {
            // updateTexImage must run on the thread that owns the GL context, which is why the
            // frame callback only sets a flag. The pts is set right after, so native gets it for
            // the frame just latched.
            mSurfaceTexture.updateTexImage();
            nSetVideoPts(mVideoPts);
            mUpdate = false;
        }
        if (isSaveImage) {
            // The capture is 0.618 of the texture size and is then fitted into the view with its
            // aspect kept, by the side that limits it. For a 1920x1080 texture that is 1186x667;
            // in a 1080 wide portrait view it shrinks to 1080x607.
            mCaptureWidth = (int) (mWidth * 0.618f);
            mCaptureHeight = (int) (mHeight * 0.618f);
            int viewWidth = getWidth();
            int viewHeight = getHeight();
            if (viewWidth < mCaptureWidth || viewHeight < mCaptureHeight) {
                if (viewWidth / (float) viewHeight < mCaptureWidth / (float) mCaptureHeight) {
                    mCaptureHeight = (int) ((viewWidth / (float) mCaptureWidth) * mCaptureHeight);
                    mCaptureWidth = viewWidth;
                } else {
                    mCaptureWidth = (int) ((viewHeight / (float) mCaptureHeight) * mCaptureWidth);
                    mCaptureHeight = viewHeight;
                }
            }
            // The capture size goes to native before the draw, and the show mode is set again once
            // the pixels are read.
            nCaptureQuad(mCaptureWidth, mCaptureHeight);
            nDrawFrame();
            // The capture needs 4 bytes per RGBA pixel; 1080x607 needs 2,622,240 bytes.
            if (mFrameBuffer == null || mFrameBuffer.capacity() < mCaptureWidth * mCaptureHeight * 4) {
                mFrameBuffer = ByteBuffer.allocate(mCaptureWidth * mCaptureHeight * 4);
            }
            // Reset so the read fills the buffer from its start.
            mFrameBuffer.position(0);
            long t1 = System.currentTimeMillis();
            // GL reads from the bottom-left corner, so rows come out bottom-up; saveImage flips
            // them back.
            GLES20.glReadPixels(0, 0, mCaptureWidth, mCaptureHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, mFrameBuffer);
            long t2 = System.currentTimeMillis();
            Log.e(TAG, "glReadPixels: " + (t2 - t1));
            // A volatile write, so the saver thread that sees false also sees the filled buffer
            // and the capture size.
            isSaveImage = false;
            nSetShowMode(mCurrentMode);
        } else {
            nDrawFrame();
        }
    }

    private native static void nSurfaceCreated();
    private native static void nSurfaceChanged(int width, int height);
    private native static void nDrawFrame();
    private native static void nTouchDown(float x, float y);
    private native static void nTouchMove(float x, float y,float x1, float y1);
    private native static void nTouchUp(float x, float y);

    private void initExternalTexture() {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        final int textureId  = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_S, GLES20.GL_REPEAT);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GL10.GL_TEXTURE_WRAP_T, GLES20.GL_REPEAT);
        // The old SurfaceTexture is released before a new one takes its place when the surface is
        // recreated.
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
        }
        mSurfaceTexture = new SurfaceTexture(textureId);
        mSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                // Frame callbacks can come on another thread, so the flag is set on the render
                // thread through queueEvent, and onFrameReady runs there too.
                queueEvent(new Runnable() {   // 实时刷新
                    @Override
                    public void run() {
                        mUpdate = true;
                        if (mPanoListener != null) {
                            mPanoListener.onFrameReady();
                        }
                    }
                });
            }
        });
        mTextureId = textureId;
    }

    /**
     * The size is stored at once on the caller's thread, while the native call is queued for the
     * render thread with format 1; loadImage uses format 0.
     */
    public void setTextureSize(final int width, final int height) {
        if (mTextureId != 0) {
            mWidth = width;
            mHeight = height;
            queueEvent(new Runnable() {
                @Override
                public void run() {
                    nSetTexture(1, mTextureId, width, height);
                }
            });
        }
    }

    /**
     * Null until onSurfaceCreated has run, and replaced each time it runs again.
     */
    public SurfaceTexture getSurfaceTexture() {
        return mSurfaceTexture;
    }
    private native static void nSetTexture(int format, int id, int width, int height);

    /**
     * Runs on the render thread, and each call generates a new texture name. onImageLoaded is
     * called there with 1 for success or 0 for failure.
     */
    public void loadImage(final String filePath) {
        queueEvent(new Runnable() {
            @Override
            public void run() {
                int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                final int textureId  = textures[0];
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
                GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                // sid becomes 0 when decodeFile throws or gives no bitmap, which skips the upload.
                int sid = 1;
                Bitmap bitmap = null;
                try {
                    bitmap = BitmapFactory.decodeFile(filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                    sid = 0;
                }
                if (bitmap != null) {
                    // The upload must come before recycle, because the bitmap's pixels are gone
                    // afterwards.
                    GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
                    mWidth = bitmap.getWidth();
                    mHeight = bitmap.getHeight();
                    nSetTexture(0, textureId, bitmap.getWidth(), bitmap.getHeight());
                    bitmap.recycle();
                } else {
                    sid = 0;
                }
                if (mPanoListener !=null) {
                    mPanoListener.onImageLoaded(sid, filePath);
                }
            }
        });
    }

    @Deprecated
    public void saveImage(final String filePath) {
        // Returns at once. The worker thread polls every 50 ms until a drawn frame has taken the
        // capture, and the result comes later through onImageSaved.
        new Thread(new Runnable() {
            @Override
            public void run() {
                isSaveImage = true;
                while(isSaveImage) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                long t1 = System.currentTimeMillis();
                BufferedOutputStream bos = null;
                int sid = 1;
                try {
                    File file = new File(filePath);
                    bos = new BufferedOutputStream(new FileOutputStream(file));
                    Bitmap bmp = Bitmap.createBitmap(mCaptureWidth, mCaptureHeight, Bitmap.Config.ARGB_8888);
                    bmp.copyPixelsFromBuffer(mFrameBuffer);
                    // Scales the capture back to the source size, for example 1080x607 back to
                    // 1920x1080.
                    Bitmap bmp1 = Bitmap.createScaledBitmap(bmp, mWidth, mHeight, true);
                    Matrix m = new Matrix();
                    m.postScale(1, -1); //镜像垂直翻转
                    // The vertical flip undoes the bottom-up row order that glReadPixels gave.
                    Bitmap bmp2 = Bitmap.createBitmap(bmp1, 0, 0, mWidth, mHeight, m, true);
                    bmp2.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                    bmp.recycle();
                    bmp1.recycle();
                    bmp2.recycle();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only I/O failures set the result code to 0.
                    sid = 0;
                } finally {
                    if (bos != null) {
                        try {
                            bos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                long t2 = System.currentTimeMillis();
                Log.e(TAG, "saveImage success: " + (t2 - t1));
                if (mPanoListener !=null) {
                    // Called on the saver thread, not on the render or UI thread.
                    mPanoListener.onImageSaved(sid, filePath);
                }
            }
        }).start();
    }

    private native static void nCaptureQuad(int w, int h);

    public void setPanoListener(final PanoListener listener) {
        mPanoListener = listener;
    }

    private native static void nSetCutParam(float ratio, float rSize, float rCenter);
    public void setCutParam(float ratio, float rSize, float rCenter) {
        // Unlike setTextureSize, this calls native directly on the caller's thread; the other
        // setters below do the same.
        nSetCutParam(ratio, rSize, rCenter);
    }

    private native static void nSetShowMode(int mode);
    public void setShowMode(int mode) {
        // Stored for onDrawFrame, which sets it again after each capture.
        mCurrentMode = mode;
        nSetShowMode(mode);
    }

    private native static void nSetWideAngleAuto(boolean isAuto);
    public void setWideAngleAuto(boolean isAuto) {
        nSetWideAngleAuto(isAuto);
    }

    private native static void nSetVideoFrame(long id);
    public void setVideoFrame(long id) {
        nSetVideoFrame(id);
    }

    private native static void nSetTrackEnable(boolean isEnable);
    public void setTrackEnable(boolean isEnable) {
        nSetTrackEnable(isEnable);
    }

    private native static void nSetTrackPoints(int startX,int startY,int stopX,
                                               int stopY,int width,long vPts);
    public void setTrackPoints(int startX,int startY,int stopX,
                               int stopY,int vWidth, long vPts) {
        nSetTrackPoints(startX, startY, stopX, stopY, vWidth, vPts);
    }

    private native static void nSetVideoPts(long vPts);
    public void setVideoPts(long vPts) {
        // Only stored here; native gets it when the next frame is latched, so a value set while no
        // new frame arrives is never passed on.
        mVideoPts = vPts;
    }

}
