/*
 * CameraController over the old android.hardware.Camera API. Most setters read a fresh
 * Camera.Parameters through params(), change one value and write it back through apply(). Many of
 * them change a value only when the camera lists it as supported, so other values are ignored
 * without an error. Failures while binding or starting the preview become CameraException, while
 * rejected parameters are only printed. Flash and focus names go through the base tables in both
 * directions, and preview frames and JPEG captures pass through the base scaling and mirroring
 * helpers.
 */
package vg;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * CameraController over android.hardware.Camera.
 */
public class LegacyCameraController extends CameraController {
    /**
     * The single opened camera used by every method. release() frees it, and this class has no way
     * to reopen it.
     */
    private final Camera camera;

    /**
     * The error callback runs when the camera reports an error (for example when it is taken by
     * another app); the camera is unusable afterwards.
     */
    public LegacyCameraController(int cameraId, ResetCallback errorCallback) throws CameraException {
        // Camera.open throws a RuntimeException when the camera is busy or cannot be opened. It is
        // rethrown as a checked CameraException that carries the id.
        try {
            camera = Camera.open(cameraId);
        } catch (RuntimeException e) {
            throw new CameraException("open camera " + cameraId + ": " + e.getMessage());
        }
        // A null result is rejected as well, so the field never holds null once construction
        // succeeds.
        if (camera == null) {
            throw new CameraException("no camera " + cameraId);
        }
        // The error code is ignored: any reported error triggers the same reset. A null
        // errorCallback makes errors silent.
        camera.setErrorCallback((error, cam) -> {
            if (errorCallback != null) {
                errorCallback.onReset();
            }
        });
    }

    /**
     * Each call reads the camera's current parameters. Changes made to the returned object reach
     * the camera only when it is passed to apply.
     */
    private Camera.Parameters params() {
        return camera.getParameters();
    }

