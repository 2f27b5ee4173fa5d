/*
 * Abstract base that the preview code drives for one opened camera, with the API-specific work
 * left to subclasses. The concrete parts are the shared name tables, the frame-size and mirror
 * state, and the two helpers that apply that state. Flash and focus names are translated through
 * convert, where entry i of each value table matches entry i of its mode table.
 * setPreviewFrameSize and setMirror only store state. A subclass reads that state when it passes
 * preview frames through scaleFrame and captured JPEGs through applyMirror.
 */
package vg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.DngCreator;
import android.media.Image;
import android.view.SurfaceHolder;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * One opened camera as the preview code drives it: preview surface and size, focus, flash,
 * exposure and capture. Flash and focus values are given as "flash_*" and "focus_mode_*" names,
 * whatever API is below (LegacyCameraController for android.hardware.Camera, Camera2Controller for
 * camera2).
 */
public abstract class CameraController {

    /**
     * Immutable width and height pair; getCameraFeatures builds one per preview size the camera
     * reports.
     */
    public static class PreviewSize {
        public final int width;
        public final int height;

        public PreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * Plain mutable result of getCameraFeatures. The flash and focus lists can be null when the
     * camera reports no modes at all. The exposure range may be filled even when supportsExposure
     * is false.
     */
    public static class CameraParams {
        public List<PreviewSize> previewSizes;
        public List<String> supportedFlashValues;
        public List<String> supportedFocusValues;
        public boolean supportsExposure;
        public int minExposure;
        public int maxExposure;
    }

    public interface FocusCallback {
        void onAutoFocus(boolean success);
    }

    public interface ContinuousFocusMoveCallback {
        void onContinuousFocusMove(boolean start);
    }

    public interface ResetCallback {
        void onReset();
    }

    /**
     * In the legacy controller, onStarted comes first. Then either onPictureTaken followed by
     * onCompleted, or onFailed when the capture cannot start. That controller never calls the
     * burst or raw methods.
     */
    public interface PictureCallback {
        void onStarted();

        void onCompleted();

        void onPictureTaken(byte[] bytes);

        void onBurstPictureTaken(List<byte[]> images);

        void onRawPictureTaken(DngCreator dngCreator, Image image);

        void onFailed();
    }

    /**
     * FLASH_VALUES and FLASH_MODES are parallel: reordering or adding to one without the other
     * makes convert return the wrong setting.
     */
    static final String[] FLASH_VALUES = {"flash_off", "flash_auto", "flash_on", "flash_torch", "flash_red_eye"};
    static final String[] FLASH_MODES = {Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_AUTO,
            Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_TORCH, Camera.Parameters.FLASH_MODE_RED_EYE};
    /**
     * FOCUS_VALUES and FOCUS_MODES are parallel in the same way. "focus_mode_locked" has no entry
     * here and is mapped separately by the setter.
     */
    static final String[] FOCUS_VALUES = {"focus_mode_auto", "focus_mode_infinity", "focus_mode_macro",
            "focus_mode_fixed", "focus_mode_edof", "focus_mode_continuous_picture", "focus_mode_continuous_video"};
    static final String[] FOCUS_MODES = {Camera.Parameters.FOCUS_MODE_AUTO, Camera.Parameters.FOCUS_MODE_INFINITY,
            Camera.Parameters.FOCUS_MODE_MACRO, Camera.Parameters.FOCUS_MODE_FIXED, Camera.Parameters.FOCUS_MODE_EDOF,
            Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE, Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO};

    /** Maps a value between two parallel tables; null when it has no entry. */
    static String convert(String value, String[] from, String[] to) {
        // Linear search where the first match wins. A null value matches nothing, because
        // from[i].equals(null) is false, so the method returns null rather than throwing. Example:
        // convert("flash_auto", FLASH_VALUES, FLASH_MODES) matches index 1 and returns
        // FLASH_MODE_AUTO.
        for (int i = 0; i < from.length; i++) {
            if (from[i].equals(value)) {
                return to[i];
            }
        }
        return null;
    }

    /**
     * Both dimensions stay zero until setPreviewFrameSize is called, and scaleFrame treats zero or
     * negative as "do not scale".
     */
    protected int frameWidth;
    protected int frameHeight;
    /**
     * Read by applyMirror at capture time, so it affects only pictures taken after it is set.
     */
    protected boolean mirror;

    public abstract CameraParams getCameraFeatures();

    public abstract void setPreviewSize(int width, int height);

    public abstract void setPreviewDisplay(SurfaceHolder holder) throws CameraException;

    public abstract void setPreviewTexture(SurfaceTexture texture) throws CameraException;

