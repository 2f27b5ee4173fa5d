/*
 * Runs a camera preview and single-shot capture that depend on two lifecycles at once. Surface
 * callbacks set hasSurface, resume and pause set paused, and openCamera proceeds only when both
 * allow it and attachPreview has made the preview view. closeCamera is the one teardown path, used
 * on pause, on surface loss and as the controller's error callback. The previewing and capturing
 * flags gate takePicture so only one capture runs at a time. Each picture's bytes go to the
 * session.
 */
package cameracapture;

import android.view.SurfaceHolder;
import android.view.ViewGroup;

import org.c2h4.afei.beauty.capture.preview.camerasurface.MySurfaceView;

import java.util.List;

import android.hardware.camera2.DngCreator;
import android.media.Image;

import vg.CameraController;
import vg.CameraException;
import vg.LegacyCameraController;

/**
 * Preview and shutter of the manual capture screen: the camera opens once the preview surface
 * exists and the screen is resumed, and closes when either goes away.
 */
public class CameraCallback implements SurfaceHolder.Callback {
    private final CameraSession session;
    private ViewGroup container;
    private MySurfaceView preview;
    private CameraController controller;
    private boolean hasSurface;
    /**
     * Starts true so that a surfaceCreated arriving before resume does not open the camera.
     */
    private boolean paused = true;
    private boolean previewing;
    private boolean capturing;

    public CameraCallback(CameraSession session, ViewGroup container) {
        this.session = session;
        this.container = container;
    }

    /** Puts a new preview surface into the container; the camera opens when it is created. */
    public void attachPreview(ViewGroup parent) {
        container = parent;
        // Clears any earlier preview so the container holds only the new surface.
        parent.removeAllViews();
        preview = new MySurfaceView(session.getActivity(), this);
        parent.addView(preview.getView());
    }

    public void resume() {
        paused = false;
        openCamera();
    }

    public void pause() {
        paused = true;
        closeCamera();
    }

    /** Takes one picture and hands it to the session; ignored while no preview runs. */
    public void takePicture() {
        // A shot needs an open camera with a running preview and no capture in progress. A second
        // tap during a capture is dropped.
        if (controller == null || !previewing || capturing) {
            return;
        }
        capturing = true;
        // Uses the same 90 that openCamera sets as the display orientation.
        controller.setRotation(90);
        // The trailing closeCamera argument is the controller's error callback, so a camera error
        // tears everything down and resets both flags.
        controller.takePicture(new CameraController.PictureCallback() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onCompleted() {
                // After a completed shot the preview is treated as stopped and started again,
                // which lets takePicture accept the next shot.
                capturing = false;
                previewing = false;
                startPreview();
            }

            @Override
            public void onPictureTaken(byte[] bytes) {
                session.onPictureTaken(bytes);
            }

            @Override
            public void onBurstPictureTaken(List<byte[]> images) {
            }

            @Override
            public void onRawPictureTaken(DngCreator dngCreator, Image image) {
            }

            @Override
            public void onFailed() {
                // On failure only the capture flag is cleared and previewing is left as it was, so
                // the user can try again if the preview is still running.
                capturing = false;
            }
        }, this::closeCamera);
    }

    private void openCamera() {
        // The camera is already open, there is no surface yet, the screen is paused, or
        // attachPreview has not run. Whichever of surfaceCreated or resume comes last performs the
        // open.
        if (controller != null || !hasSurface || paused || preview == null) {
            return;
        }
        try {
            // If the constructor throws, controller stays null and the method returns, so the next
            // resume or surfaceCreated tries again.
            controller = new LegacyCameraController(session.getCameraId(), this::closeCamera);
        } catch (CameraException e) {
            e.printStackTrace();
            return;
        }
        preview.setPreviewDisplay(controller);
        CameraController.CameraParams params = controller.getCameraFeatures();
        CameraController.PreviewSize best = null;
        // Picks the preview size with the largest area. For example, 1920x1080 (2,073,600) beats
        // 1280x720 (921,600). Equal areas keep the size listed first.
        for (CameraController.PreviewSize size : params.previewSizes) {
            if (best == null || size.width * size.height > best.width * best.height) {
                best = size;
            }
        }
        if (best != null) {
            controller.setPreviewSize(best.width, best.height);
        }
        // Continuous picture focus is set only when the camera lists it, and otherwise the default
        // focus stays.
        if (params.supportedFocusValues != null && params.supportedFocusValues.contains("focus_mode_continuous_picture")) {
            controller.setFocusValue("focus_mode_continuous_picture");
        }
        controller.setDisplayOrientation(90);
        startPreview();
    }

    private void startPreview() {
        if (controller == null) {
            return;
        }
        try {
            controller.startPreview();
            // previewing becomes true only when startPreview returns without an exception.
            previewing = true;
        } catch (CameraException e) {
            e.printStackTrace();
        }
    }

    private void closeCamera() {
        if (controller != null) {
            controller.stopPreview();
            controller.release();
            controller = null;
        }
        // The flags are reset even when no controller was open, so a close always leaves
        // takePicture blocked.
        previewing = false;
        capturing = false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
        closeCamera();
    }
}