    /**
     * setParameters throws a RuntimeException when it rejects a value. Catching it here means no
     * setter ever reports that failure to its caller.
     */
    private void apply(Camera.Parameters parameters) {
        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null input stays null, meaning the camera reports no list. Otherwise, modes without a
     * table entry are dropped. For example, ["off", "auto", "unknown"] for flash becomes
     * ["flash_off", "flash_auto"].
     */
    private static List<String> toValues(List<String> modes, String[] from, String[] to) {
        if (modes == null) {
            return null;
        }
        List<String> values = new ArrayList<>();
        for (String mode : modes) {
            String value = convert(mode, from, to);
            if (value != null) {
                values.add(value);
            }
        }
        return values;
    }

    @Override
    public CameraParams getCameraFeatures() {
        Camera.Parameters parameters = params();
        CameraParams cp = new CameraParams();
        // previewSizes is never null; it is empty when the camera reports no sizes.
        cp.previewSizes = new ArrayList<>();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                cp.previewSizes.add(new PreviewSize(size.width, size.height));
            }
        }
        // These lists stay null when the camera returns no flash or focus modes, so callers must
        // check for null, not only for an empty list.
        cp.supportedFlashValues = toValues(parameters.getSupportedFlashModes(), FLASH_MODES, FLASH_VALUES);
        cp.supportedFocusValues = toValues(parameters.getSupportedFocusModes(), FOCUS_MODES, FOCUS_VALUES);
        // manual exposure (and with it manual white balance) needs camera2
        cp.supportsExposure = false;
        // The compensation range is still copied from the parameters even though supportsExposure
        // is false.
        cp.minExposure = parameters.getMinExposureCompensation();
        cp.maxExposure = parameters.getMaxExposureCompensation();
        return cp;
    }

    @Override
    public void setPreviewSize(int width, int height) {
        Camera.Parameters parameters = params();
        parameters.setPreviewSize(width, height);
        apply(parameters);
    }

    @Override
    public void setPreviewDisplay(SurfaceHolder holder) throws CameraException {
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            throw new CameraException(e.getMessage());
        }
    }

    @Override
    public void setPreviewTexture(SurfaceTexture texture) throws CameraException {
        try {
            camera.setPreviewTexture(texture);
        } catch (IOException | RuntimeException e) {
            throw new CameraException(e.getMessage());
        }
    }

    @Override
    public void setPreviewCallback(Camera.PreviewCallback callback) {
        // A null callback unregisters frame delivery altogether.
        if (callback == null) {
            camera.setPreviewCallback(null);
            return;
        }
        camera.setPreviewCallback((data, cam) -> {
            // The preview size is read again for each frame, so a later setPreviewSize is picked
            // up. The cost is one parameter read per frame.
            Camera.Size size = params().getPreviewSize();
            callback.onPreviewFrame(size == null ? data : scaleFrame(data, size.width, size.height), cam);
        });
    }

    @Override
    public void setDisplayOrientation(int degrees) {
        camera.setDisplayOrientation(degrees);
    }

    @Override
    public void startPreview() throws CameraException {
        try {
            camera.startPreview();
        } catch (RuntimeException e) {
            throw new CameraException(e.getMessage());
        }
    }

    @Override
    public void stopPreview() {
        camera.stopPreview();
    }

    @Override
    public void release() {
        camera.release();
    }

    @Override
    public List<int[]> getSupportedPreviewFpsRanges() {
        return params().getSupportedPreviewFpsRange();
    }

    @Override
    public void setPreviewFpsRange(int min, int max) {
        Camera.Parameters parameters = params();
        parameters.setPreviewFpsRange(min, max);
        apply(parameters);
    }

    @Override
    public void setSceneMode(String value) {
        Camera.Parameters parameters = params();
        List<String> modes = parameters.getSupportedSceneModes();
        // Scene, color effect and white balance are applied only when the value appears in the
        // camera's supported list. Otherwise the call leaves the camera unchanged.
        if (modes != null && modes.contains(value)) {
            parameters.setSceneMode(value);
            apply(parameters);
        }
    }

    @Override
    public void setColorEffect(String value) {
        Camera.Parameters parameters = params();
        List<String> effects = parameters.getSupportedColorEffects();
        if (effects != null && effects.contains(value)) {
            parameters.setColorEffect(value);
            apply(parameters);
        }
    }

    @Override
    public void setWhiteBalance(String value) {
        Camera.Parameters parameters = params();
        List<String> modes = parameters.getSupportedWhiteBalance();
        if (modes != null && modes.contains(value)) {
            parameters.setWhiteBalance(value);
            apply(parameters);
        }
    }

    /** This API has no colour temperature: manual white balance falls back to automatic. */
    @Override
    public void setManualWhiteBalance(boolean enabled, int temperature) {
        // Both arguments are ignored.
        setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
    }

    @Override
    public void setExposureCompensation(int value) {
        Camera.Parameters parameters = params();
        // The value is not clamped to the min and max from getCameraFeatures. If setParameters
        // rejects it, apply swallows the exception.
        parameters.setExposureCompensation(value);
        apply(parameters);
    }

    @Override
    public void setFlashValue(String value) {
        // An unknown name converts to null, and the camera's flash setting is then left as it was.
        String mode = convert(value, FLASH_VALUES, FLASH_MODES);
        Camera.Parameters parameters = params();
        List<String> modes = parameters.getSupportedFlashModes();
        if (mode != null && modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            apply(parameters);
        }
    }

    @Override
    public String getFlashValue() {
        String value = convert(params().getFlashMode(), FLASH_MODES, FLASH_VALUES);
        // An empty string stands for a current mode that is null or missing from the table.
        return value == null ? "" : value;
    }

    /** "focus_mode_locked" is auto focus that only runs when asked. */
    @Override
    public void setFocusValue(String value) {
        // "focus_mode_locked" becomes plain auto focus, so getFocusValue reports "focus_mode_auto"
        // afterwards, not "locked".
        String mode = "focus_mode_locked".equals(value) ? Camera.Parameters.FOCUS_MODE_AUTO
                : convert(value, FOCUS_VALUES, FOCUS_MODES);
        Camera.Parameters parameters = params();
        List<String> modes = parameters.getSupportedFocusModes();
        if (mode != null && modes != null && modes.contains(mode)) {
            parameters.setFocusMode(mode);
            apply(parameters);
        }
    }

    @Override
    public String getFocusValue() {
        String value = convert(params().getFocusMode(), FOCUS_MODES, FOCUS_VALUES);
        return value == null ? "" : value;
    }

    @Override
    public boolean supportsAutoFocus() {
        String mode = params().getFocusMode();
        // Only auto and macro count as supporting auto focus; fixed, infinity and the continuous
        // modes return false.
        return Camera.Parameters.FOCUS_MODE_AUTO.equals(mode) || Camera.Parameters.FOCUS_MODE_MACRO.equals(mode);
    }

    @Override
    public boolean focusBeforeCapture() {
        // Always false: capture in this controller never waits for a focus pass.
        return false;
    }

    @Override
    public void autoFocus(FocusCallback callback, boolean captureFollows) {
        try {
            // If autoFocus throws, for example because no preview is running, the callback still
            // gets a result. That result is a failure, delivered synchronously. The callback must
            // not be null.
            camera.autoFocus((success, cam) -> callback.onAutoFocus(success));
        } catch (RuntimeException e) {
            callback.onAutoFocus(false);
        }
    }

    @Override
    public void cancelAutoFocus() {
        try {
            camera.cancelAutoFocus();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearFocusAndMetering() {
        Camera.Parameters parameters = params();
        boolean changed = false;
        // Areas are cleared only where the camera supports at least one of them. Parameters are
        // written only when something was cleared.
        if (parameters.getMaxNumFocusAreas() > 0) {
            parameters.setFocusAreas(null);
            changed = true;
        }
        if (parameters.getMaxNumMeteringAreas() > 0) {
            parameters.setMeteringAreas(null);
            changed = true;
        }
        if (changed) {
            apply(parameters);
        }
    }

    @Override
    public void setContinuousFocusMoveCallback(ContinuousFocusMoveCallback callback) {
        // A null callback unregisters focus-move events.
        camera.setAutoFocusMoveCallback(callback == null ? null
                : (start, cam) -> callback.onContinuousFocusMove(start));
    }

    /** The old API starts the capture at once; there is nothing to hint. */
    @Override
    public void setCaptureFollowAutofocusHint(boolean captureFollows) {
    }

    @Override
    public void setRotation(int degrees) {
        Camera.Parameters parameters = params();
        // The rotation tells the camera how to orient the JPEG it returns.
        parameters.setRotation(degrees);
        apply(parameters);
    }

    /**
     * The preview stops with the capture; onCompleted tells the caller to restart it. A failed
     * capture runs the reset callback instead.
     */
    @Override
    public void takePicture(PictureCallback callback, ResetCallback resetCallback) {
        // onStarted fires before the capture is attempted, so a failed start is still seen as
        // onStarted followed by onFailed.
        callback.onStarted();
        try {
            // Only the JPEG callback is set; the shutter and raw callbacks are null. The picture
            // is mirrored before it is handed over, and onCompleted follows onPictureTaken.
            camera.takePicture(null, null, (data, cam) -> {
                callback.onPictureTaken(applyMirror(data));
                callback.onCompleted();
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
            // onFailed is reported before the reset, and the reset is skipped when no reset
            // callback was given.
            callback.onFailed();
            if (resetCallback != null) {
                resetCallback.onReset();
            }
        }
    }
}
