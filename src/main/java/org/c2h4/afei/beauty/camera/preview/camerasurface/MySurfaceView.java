/*
 * A camera preview drawn into a SurfaceView. The PreviewController passed in becomes the holder's
 * callback, so it hears when the surface is created or changed, and setPreviewDisplay later hands
 * that same holder to the camera controller. The lifecycle and draw hooks do nothing here.
 */
package org.c2h4.afei.beauty.camera.preview.camerasurface;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaRecorder;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import app.camera2.PreviewController;
import app.camera3.CameraPreview;

import vg.CameraController;
import vg.CameraException;

public class MySurfaceView extends SurfaceView implements CameraPreview {
    public MySurfaceView(Context context, PreviewController previewController) {
        super(context);
        getHolder().addCallback(previewController);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void onResume() {


    }

    @Override
    public void onPause() {

    }

    @Override
    public void setPreviewDisplay(CameraController camera) {

        try {
            camera.setPreviewDisplay(getHolder());
        } catch (CameraException e) {
            // A failure is only printed, and the preview stays unattached.
            e.printStackTrace();
        }

    }

    @Override
    public void onDraw(Canvas canvas) {

    }

    @Override
    public void setTransform(Matrix mNaturalDeviceOrientationMatrix) {
        // This view takes no transform matrix, so every call throws.
        throw new RuntimeException();
    }

    public void setVideoRecorder(MediaRecorder recorder) {
        // The recorder's preview goes onto this view's own surface, taken from the same holder
        // that the camera uses.
        recorder.setPreviewDisplay(getHolder().getSurface());
    }

    @Override
    public View getView() {
        return this;
    }

}