    public abstract void setPreviewCallback(Camera.PreviewCallback callback);

    public abstract void setDisplayOrientation(int degrees);

    public abstract void startPreview() throws CameraException;

    public abstract void stopPreview();

    public abstract void release();

    public abstract List<int[]> getSupportedPreviewFpsRanges();

    public abstract void setPreviewFpsRange(int min, int max);

    public abstract void setSceneMode(String value);

    public abstract void setColorEffect(String value);

    public abstract void setWhiteBalance(String value);

    public abstract void setManualWhiteBalance(boolean enabled, int temperature);

    public abstract void setExposureCompensation(int value);

    public abstract void setFlashValue(String value);

    public abstract String getFlashValue();

    public abstract void setFocusValue(String value);

    public abstract String getFocusValue();

    public abstract boolean supportsAutoFocus();

    public abstract boolean focusBeforeCapture();

    public abstract void autoFocus(FocusCallback callback, boolean captureFollows);

    public abstract void cancelAutoFocus();

    public abstract void clearFocusAndMetering();

    public abstract void setContinuousFocusMoveCallback(ContinuousFocusMoveCallback callback);

    public abstract void setCaptureFollowAutofocusHint(boolean captureFollows);

    public abstract void setRotation(int degrees);

    public abstract void takePicture(PictureCallback callback, ResetCallback resetCallback);

    /** The capture mode is the scene the camera is set up for. */
    public void setCaptureMode(String mode) {
        // Delegates to setSceneMode, so a subclass that ignores unsupported scene modes ignores
        // unsupported capture modes too.
        setSceneMode(mode);
    }

    /** Preview frames are handed to the preview callback scaled to this size. */
    public void setPreviewFrameSize(int width, int height) {
        frameWidth = width;
        frameHeight = height;
    }

    /** Pictures taken afterwards are flipped left to right. */
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    /** Scales an NV21 frame to the frame size (nearest sample); unchanged when no size is set. */
    protected byte[] scaleFrame(byte[] data, int width, int height) {
        // Returns the input untouched when there is no data, no target size, the same size, or a
        // buffer shorter than one NV21 frame. One NV21 frame is a full luma plane plus a half-size
        // interleaved chroma plane, so 640x480 needs 640*480*3/2 = 460800 bytes.
        if (data == null || frameWidth <= 0 || frameHeight <= 0 || (width == frameWidth && height == frameHeight)
                || data.length < width * height * 3 / 2) {
            return data;
        }
        // The output uses the same NV21 layout at the target size: 320x240 gives 115200 bytes.
        byte[] out = new byte[frameWidth * frameHeight * 3 / 2];
        for (int y = 0; y < frameHeight; y++) {
            // Nearest row by integer division: with height 480 and frameHeight 240, output row 10
            // reads source row 10*480/240 = 20. Columns are picked the same way, so x=5 reads
            // column 10 when 640 is scaled to 320.
            int sy = y * height / frameHeight;
            for (int x = 0; x < frameWidth; x++) {
                out[y * frameWidth + x] = data[sy * width + x * width / frameWidth];
            }
        }
        // In both buffers the chroma plane begins right after the luma plane, at width times
        // height bytes.
        int outChroma = frameWidth * frameHeight;
        int chroma = width * height;
        // The chroma plane has half the rows. Each row is frameWidth bytes long and holds
        // frameWidth/2 two-byte pairs. Copying both bytes of the source pair at 2*sx keeps the two
        // chroma samples of a pixel block together.
        for (int y = 0; y < frameHeight / 2; y++) {
            int sy = y * height / frameHeight;
            for (int x = 0; x < frameWidth / 2; x++) {
                int sx = x * width / frameWidth;
                out[outChroma + y * frameWidth + 2 * x] = data[chroma + sy * width + 2 * sx];
                out[outChroma + y * frameWidth + 2 * x + 1] = data[chroma + sy * width + 2 * sx + 1];
            }
        }
        return out;
    }

    /** The JPEG flipped left to right when mirroring is on. */
    protected byte[] applyMirror(byte[] jpeg) {
        if (!mirror || jpeg == null || jpeg.length == 0) {
            return jpeg;
        }
        // A JPEG that cannot be decoded is returned as it came rather than failing the capture.
        Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            return jpeg;
        }
        Matrix matrix = new Matrix();
        // A scale of -1 on x turns the matrix into a horizontal flip, which createBitmap applies
        // while copying the whole bitmap.
        matrix.preScale(-1, 1);
        Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Re-encodes at quality 95, so the mirrored picture is a new JPEG and not the camera's own
        // bytes.
        flipped.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }
}
