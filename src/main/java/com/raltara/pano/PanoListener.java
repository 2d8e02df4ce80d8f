package com.raltara.pano;

/**
 * What a PanoView reports: a new video frame, the renderer ready, and the end of saveImage and
 * loadImage (errCode 1 on success, 0 on failure).
 */
public interface PanoListener {
    void onFrameReady();

    void onPanoReady();

    void onImageSaved(int errCode, String filePath);

    void onImageLoaded(int errCode, String filePath);
}
