package org.c2h4.afei.beauty.capture.preview.camerasurface;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import cameradevice.CameraDisplay;
import cameradevice.PreviewException;

import cameracallback.CameraCallback;

import previewview.PreviewView;

/**
 * 系统自带的 SurfaceView
 */
public class MySurfaceView extends SurfaceView implements PreviewView {

    public MySurfaceView(Context context, CameraCallback callback) {
        super(context);
        getHolder().addCallback(callback);
        // Only needed on old platform versions. Newer ones set this type themselves and ignore the
        // call.
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);// 保持自己的缓冲区
    }

    @Override
    public void setPreviewDisplay(CameraDisplay camera) {
        // A bind failure is only logged. The caller is not told and the preview stays empty.
        try {
            camera.bindPreviewHolder(getHolder());
        } catch (PreviewException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing to do here because the surface lifecycle is driven by the holder callback.
     */
    @Override
    public void onResume() { }

    @Override
    public void onPause() { }

    @Override
    public View getView() {
        return this;
    }
}
