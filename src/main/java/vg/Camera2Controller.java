/*
 * Drives one camera2 device behind the CameraController calls. The constructor opens the device
 * synchronously, and startPreview builds a capture session over the preview surface, an optional
 * YUV frame reader and a JPEG reader. Every setting goes into one shared preview request builder,
 * which is re-sent as the repeating request. Camera callbacks run on the private HandlerThread,
 * and results for callers are posted to the main looper, except preview frames, which arrive on
 * the camera thread. The expected order is: construct, set size and surface or texture,
 * startPreview, then settings, focus and capture, and release last.
 */
package vg;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.RggbChannelVector;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * CameraController over camera2. Requests run on a camera thread; results reach the callers on the
 * main thread.
 */
public class Camera2Controller extends CameraController {
    /**
     * Parallel tables: lookup maps each name to the camera2 constant at the same index, so both
     * arrays of a pair must keep the same length and order.
     */
    private static final String[] SCENE_VALUES = {"auto", "action", "portrait", "landscape", "night", "sunset", "sports"};
    private static final int[] SCENE_MODES = {CaptureRequest.CONTROL_SCENE_MODE_DISABLED, CaptureRequest.CONTROL_SCENE_MODE_ACTION,
            CaptureRequest.CONTROL_SCENE_MODE_PORTRAIT, CaptureRequest.CONTROL_SCENE_MODE_LANDSCAPE, CaptureRequest.CONTROL_SCENE_MODE_NIGHT,
            CaptureRequest.CONTROL_SCENE_MODE_SUNSET, CaptureRequest.CONTROL_SCENE_MODE_SPORTS};
    private static final String[] EFFECT_VALUES = {"none", "mono", "negative", "solarize", "sepia", "posterize"};
    private static final int[] EFFECT_MODES = {CaptureRequest.CONTROL_EFFECT_MODE_OFF, CaptureRequest.CONTROL_EFFECT_MODE_MONO,
            CaptureRequest.CONTROL_EFFECT_MODE_NEGATIVE, CaptureRequest.CONTROL_EFFECT_MODE_SOLARIZE, CaptureRequest.CONTROL_EFFECT_MODE_SEPIA,
            CaptureRequest.CONTROL_EFFECT_MODE_POSTERIZE};
    private static final String[] WB_VALUES = {"auto", "incandescent", "fluorescent", "daylight", "cloudy-daylight", "shade", "twilight", "warm-fluorescent"};
    private static final int[] WB_MODES = {CaptureRequest.CONTROL_AWB_MODE_AUTO, CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT,
            CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT, CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT, CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT,
            CaptureRequest.CONTROL_AWB_MODE_SHADE, CaptureRequest.CONTROL_AWB_MODE_TWILIGHT, CaptureRequest.CONTROL_AWB_MODE_WARM_FLUORESCENT};
    /**
     * Indexed in step with FOCUS_VALUES. The -1 slot matches no AF mode a camera reports, so
     * getCameraFeatures never lists the value at that index, and setFocusValue ignores it unless
     * it is focus_mode_locked, which is mapped first.
     */
    private static final int[] AF_MODES = {CaptureRequest.CONTROL_AF_MODE_AUTO, CaptureRequest.CONTROL_AF_MODE_OFF,
            CaptureRequest.CONTROL_AF_MODE_MACRO, -1, CaptureRequest.CONTROL_AF_MODE_EDOF,
            CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO};

