/*
 * Surface view that attaches the given camera's preview to its surface when the surface is
 * created, and restarts the preview when the surface changes. A null camera makes each callback
 * return at once. The view never stops or releases the camera: surfaceDestroyed does nothing.
 */
package com.ixlavia.eeim.widget;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera picture while a short video is recorded. The camera may be null (none could
 * be opened); then the surface stays empty.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "CameraPreview";

    private final Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        // Registering here makes the holder call surfaceCreated and surfaceChanged on this view.
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            // Rotates the displayed preview by 90 degrees before it is started.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Failures are only logged, and the surface then stays without a picture.
            Log.d(TAG, "Error setting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a camera or a surface there is nothing to restart.
        if (camera == null || holder.getSurface() == null) {
            return;
        }
        try {
            // The preview is stopped before the display is set again for the changed surface, then
            // started on it.
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.d(TAG, "Error restarting camera preview: " + e.getMessage());
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
