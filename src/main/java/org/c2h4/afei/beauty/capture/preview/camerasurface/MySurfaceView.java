/*
 * Camera preview surface that passes surface lifecycle events to the given CameraCallback and lets
 * a CameraController draw into its holder. Resume, pause and transform calls do nothing here, and
 * getView returns the surface itself for placing in a layout.
 */
package org.c2h4.afei.beauty.capture.preview.camerasurface;

import android.content.Context;
import android.graphics.Matrix;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import vg.CameraController;
import vg.CameraException;

import cameracapture.CameraCallback;

import app.camera3.CameraPreview;

/**
 * 系统自带的 SurfaceView
 */
public class MySurfaceView extends SurfaceView implements CameraPreview {

    public MySurfaceView(Context context, CameraCallback callback) {
        super(context);
        getHolder().addCallback(callback);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);// 保持自己的缓冲区
    }

    @Override
    public void setPreviewDisplay(CameraController camera) {
        try {
            // A CameraException is only printed, so the caller is not told that the display was
            // not attached.
            camera.setPreviewDisplay(getHolder());
        } catch (CameraException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() { }

    @Override
    public void onPause() { }

    /** The preview is shown as the camera delivers it. */
    @Override
    public void setTransform(Matrix matrix) { }

    @Override
    public View getView() {
        return this;
    }
}
