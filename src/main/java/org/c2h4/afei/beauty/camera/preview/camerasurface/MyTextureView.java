/*
 * A camera preview drawn into a TextureView. The controller is registered as the surface-texture
 * listener, and setPreviewDisplay gives the view's SurfaceTexture to the camera controller. A
 * transform matrix is passed straight on to TextureView, and video recorders are ignored.
 */
package org.c2h4.afei.beauty.camera.preview.camerasurface;

import android.content.Context;
import android.graphics.Matrix;
import android.media.MediaRecorder;
import android.view.TextureView;
import android.view.View;

import app.camera2.PreviewController;
import app.camera3.CameraPreview;

import vg.CameraController;
import vg.CameraException;

public class MyTextureView extends TextureView implements CameraPreview{

    private final PreviewController controller;

    private final int[] location = new int[2];

    public MyTextureView(Context context, PreviewController controller) {
        super(context);
        this.controller = controller;
        setSurfaceTextureListener(this.controller);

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
            // getSurfaceTexture is null until the texture becomes available, which the controller
            // learns through the listener set in the constructor.
            camera.setPreviewTexture(getSurfaceTexture());
        } catch (CameraException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTransform(Matrix mNaturalDeviceOrientationMatrix) {
        // The matrix is applied by TextureView to the preview it draws.
        super.setTransform(mNaturalDeviceOrientationMatrix);
    }

    public void setVideoRecorder(MediaRecorder recorder) {

    }

    @Override
    public View getView() {
        return this;
    }
}