    /**
     * Linear search of the names. Returns the mode at the matching index, or -1 for an absent or
     * null name, which callers treat as leaving the setting alone. For example, "shade" is found
     * at index 5 and yields CONTROL_AWB_MODE_SHADE.
     */
    private static int lookup(String value, String[] values, int[] modes) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return modes[i];
            }
        }
        return -1;
    }

    private final CameraCharacteristics characteristics;
    /**
     * Camera thread: open, session, capture and image reader callbacks all run on its looper
     * through handler.
     */
    private final HandlerThread thread = new HandlerThread("camera2");
    private final Handler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ResetCallback errorCallback;
    private CameraDevice device;
    private CameraCaptureSession session;
    /**
     * One builder shared by the repeating preview request, autofocus triggers and every setter;
     * builder() creates it lazily once the device is open.
     */
    private CaptureRequest.Builder previewBuilder;
    private Surface previewSurface;
    private SurfaceTexture previewTexture;
    private Size previewSize;
    private ImageReader frameReader;
    private ImageReader jpegReader;
    private Camera.PreviewCallback previewCallback;
    private ContinuousFocusMoveCallback focusMoveCallback;
    /**
     * The last passive-scan state seen, so the focus-move callback hears only about changes.
     */
    private boolean focusMoving;
    private String flashValue = "flash_off";
    private String focusValue = "";
    private int rotation;
    /**
     * Set when the constructor gives up waiting, so that a late onOpened closes the device and
     * ends the thread itself. It is read and written only under the latch's lock.
     */
    private boolean abandoned;
    /**
     * The autofocus callback waiting for a locked AF state. checkFocus clears it before calling
     * it, so it fires once.
     */
    private FocusCallback pendingFocus;

    public Camera2Controller(Context context, int cameraIndex, ResetCallback errorCallback, ResetCallback resetCallback) throws CameraException {
        this.errorCallback = errorCallback;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        thread.start();
        handler = new Handler(thread.getLooper());
        // The calling thread blocks until one of the state callbacks counts down, or for at most
        // three seconds.
        CountDownLatch opened = new CountDownLatch(1);
        try {
            String[] ids = manager.getCameraIdList();
            // An index outside the id list fails before any open, ending the thread started above.
            if (cameraIndex < 0 || cameraIndex >= ids.length) {
                thread.quitSafely();
                throw new CameraException("no camera " + cameraIndex);
            }
            characteristics = manager.getCameraCharacteristics(ids[cameraIndex]);
            manager.openCamera(ids[cameraIndex], new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // Locking on the latch orders this against the timeout check, so the device is
                    // either kept, or closed here once the constructor has abandoned it.
                    synchronized (opened) {
                        if (abandoned) {
                            camera.close();
                            thread.quitSafely();
                            return;
                        }
                        device = camera;
                    }
                    opened.countDown();
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // Neither disconnect nor error sets device, so during construction they make
                    // the constructor throw; later on, they only notify the matching callback on
                    // the main thread.
                    camera.close();
                    opened.countDown();
                    if (resetCallback != null) {
                        mainHandler.post(resetCallback::onReset);
                    }
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                    opened.countDown();
                    if (errorCallback != null) {
                        mainHandler.post(errorCallback::onReset);
                    }
                }
            }, handler);
            if (!opened.await(3, TimeUnit.SECONDS)) {
                synchronized (opened) {
                    // On timeout, the open counts as abandoned only if onOpened has not run and no
                    // other callback counted down in the meantime; the thread is then left running
                    // for the late onOpened to close the camera and quit it.
                    abandoned = device == null && opened.getCount() > 0;
                }
            }
        } catch (CameraAccessException | SecurityException | IllegalArgumentException | InterruptedException e) {
            thread.quitSafely();
            throw new CameraException(e.getMessage());
        }
        // Both a timeout and a failure callback end here; the thread is quit now unless an
        // abandoned open still needs it.
        if (device == null) {
            if (!abandoned) {
                thread.quitSafely();
            }
            throw new CameraException("camera did not open");
        }
    }

    @Override
    public CameraParams getCameraFeatures() {
        CameraParams cp = new CameraParams();
        cp.previewSizes = new ArrayList<>();
        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (map != null && map.getOutputSizes(SurfaceTexture.class) != null) {
            for (Size size : map.getOutputSizes(SurfaceTexture.class)) {
                cp.previewSizes.add(new PreviewSize(size.getWidth(), size.getHeight()));
            }
        }
        Boolean flash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        cp.supportedFlashValues = new ArrayList<>();
        cp.supportedFlashValues.add("flash_off");
        if (flash != null && flash) {
            cp.supportedFlashValues.add("flash_auto");
            cp.supportedFlashValues.add("flash_on");
            cp.supportedFlashValues.add("flash_torch");
        }
        cp.supportedFocusValues = new ArrayList<>();
        int[] afModes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (afModes != null) {
            for (int i = 0; i < AF_MODES.length; i++) {
                for (int mode : afModes) {
                    if (mode == AF_MODES[i]) {
                        cp.supportedFocusValues.add(FOCUS_VALUES[i]);
                    }
                }
            }
        }
        // Exposure support is judged by the sensor exposure-time range. The min and max are AE
        // compensation steps, left at the CameraParams defaults when that range is missing.
        cp.supportsExposure = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE) != null;
        Range<Integer> range = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
        if (range != null) {
            cp.minExposure = range.getLower();
            cp.maxExposure = range.getUpper();
        }
        return cp;
    }

    @Override
    public void setPreviewSize(int width, int height) {
        previewSize = new Size(width, height);
    }

    @Override
    public void setPreviewDisplay(SurfaceHolder holder) throws CameraException {
        if (holder.getSurface() == null) {
            throw new CameraException("no surface");
        }
        previewSurface = holder.getSurface();
    }

    @Override
    public void setPreviewTexture(SurfaceTexture texture) throws CameraException {
        if (texture == null) {
            throw new CameraException("no texture");
        }
        previewTexture = texture;
    }

    @Override
    public void setPreviewCallback(Camera.PreviewCallback callback) {
        previewCallback = callback;
    }

    /** The texture view applies the rotation itself. */
    @Override
    public void setDisplayOrientation(int degrees) {
    }

    /**
     * Creates the preview template once and keeps it. On CameraAccessException it stays null and
     * returns null, so set() drops the value and a later call tries again.
     */
    private CaptureRequest.Builder builder() {
        if (previewBuilder == null) {
            try {
                previewBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
        return previewBuilder;
    }

    /**
     * Each setter writes its key and re-sends the repeating request. Before the session exists,
     * updatePreview returns early and the value waits in the builder until onConfigured.
     */
    private <T> void set(CaptureRequest.Key<T> key, T value) {
        CaptureRequest.Builder b = builder();
        if (b != null) {
            b.set(key, value);
            updatePreview();
        }
    }

    /**
     * Replaces the repeating request with a fresh build of the shared builder. Its callback reads
     * CONTROL_AF_STATE on every frame: PASSIVE_SCAN means continuous focus is moving, and the move
     * callback is posted only when that flips. The same state also completes a pending autoFocus.
     */
    private void updatePreview() {
        if (session == null || previewBuilder == null) {
            return;
        }
        try {
            session.setRepeatingRequest(previewBuilder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest request, TotalCaptureResult result) {
                    Integer state = result.get(CaptureResult.CONTROL_AF_STATE);
                    boolean moving = state != null && state == CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN;
                    ContinuousFocusMoveCallback cb = focusMoveCallback;
                    if (cb != null && moving != focusMoving) {
                        mainHandler.post(() -> cb.onContinuousFocusMove(moving));
                    }
                    focusMoving = moving;
                    checkFocus(state);
                }
            }, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the two locked AF states end a focus request: FOCUSED_LOCKED reports true and
     * NOT_FOCUSED_LOCKED reports false. Scanning or inactive states leave the callback pending for
     * a later frame.
     */
    private void checkFocus(Integer state) {
        FocusCallback cb = pendingFocus;
        if (cb != null && state != null && (state == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                || state == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED)) {
            pendingFocus = null;
            boolean success = state == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED;
            mainHandler.post(() -> cb.onAutoFocus(success));
        }
    }

    /**
     * Repacks a YUV_420_888 image into NV21: a full Y plane followed by interleaved V,U pairs,
     * honouring each plane's row and pixel stride. A 640x480 frame gives 640*480*3/2 = 460800
     * bytes, with chroma starting at byte 307200.
     */
    private static byte[] toNv21(Image image) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] out = new byte[width * height * 3 / 2];
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer y = planes[0].getBuffer();
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                out[row * width + col] = y.get(row * planes[0].getRowStride() + col * planes[0].getPixelStride());
            }
        }
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int offset = width * height;
        // Chroma is subsampled 2x2, so each of the height/2 rows of width/2 samples fills one
        // output row of width bytes, with V written first as NV21 orders them.
        for (int row = 0; row < height / 2; row++) {
            for (int col = 0; col < width / 2; col++) {
                out[offset + row * width + 2 * col] = v.get(row * planes[2].getRowStride() + col * planes[2].getPixelStride());
                out[offset + row * width + 2 * col + 1] = u.get(row * planes[1].getRowStride() + col * planes[1].getPixelStride());
            }
        }
        return out;
    }

    @Override
    public void startPreview() throws CameraException {
        stopPreview();
        Size size = previewSize != null ? previewSize : new Size(640, 480);
        if (previewTexture != null) {
            previewTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
            // The surface from the previous start is released before a new one is wrapped around
            // the texture.
            if (previewSurface != null) {
                previewSurface.release();
            }
            previewSurface = new Surface(previewTexture);
        }
        if (previewSurface == null || builder() == null) {
            throw new CameraException("no preview surface");
        }
        List<Surface> surfaces = new ArrayList<>();
        surfaces.add(previewSurface);
        // Targets accumulate on the reused builder, and stopPreview removes them before the next
        // start.
        previewBuilder.addTarget(previewSurface);
        if (previewCallback != null) {
            int w = frameWidth > 0 ? frameWidth : size.getWidth();
            int h = frameHeight > 0 ? frameHeight : size.getHeight();
            // The frame size comes from frameWidth and frameHeight when they are positive,
            // otherwise from the preview size. The reader holds at most two images, and
            // acquireLatestImage drops older ones, so a slow callback skips frames.
            frameReader = ImageReader.newInstance(w, h, ImageFormat.YUV_420_888, 2);
            frameReader.setOnImageAvailableListener(reader -> {
                Image image = reader.acquireLatestImage();
                if (image == null) {
                    return;
                }
                byte[] nv21 = toNv21(image);
                // The image is closed right after copying so the reader can refill. The callback
                // then runs on the camera thread with a null Camera.
                image.close();
                Camera.PreviewCallback cb = previewCallback;
                if (cb != null) {
                    cb.onPreviewFrame(nv21, null);
                }
            }, handler);
            surfaces.add(frameReader.getSurface());
            previewBuilder.addTarget(frameReader.getSurface());
        }
        // The JPEG reader is a session output but not a preview target, so only takePicture's
        // still request fills it.
        jpegReader = ImageReader.newInstance(size.getWidth(), size.getHeight(), ImageFormat.JPEG, 2);
        surfaces.add(jpegReader.getSurface());
        try {
            device.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession s) {
                    // From here on, settings made earlier take effect, because updatePreview now
                    // has a session.
                    session = s;
                    updatePreview();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession s) {
                    // A failed configuration leaves session null, so takePicture and autoFocus
                    // fail at once afterwards.
                    if (errorCallback != null) {
                        mainHandler.post(errorCallback::onReset);
                    }
                }
            }, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            throw new CameraException(e.getMessage());
        }
    }

    @Override
    public void stopPreview() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (previewBuilder != null && previewSurface != null) {
            previewBuilder.removeTarget(previewSurface);
        }
        if (frameReader != null) {
            previewBuilder.removeTarget(frameReader.getSurface());
            frameReader.close();
            frameReader = null;
        }
        if (jpegReader != null) {
            jpegReader.close();
            jpegReader = null;
        }
    }

    @Override
    public void release() {
        stopPreview();
        if (previewTexture != null && previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
        device.close();
        thread.quitSafely();
    }

    /** Ranges in fps * 1000, as the old API gives them. */
    @Override
    public List<int[]> getSupportedPreviewFpsRanges() {
        // A device range of 15 to 30 fps is reported as {15000, 30000}.
        List<int[]> ranges = new ArrayList<>();
        Range<Integer>[] available = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        if (available != null) {
            for (Range<Integer> range : available) {
                ranges.add(new int[]{range.getLower() * 1000, range.getUpper() * 1000});
            }
        }
        return ranges;
    }

    @Override
    public void setPreviewFpsRange(int min, int max) {
        set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, new Range<>(min / 1000, max / 1000));
    }

    @Override
    public void setSceneMode(String value) {
        int mode = lookup(value, SCENE_VALUES, SCENE_MODES);
        if (mode != -1) {
            set(CaptureRequest.CONTROL_MODE, mode == CaptureRequest.CONTROL_SCENE_MODE_DISABLED
                    ? CaptureRequest.CONTROL_MODE_AUTO : CaptureRequest.CONTROL_MODE_USE_SCENE_MODE);
            set(CaptureRequest.CONTROL_SCENE_MODE, mode);
        }
    }

    @Override
    public void setColorEffect(String value) {
        int mode = lookup(value, EFFECT_VALUES, EFFECT_MODES);
        if (mode != -1) {
            set(CaptureRequest.CONTROL_EFFECT_MODE, mode);
        }
    }

    @Override
    public void setWhiteBalance(String value) {
        int mode = lookup(value, WB_VALUES, WB_MODES);
        if (mode != -1) {
            set(CaptureRequest.CONTROL_AWB_MODE, mode);
        }
    }

    /** A colour temperature in kelvin turned into channel gains (the usual black-body fit). */
    @Override
    public void setManualWhiteBalance(boolean enabled, int temperature) {
        // Turning manual mode off only restores auto white balance; the colour-correction mode and
        // gains set earlier stay in the builder.
        if (!enabled) {
            set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);
            return;
        }
        // The temperature is clamped to 1000–40000 K and divided by 100, then each channel follows
        // its curve. At 6500 K, t = 65, which gives r = 255, g ≈ 254.1 and b ≈ 250.0.
        float t = Math.max(1000, Math.min(40000, temperature)) / 100f;
        float r = t <= 66 ? 255 : (float) (329.698727446 * Math.pow(t - 60, -0.1332047592));
        float g = t <= 66 ? (float) (99.4708025861 * Math.log(t) - 161.1195681661)
                : (float) (288.1221695283 * Math.pow(t - 60, -0.0755148492));
        float b = t >= 66 ? 255 : t <= 19 ? 1 : (float) (138.5177312231 * Math.log(t - 10) - 305.0447927307);
        // Clamping to 1..255 keeps the divisions finite. Gains are green over each channel, with
        // both greens at 1, so 6500 K sends red ≈ 0.996 and blue ≈ 1.016. AWB off plus
        // transform-matrix mode makes the camera use these gains.
        r = Math.max(1, Math.min(255, r));
        g = Math.max(1, Math.min(255, g));
        b = Math.max(1, Math.min(255, b));
        set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_OFF);
        set(CaptureRequest.COLOR_CORRECTION_MODE, CaptureRequest.COLOR_CORRECTION_MODE_TRANSFORM_MATRIX);
        set(CaptureRequest.COLOR_CORRECTION_GAINS, new RggbChannelVector(g / r, 1f, 1f, g / b));
    }

    @Override
    public void setExposureCompensation(int value) {
        set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, value);
    }

    /**
     * Maps flashValue onto an AE and flash mode pair: auto and on use the AE flash modes with
     * FLASH_MODE_OFF, torch keeps plain AE on with FLASH_MODE_TORCH, and anything else means off.
     * The same mapping serves the preview builder and each still request.
     */
    private void applyFlash(CaptureRequest.Builder b) {
        int ae = CaptureRequest.CONTROL_AE_MODE_ON;
        int flash = CaptureRequest.FLASH_MODE_OFF;
        if ("flash_auto".equals(flashValue)) {
            ae = CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH;
        } else if ("flash_on".equals(flashValue)) {
            ae = CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH;
        } else if ("flash_torch".equals(flashValue)) {
            flash = CaptureRequest.FLASH_MODE_TORCH;
        }
        b.set(CaptureRequest.CONTROL_AE_MODE, ae);
        b.set(CaptureRequest.FLASH_MODE, flash);
    }

    @Override
    public void setFlashValue(String value) {
        // Stored even when no builder exists yet, so the next still request still applies it.
        flashValue = value;
        if (builder() != null) {
            applyFlash(previewBuilder);
            updatePreview();
        }
    }

    @Override
    public String getFlashValue() {
        return flashValue;
    }

    @Override
    public void setFocusValue(String value) {
        int mode = "focus_mode_locked".equals(value) ? CaptureRequest.CONTROL_AF_MODE_AUTO
                : lookup(value, FOCUS_VALUES, AF_MODES);
        if (mode != -1) {
            focusValue = value;
            set(CaptureRequest.CONTROL_AF_MODE, mode);
        }
    }

    @Override
    public String getFocusValue() {
        return focusValue;
    }

    @Override
    public boolean supportsAutoFocus() {
        return "focus_mode_auto".equals(focusValue) || "focus_mode_macro".equals(focusValue)
                || "focus_mode_locked".equals(focusValue);
    }

    @Override
    public boolean focusBeforeCapture() {
        return false;
    }

    /** Triggers a focus scan and reports once the lens locks (focused or not). */
    @Override
    public void autoFocus(FocusCallback callback, boolean captureFollows) {
        // With no session, or a mode without triggered focus, this reports false at once on the
        // caller's thread.
        if (session == null || !supportsAutoFocus()) {
            callback.onAutoFocus(false);
            return;
        }
        // START is set for this one capture only and put back to IDLE right after, so later
        // repeating requests do not restart the scan on every frame.
        previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        try {
            session.capture(previewBuilder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession s, CaptureRequest request, TotalCaptureResult result) {
                    // The callback is armed when the trigger frame completes. If that frame is not
                    // yet locked, the repeating callback's checkFocus finishes it on a later
                    // frame.
                    pendingFocus = callback;
                    checkFocus(result.get(CaptureResult.CONTROL_AF_STATE));
                }
            }, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            // Here the failure is reported on the calling thread, while a lock result arrives
            // through the main handler.
            callback.onAutoFocus(false);
        }
        previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
    }

    @Override
    public void cancelAutoFocus() {
        if (session == null) {
            return;
        }
        previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
        try {
            session.capture(previewBuilder.build(), null, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
        }
        previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
    }

    @Override
    public void clearFocusAndMetering() {
        if (builder() != null) {
            previewBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, null);
            previewBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, null);
            updatePreview();
        }
    }

    @Override
    public void setContinuousFocusMoveCallback(ContinuousFocusMoveCallback callback) {
        focusMoveCallback = callback;
    }

    /** Capture is always started by the caller once focus reports back. */
    @Override
    public void setCaptureFollowAutofocusHint(boolean captureFollows) {
    }

    @Override
    public void setRotation(int degrees) {
        rotation = degrees;
    }

    @Override
    public void takePicture(PictureCallback callback, ResetCallback resetCallback) {
        if (session == null || jpegReader == null) {
            callback.onFailed();
            if (resetCallback != null) {
                resetCallback.onReset();
            }
            return;
        }
        callback.onStarted();
        // The listener is replaced on each call, so only the latest takePicture receives the next
        // image.
        jpegReader.setOnImageAvailableListener(reader -> {
            Image image = reader.acquireNextImage();
            if (image == null) {
                return;
            }
            ByteBuffer buffer = image.getPlanes()[0].getBuffer();
            byte[] bytes = new byte[buffer.remaining()];
            buffer.get(bytes);
            image.close();
            byte[] picture = applyMirror(bytes);
            mainHandler.post(() -> {
                callback.onPictureTaken(picture);
                callback.onCompleted();
            });
        }, handler);
        try {
            // The still request is built fresh from the capture template, with the current AF
            // mode, flash and rotation copied in. It targets only the JPEG reader, so the preview
            // keeps running from the repeating request.
            CaptureRequest.Builder still = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            still.addTarget(jpegReader.getSurface());
            still.set(CaptureRequest.JPEG_ORIENTATION, rotation);
            Integer af = previewBuilder.get(CaptureRequest.CONTROL_AF_MODE);
            if (af != null) {
                still.set(CaptureRequest.CONTROL_AF_MODE, af);
            }
            applyFlash(still);
            session.capture(still.build(), null, handler);
        } catch (CameraAccessException | IllegalStateException e) {
            e.printStackTrace();
            callback.onFailed();
            if (resetCallback != null) {
                resetCallback.onReset();
            }
        }
    }
}
