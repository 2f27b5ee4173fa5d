/*
 * Runs the camera preview, coaches the user toward a suitable face distance with voice prompts,
 * and then takes a photo automatically. Once the surface exists and the controller is resumed,
 * openCamera builds a controller and startPreview applies parameters, picks a size and starts the
 * preview. Each preview frame is measured in onPreviewFrame and posts message 0, 1 or 2 to a
 * background handler thread, which plays the far, near or suitable sound. The suitable sound
 * schedules message 3, and message 3 calls onFaceDetected on the main thread to set the flash and
 * go through focus to capture. The threads share state through volatile flags (started, ready,
 * focusState) and through pendingCapture, which is guarded by synchronized(this).
 */
package app.camera2;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.camera2.DngCreator;
import android.media.AudioManager;
import android.media.Image;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ml.FaceDistance;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.CameraConfig;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.camera.preview.camerasurface.MySurfaceView;
import org.c2h4.afei.beauty.camera.preview.camerasurface.MyTextureView;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.CommonUtils;

import vg.Camera2Controller;
import vg.CameraController;
import vg.CameraException;
import vg.LegacyCameraController;
import vg.PreviewStrategy;
import vg.SurfaceStrategy;
import vg.TextureStrategy;

import app.camera3.CameraPreview;

/**
 * Serves as both SurfaceHolder.Callback and SurfaceTextureListener, so whichever preview view is
 * built sends its surface events here and they drive camera open and release.
 */
public class PreviewController implements SurfaceHolder.Callback,
		TextureView.SurfaceTextureListener {

	/**
	 * Log tag for most of the debug output here.
	 */
	private static String TAG = "camera";

	/**
	 * Frame size requested from the controller in configurePreview; FaceDistance.measure reads
	 * each frame as this size.
	 */
	private int defaultWidth = 640;
	private int defaultHeight = 480;
	/**
	 * Gates onPreviewFrame and playSuitSound. It is set in onResumeHandler and cleared by release,
	 * stopFaceDetect and message 3, so guidance stops once a capture has been triggered.
	 */
	private volatile boolean started;
	/**
	 * Set by the focus-before-capture path; onAutoFocusResult and onForceFocusTimeout are both
	 * synchronized, and whichever runs first clears it and shoots, so the other does nothing.
	 */
	private volatile boolean takePhotoPending;
	private AudioManager audioManager;
	private HandlerThread faceThread;
	private Handler faceHandler;
	/**
	 * Shared by every sound method on the face thread. Message 3 sets it to null; the near and far
	 * methods then create a new one, while playSuitSound just returns.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Music-stream volume as it was at construction, before setVolume changed it; restoreVolume
	 * writes it back.
	 */
	private int originalVolume;
	private int maxVolume;
	/**
	 * Milliseconds the focus-before-capture path waits for a focus result before it forces the
	 * photo.
	 */
	private final int timeoutMs = 5000;


	/**
	 * Band for the normalised face distance; onPreviewFrame rewrites both values on every measured
	 * frame according to nearFace.
	 */
	protected float nearThreshold = 0.23f;
	protected float farThreshold = 0.35f;

	/**
	 * True after the last measured frame fell inside the band, which widens the band for the next
	 * frame.
	 */
	private boolean nearFace;
	private Object lock = new Object();
	/**
	 * Set by onReady; until then frames and face triggers are ignored.
	 */
	private volatile boolean ready;
	/**
	 * True once controller.startPreview succeeds in tryTakePicture; configurePreview throws while
	 * it is set, and stopPreview and the picture's onCompleted clear it.
	 */
	private boolean previewing;
	private boolean supportsExposure;
	private List<String> exposureValues;
	private int minExposure;
	private int maxExposure;
	/**
	 * Filled from the controller's features in applyParameters; chooseBestSize sorts this list in
	 * place.
	 */
	private List<CameraController.PreviewSize> previewSizes;
	/**
	 * Read once when the class loads; it selects TextureView with Camera2Controller, or
	 * SurfaceView with LegacyCameraController.
	 */
	public static boolean USE_TEXTURE_VIEW = AppPreferences.isUsingAndroidL();
	/**
	 * Set together with previewWidth and previewHeight in configurePreview; updateTransform does
	 * nothing until it is true.
	 */
	private boolean previewSizeSet;
	private int previewWidth;
	private int previewHeight;
	private boolean textureAvailable;
	private int surfaceWidth;
	private int surfaceHeight;
	/**
	 * Set and cleared by both the SurfaceHolder and the SurfaceTexture callbacks; openCamera,
	 * takePicture and startPrecapture require it.
	 */
	private boolean surfaceAvailable;
	/**
	 * Guarded by synchronized(this). It is set when a capture is asked for while autofocus is
	 * running (afState 0), and finishFocus consumes it to take the deferred photo.
	 */
	private boolean pendingCapture;
	private List<String> supportedFlashModes;
	private List<String> supportedFocusModes;
	private CameraPreview preview;
	private CameraController controller;
	private PreviewStrategy previewStrategy;
	private final CameraContract host;
	/**
	 * Sound last started: 0 near, 1 far, 2 suitable. Each play method skips restarting its own
	 * sound while the player is still playing.
	 */
	private volatile int soundState;
	/**
	 * Starts true, so openCamera returns early until onResumeHandler clears it.
	 */
	private boolean paused = true;
	/**
	 * 2 marks a photo in progress (isTakePhotoInProgress) and 0 is idle; setPendingState writes 3
	 * or 0.
	 */
	private volatile int focusState = 0;
	private boolean focusRecent;
	/**
	 * Indices into supportedFlashModes and supportedFocusModes, with -1 meaning none applied; the
	 * index setters skip a value equal to the current index.
	 */
	private int flashIndex = -1;
	private int focusIndex = -1;
	/**
	 * When true, focusAndTakePhoto takes its first branch and restoreFocusMode switches the focus
	 * mode back after the picture.
	 */
	private boolean focusAutoTriggered;
	private int pictureSizeIndex = -1;
	private boolean focusLocked;
	/**
	 * Autofocus state: 0 focusing (set in startPrecapture), 1 succeeded, 2 failed, 3 idle or
	 * cancelled (finishFocus).
	 */
	private int afState = 3;
	private Runnable delayedRunnable;
	/**
	 * Flash value to put back when autofocus ends; an empty string means nothing is pending.
	 */
	private String pendingFlash = "";
	private long focusStartTime = -1;
	/**
	 * Bound to the looper of the thread that builds this object; cancelDelayed removes
	 * delayedRunnable from it.
	 */
	private final Handler handler = new Handler();


	/**
	 * initAudio must run before setVolume, because setVolume uses audioManager and maxVolume, and
	 * originalVolume must be read before the volume changes. attachTo later replaces the view and
	 * strategy built here.
	 */
	public PreviewController(CameraContract host, int volume){
		this.host = host;
		initFaceThread();
		mediaPlayer = new MediaPlayer();
		initAudio();
		setVolume(volume);
		if (USE_TEXTURE_VIEW){
			preview = new MyTextureView(getContext(), this);
			previewStrategy = new TextureStrategy(getContext());
		} else {
			preview = new MySurfaceView(getContext(), this);
			previewStrategy = new SurfaceStrategy();
		}
	}
	
	/**
	 * Without a controller this does nothing. Otherwise finishFocus(false, true) sets afState to
	 * 3, puts back any pending flash and takes any deferred capture.
	 */
	private void cancelAutoFocus() {
		if( controller != null ) {
			controller.cancelAutoFocus();

			// should call finishFocus() not only the controller here, as need to update state
			finishFocus(false, true);
		}
	}

	/**
	 * Must run after applyParameters has filled previewSizes and before tryTakePicture starts the
	 * preview, because it throws while previewing. It also records the chosen size for
	 * updateTransform.
	 */
	private void configurePreview() {
		if( controller == null )
			return;
		else if( previewing )
			throw new RuntimeException(); // can't change size without reconfiguring the preview view

		cancelAutoFocus();

		if( previewSizes != null && previewSizes.size() > 0 ) {
			CameraController.PreviewSize current_size = chooseBestSize(previewSizes);

			controller.setPreviewSize(current_size.width, current_size.height);
			previewSizeSet = true;
			previewWidth = current_size.width;
			previewHeight = current_size.height;
		}
		// Frames arrive at onPreviewFrame at the size set next, which is the size
		// FaceDistance.measure expects.
		controller.setPreviewCallback(this::onPreviewFrame);
		controller.setPreviewFrameSize(defaultWidth, defaultHeight);
	}

	/** Selects a supported fps range. Among the ranges whose maximum reaches 30fps it picks
	 * the one with the lowest minimum (on a tie, the higher maximum); if there is none,
	 * it picks the widest range (on a tie, the higher maximum).
	 * @param supported_fps_ranges A list of frame rates supported by the camera,
	 * in units of fps * 1000.
	 * @return Target fps range as { min, max }; { -1, -1 } if the list is empty.
	 */
	public static int[] chooseFpsRange(List<int[]> supported_fps_ranges) {
		int best_min_fps = -1;
		int best_max_fps = -1;
		for (int[] fps_range : supported_fps_ranges) {
			int min_fps = fps_range[0];
			int max_fps = fps_range[1];
			// Example: from {15000,30000}, {7000,30000} and {30000,30000} all three reach 30000,
			// and the lowest minimum wins, giving {7000,30000}.
			if( max_fps >= 30 * 1000 ) {
				if( best_min_fps == -1 || min_fps < best_min_fps || ( min_fps == best_min_fps && max_fps > best_max_fps) ) {
					best_min_fps = min_fps;
					best_max_fps = max_fps;
				}
			}
		}
		// Example: from {15000,24000} and {10000,20000} the widths are 9000 and 10000, giving
		// {10000,20000}. An empty list skips both loops and returns {-1,-1}.
		if( best_min_fps == -1 ) {
			// didn't find any range reaching 30fps - just choose widest
			int best_diff = -1;
			for (int[] fps_range : supported_fps_ranges) {
				int min_fps = fps_range[0];
				int max_fps = fps_range[1];
				int diff = max_fps - min_fps;
				if( best_diff == -1 || diff > best_diff || ( diff == best_diff && max_fps > best_max_fps) ) {
					best_min_fps = min_fps;
					best_max_fps = max_fps;
					best_diff = diff;
				}
			}
		}
		int[] best_fps_range = { best_min_fps, best_max_fps };
		return best_fps_range;
	}
	
	/**
	 * Runs in startPreview before configurePreview. It copies the controller's features into
	 * fields, applies effect, scene and white balance, then exposure, picture size, flash and
	 * focus in that order.
	 */
	private void applyParameters() {
		String flashMode = host.getFocusMode();
		controller.setCaptureMode(flashMode);
		CameraController.CameraParams cp = controller.getCameraFeatures();
		previewSizes = cp.previewSizes;
		supportedFlashModes = cp.supportedFlashValues;
		supportedFocusModes = cp.supportedFocusValues;
		supportsExposure = cp.supportsExposure;
		minExposure = cp.minExposure;
		maxExposure = cp.maxExposure;
		LogUtils.dTag(TAG, "min_exposure:" + minExposure, "max_exposure:" + maxExposure);
		String color_effect = host.getColorEffect();
		controller.setColorEffect(color_effect);
		String scene_mode = host.getFocusMode();
		controller.setSceneMode(scene_mode);

		String white_balance = host.getWhiteBalance();
		// With exposure support a numeric string selects manual white balance, so "5000" gives
		// setManualWhiteBalance(true, 5000), while "auto" or a non-number falls back to automatic.
		if(supportsExposure){
			if (white_balance.equals("auto")){
				controller.setManualWhiteBalance(false,0);
			}else {
				try{
					int value = Integer.parseInt(white_balance);
					controller.setManualWhiteBalance(true,value);
				}catch (NumberFormatException exception){
					controller.setManualWhiteBalance(false,0);
				}
			}
		}else {
			controller.setWhiteBalance(white_balance);
		}
		exposureValues = null;
		// A range of 0..0 counts as no exposure control. For -2..2 the list becomes "-2", "-1",
		// "0", "1", "2", and a value from CameraConfig.zoomLevel outside that range is replaced by
		// 0.
		if( minExposure != 0 || maxExposure != 0 ) {
			CameraConfig.previewWidth = minExposure;
			CameraConfig.previewHeight = maxExposure;
			exposureValues = new ArrayList<>();
			for(int i=minExposure;i<=maxExposure;i++) {
				exposureValues.add("" + i);
			}
			int exposure = CameraConfig.zoomLevel;
			if( exposure < minExposure || exposure > maxExposure ) {
				exposure = 0;
			}
			controller.setExposureCompensation(exposure);
		}

		pictureSizeIndex = -1;
		Pair<Integer, Integer> resolution = host.getPreviewSize();
		if( resolution != null ) {
			int widthPreview = resolution.first;
			int heightPreview = resolution.second;
			// Looks for an exact match with the host's size; if there is none, the next loop picks
			// the largest area. Both loops read previewSizes.size(), so the list must not be null
			// here.
			for(int i=0;i<previewSizes.size() && pictureSizeIndex == -1;i++) {
				CameraController.PreviewSize preview_size = previewSizes.get(i);
				if( preview_size.width == widthPreview && preview_size.height == heightPreview ) {
					pictureSizeIndex = i;
				}
			}
		}
		if( pictureSizeIndex == -1 ) {
			// set to largest
			CameraController.PreviewSize best_preview_size = null;
			for(int i=0;i<previewSizes.size();i++) {
				CameraController.PreviewSize preview_size = previewSizes.get(i);
				if( best_preview_size == null || preview_size.width*preview_size.height > best_preview_size.width*best_preview_size.height ) {
					pictureSizeIndex = i;
					best_preview_size = preview_size;
				}
			}
		}
		// The chosen size is reported back to the host so its stored value matches a size the
		// camera supports.
		if( pictureSizeIndex != -1 ) {
			CameraController.PreviewSize preview_size = previewSizes.get(pictureSizeIndex);
			host.setPreviewSize(preview_size.width, preview_size.height);
		}

		// Only runs when the configured flash mode is "flash_on". flashIndex is reset first so
		// setFlashModeIndex will not skip the value. With one or no modes the list is dropped, so
		// later setFlashMode calls do nothing.
		if(TextUtils.equals("flash_on",CameraConfig.flashMode))
		{
			flashIndex = -1;
			if( supportedFlashModes == null || supportedFlashModes.size() <= 1 ) {
				supportedFlashModes = null;
			}
			else {
				if(supportedFlashModes.contains(CameraConfig.flashMode)){
					setFlashMode(CameraConfig.flashMode);
				}else{
					setFlashMode("flash_off");
				}
			}
		}

		// Resetting focusIndex to -1 makes applyDefaultFocus apply the mode even if it has the
		// same index as before; with one or no modes the list becomes null and getFocusMode
		// returns null.
		focusIndex = -1;
		if( supportedFocusModes == null || supportedFocusModes.size() <= 1 ) {
			supportedFocusModes = null;
		}
		else
		{
			applyDefaultFocus(true);
		}
	}

	/**
	 * Clears autofocus, capture and flash state before the controller goes away. The frame
	 * callback is detached before the preview stops and the controller is released; a later
	 * openCamera builds a new controller.
	 */
	private void releaseCamera() {
		cancelDelayed();
		afState = 3;
		synchronized (this) {
			pendingCapture = false;
		}
		pendingFlash = "";

		focusRecent = false;

		if( focusLocked ) {
			focusLocked = false;
		}

		if( controller != null ) {
			final CameraController old_camera_controller = controller;

			old_camera_controller.setPreviewCallback(null);
			stopPreview();
			old_camera_controller.release();
			controller = null;
		}
	}

	/**
	 * In continuous-picture mode, setFocusing mirrors the camera's focus movement into
	 * focusLocked; in any other mode the callback is cleared.
	 */
	private void updateContinuousFocusCallback() {
		if( focusLocked ) {
			focusLocked = false;
		}

		final String focusMode = focusIndex != -1 ? supportedFocusModes.get(focusIndex) : null;
		if( controller != null && focusMode != null && focusMode.equals("focus_mode_continuous_picture") ) {
			controller.setContinuousFocusMoveCallback(this::setFocusing);
		}
		else {
			if( controller != null )
				controller.setContinuousFocusMoveCallback(null);
		}
	}

	/**
	 * Builds the TextureView matrix only once the controller, the preview size and the texture all
	 * exist. The buffer rectangle uses height by width, so the preview is treated as rotated
	 * relative to the view.
	 */
	private void updateTransform() {
		if( controller != null && previewSizeSet && textureAvailable ) {
			int rotation = getDisplayRotation();
			Matrix matrix = new Matrix();
			RectF viewRect = new RectF(0, 0, surfaceWidth, surfaceHeight);
			RectF bufferRect = new RectF(0, 0, previewHeight, previewWidth);
			float centerX = viewRect.centerX();
			float centerY = viewRect.centerY();
			float scale;
			// Only rotations 1 and 3 are transformed, and 90*(rotation-2) gives -90 for rotation 1
			// and +90 for rotation 3; rotations 0 and 2 get the identity matrix.
			if (1 == rotation || 3 == rotation) {
				bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
				matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
				// Example: a 1920x1080 surface with a 1280x720 buffer gives max(1080/720,
				// 1920/1280) = 1.5.
				scale = Math.max(
						(float) surfaceHeight / previewHeight,
						(float) surfaceWidth / previewWidth);
				matrix.postScale(scale, scale, centerX, centerY);
				matrix.postRotate(90 * (rotation - 2), centerX, centerY);
			}
			preview.setTransform(matrix);
		}
	}

	private void restoreFocusMode() {
		// The flag is cleared first, so this runs at most once per automatic focus trigger.
		if( controller != null && focusAutoTriggered ) {
			focusAutoTriggered = false;
			final String focusMode = getFocusMode();
			// only switches back when the camera was left in auto focus mode
			if( focusMode != null && !controller.getFocusValue().equals(focusMode) && controller.getFocusValue().equals("focus_mode_auto") ) {
				controller.cancelAutoFocus();
				controller.setFocusValue(focusMode);
			}
		}
	}

	/**
	 * Picks one of five ways to shoot. If autofocus was auto-triggered, it shoots now or defers
	 * while afState is 0. If the controller wants focus before capture, it focuses with a timeout.
	 * If the autoFocus argument is true or focus was recent, it shoots now. In auto or macro mode
	 * it focuses and then shoots in onFocusDone. Otherwise it shoots now.
	 */
	private void focusAndTakePhoto(boolean autoFocus) {
		String focusMode = getFocusMode();
		if(focusAutoTriggered){
			LogUtils.dTag(TAG,"running");
			synchronized (this){
				if( afState == 0 ) {
					pendingCapture = true;
					controller.setCaptureFollowAutofocusHint(true);
				} else {
					takePicture();
				}
			}
		}else if(controller.focusBeforeCapture()){
			LogUtils.dTag(TAG,"running");
			// Either the focus callback or the timeout posted on the face thread takes the photo;
			// takePhotoPending makes sure only the first one does.
			takePhotoPending = true;

			CameraController.FocusCallback cb = this::onAutoFocusResult;
			// takes the photo anyway if focusing does not report back in time
			faceHandler.postDelayed(this::onForceFocusTimeout, timeoutMs);
			controller.autoFocus(cb, true);
		} else if(autoFocus || isFocusRecent()){
			LogUtils.dTag(TAG,"running");
			takePicture();
		}else if( focusMode != null && (focusMode.equals("focus_mode_auto") || focusMode.equals("focus_mode_macro"))) {
			LogUtils.dTag(TAG,"running");
			synchronized (this) {
				if( afState == 0 ) {
					pendingCapture = true;
					controller.setCaptureFollowAutofocusHint(true);
				} else {
					// Resets afState to 3 before starting the focus that takes the photo in
					// onFocusDone.
					afState = 3;
					CameraController.FocusCallback cb = this::onFocusDone;
					controller.autoFocus(cb, true);
				}
			}
		}else{
			LogUtils.dTag("cameara","running");
			takePicture();
		}
	}

	/**
	 * Puts back the flash that startPrecapture turned off while focusing.
	 */
	private void applyPendingFlash() {
		if( pendingFlash.length() > 0 && controller != null ) {
			controller.setFlashValue(pendingFlash);
			pendingFlash = "";
		}
	}

	/**
	 * Both guards reset focusState to 0 so that the 2 set by startAutoFocus does not leave
	 * isTakePhotoInProgress stuck at true.
	 */
	private void takePicture() {
		if( controller == null ) {
			focusState = 0;
			return;
		}
		else if( !surfaceAvailable ) {
			focusState = 0;
			return;
		}
		String focusMode = null;
		if( focusIndex != -1 ) {
			focusMode = supportedFocusModes.get(focusIndex);
		}
		// In locked focus mode a running autofocus (afState 0) is cancelled before the shot.
		if( focusMode != null && focusMode.equals("focus_mode_locked") ) {
			if( afState == 0 ) {
				// interrupt the autofocus
				cancelAutoFocus();
			}
		}

		cancelDelayed();
		afState = 3;
		focusRecent = false;

		final String capturedFocusMode = focusMode;
		CameraController.PictureCallback pictureCallback = new CameraController.PictureCallback() {
			private boolean saved = false;

			// Turns the flash off after each photo and hands the bytes to the host; saved records
			// whether the host accepted them.
			@Override
			public void onPictureTaken(byte[] bytes) {
				setFlashMode("flash_off");
				if(!host.onPictureTaken(bytes)){
					saved = false;
				}else{
					saved = true;
				}
			}

			@Override
			public void onCompleted() {
				// previewing and focusState are cleared first so that tryTakePicture passes its
				// checks and restarts the preview. The focus mode is then restored, and
				// continuous-picture autofocus is cancelled.
				previewing = false;
				focusState = 0;
				if (!previewing) {
					tryTakePicture();
				}
				restoreFocusMode();
				if (controller != null && capturedFocusMode != null && capturedFocusMode.equals("focus_mode_continuous_picture")) {
					controller.cancelAutoFocus();
				}
			}

			@Override
			public void onStarted() {

			}

			@Override
			public void onBurstPictureTaken(List<byte[]> images) {

			}

			@Override
			public void onRawPictureTaken(DngCreator dngCreator, Image image) {

			}

			@Override
			public void onFailed() {

			}
		};

		CameraController.ResetCallback tmp_resetCallback = this::resetAfterPicture;

		CameraController.ResetCallback resetCallback = tmp_resetCallback;
		// The picture rotation is fixed at 90 degrees whatever the display rotation is;
		// resetAfterPicture runs when the controller resets after capture.
		controller.setRotation(90);
		controller.takePicture(pictureCallback, resetCallback);
	}


	private Context getContext() {
		return host.getContext();
	}

	/**
	 * Returns null without a controller, and when the focus list was dropped or no mode has been
	 * applied.
	 */
	public String getFocusMode() {
		if( controller == null ) {
			return null;
		}
		else if( supportedFocusModes != null && focusIndex != -1 ) {
			return supportedFocusModes.get(focusIndex);
		}
		return null;
	}

	/**
	 * The context must be an Activity; the result is a display rotation constant from 0 to 3.
	 */
	public int getDisplayRotation() {
		WindowManager windowManager = ((Activity) getContext()).getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		return display.getRotation();
	}

	public int getVolumePercent(){
		if(audioManager==null){
			audioManager=(AudioManager)App.getAppInstance().getSystemService(Context.AUDIO_SERVICE);
		}
		// Returns the default level as a percent of the maximum, with integer truncation: a
		// maximum of 15 gives (int)10.5 = 10 and 10*100/15 = 66 on the speaker, and 6*100/15 = 40
		// with a wired headset.
		int max=audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		double ratio;
		if(audioManager.isWiredHeadsetOn()){
			if(AppPreferences.getHeadset()!=0){
				AppPreferences.getHeadset();
			}
			ratio=0.4;
		}else{
			if(AppPreferences.getVolume()!=0){
				AppPreferences.getVolume();
			}
			ratio=0.7;
		}
		return (int)(max*ratio)*100/max;
	}

	/**
	 * focusState is 2 from startAutoFocus until takePicture bails out, the picture completes or
	 * the preview is reset.
	 */
	public boolean isTakePhotoInProgress() {
		return focusState == 2;
	}

	/**
	 * Marks the photo as in progress before the checks, so onFaceDetected will not start a second
	 * one, and drops any deferred capture left from earlier.
	 */
	private void startAutoFocus() {
		focusState = 2;
		synchronized (this) {
			pendingCapture = false;
		}
		if( controller == null ) {
			focusState = 0;
			return;
		}
		else if( !surfaceAvailable ) {
			focusState = 0;
			return;
		}

		focusAndTakePhoto(false);
	}

	/** Start the camera preview. */
	public void startPreview() {
		if( controller == null ) {
			return;
		}

		// The order is fixed: parameters fill the size lists, configurePreview uses them before
		// the preview runs, and tryTakePicture then starts the preview. When the host asks for
		// autofocus, a precapture focus runs 500 ms later on the current thread's looper.
		boolean autoFocus = host.isAutoFocus();

		applyParameters();

		configurePreview();

		updateDisplay();
		tryTakePicture();
		if(autoFocus){
			new Handler().postDelayed(this::delayedPrecapture,500);
		}
	}

	/**
	 * Clears the focus and metering areas and returns afState to idle.
	 */
	public void stopFocus() {
		if( controller == null ) {
			return;
		}
		controller.clearFocusAndMetering();
		afState = 3;
		focusRecent = false;
	}

	public void updateDisplay(){
		if(controller == null){
			return;
		}
		// The TextureView path rotates through the view matrix; the SurfaceView path sets a fixed
		// 90 degree display orientation.
		if(USE_TEXTURE_VIEW){
			updateTransform();
		}else{
			controller.setDisplayOrientation(90);
		}

	}

	/**
	 * Frames and face triggers are ignored until this runs, which also plays the start sound.
	 */
	public void onReady(){
		ready = true;
		playInitSound();
	}

	/**
	 * Stops and frees the player, writes back the saved volume, and ends the face thread with
	 * quitSafely, which drops delayed messages such as a pending capture.
	 */
	public void release() {
		started = false;
		if(mediaPlayer!=null){
			if(mediaPlayer.isPlaying()){
				mediaPlayer.stop();
			}
			if(mediaPlayer!=null){
				mediaPlayer.reset();
				mediaPlayer.release();
			}
		}
		restoreVolume();
		faceThread.quitSafely();
	}

	/**
	 * Reached on the main thread from message 3. In torch mode it tries torch, then on, then off,
	 * and then blocks this thread for AppConfig.flashSwitchDelay ms. It returns without capturing
	 * while a photo is already in progress (focusState 2).
	 */
	public void onFaceDetected() {
		if(!ready)
			return;
		// In torch mode it falls back from torch to on to off. Any other mode goes straight to
		// setFlashMode, which ignores a value the camera does not support.
		if("flash_torch".equals(CameraConfig.flashMode)){
			if(supportedFlashModes != null && !supportedFlashModes.isEmpty()) {
				if(supportedFlashModes.contains("flash_torch")){
					setFlashMode("flash_torch");
				}else if(supportedFlashModes.contains("flash_on")){
					setFlashMode("flash_on");
				}else {
					setFlashMode("flash_off");
				}
				try {
					Thread.sleep(AppConfig.flashSwitchDelay);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}else {
			setFlashMode(CameraConfig.flashMode);
		}

		// These guards reset focusState and return without capturing.
		if( controller == null ) {
			LogUtils.dTag("camera","camera_controller is null");
			focusState = 0;
			return;
		}
		else if( !surfaceAvailable ) {
			LogUtils.dTag("camera","this.has_surface is false");
			focusState = 0;
			return;
		}
		else if(focusState == 2){
			LogUtils.dTag("camera","this.has_surface is false");
			return;
		}

		// Restarts the preview if the last capture stopped it, then begins focus and capture.
		tryTakePicture();
		startAutoFocus();
	}

	/**
	 * Callback for the precapture focus started in startPrecapture.
	 */
	private void onFocusResult(boolean successfully_focused) {
		finishFocus(successfully_focused, false);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		onSurfaceReady();
	}

	/**
	 * Face-guidance messages are handled on their own looper thread so that sound playback stays
	 * off the main thread.
	 */
	private void initFaceThread(){
		faceThread = new HandlerThread("face-detect");
		faceThread.start();
		faceHandler = new Handler(faceThread.getLooper()){
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what){
					case 0://远
						// A far or near reading drops any pending suitable message and any capture
						// the suitable sound scheduled, so a face leaving the band cancels the
						// countdown.
						faceHandler.removeMessages(2);
						faceHandler.removeMessages(3);
						playFarSound();
						break;
					case 1://近
						faceHandler.removeMessages(2);
						faceHandler.removeMessages(3);
						playNearSound();
						break;
					case 2://适合
						playSuitSound();
						break;
					case 3:
						// Stops guidance, drops queued prompts and releases the player before the
						// capture. The finally block makes sure the capture is still posted to the
						// main thread even if tearing down the player throws.
						started=false;
						faceHandler.removeMessages(1);
						faceHandler.removeMessages(0);
						faceHandler.removeMessages(2);
						try {
							if(mediaPlayer!=null) {
								mediaPlayer.stop();
								mediaPlayer.reset();
								mediaPlayer.release();
								mediaPlayer = null;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}finally {
							LogUtils.dTag("camera", "触发拍照");
							CommonUtils.runOnMainThread(PreviewController.this::onFaceDetected);
						}
						break;
				}
			}
		};
	}

	/**
	 * Recreates the player after message 3 has set it to null.
	 */
	public void initMediaPlayer(){
		if(mediaPlayer==null){
			mediaPlayer=new MediaPlayer();
		}
	}

	 /**
	  * Stores the original and maximum music volume; setVolume and restoreVolume both rely on
	  * them.
	  */
	 private void initAudio(){
		 audioManager=(AudioManager)App.getAppInstance().getSystemService(Context.AUDIO_SERVICE);
		 originalVolume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		 maxVolume=audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	 }
	 
	/**
	 * Expects the player to be in its idle state. Errors are printed and swallowed, so onReady
	 * still marks the controller ready if the sound fails.
	 */
	private void playInitSound(){
		 try{
			AssetFileDescriptor assetFileDescriptor = App.getAppInstance().getResources().openRawResourceFd(R.raw.init);
			if(assetFileDescriptor==null)
				return;
			mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),assetFileDescriptor.
					getStartOffset(),assetFileDescriptor.getLength());
			assetFileDescriptor.close();
			mediaPlayer.prepare();
			mediaPlayer.start();
		}catch(Exception e){
			e.printStackTrace();
		}
	 }
	 
	private void playNearSound(){
		if(mediaPlayer==null){
			mediaPlayer=new MediaPlayer();
		}
		// Skips only when the near sound is already playing; otherwise stopSound returns the
		// player to idle so it will accept a new data source.
		if(soundState == 0 && mediaPlayer.isPlaying())
			return;
		soundState = 0;
		stopSound();
		try {
			AssetFileDescriptor assetFileDescriptor=App.getAppInstance().getResources().openRawResourceFd(R.raw.near);
			if(assetFileDescriptor==null)
				return;
			mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.
					getStartOffset(), assetFileDescriptor.getLength());
			// The descriptor is closed once the player has taken the data source.
			assetFileDescriptor.close();
			mediaPlayer.prepare();
			mediaPlayer.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void playFarSound(){
		if(mediaPlayer==null){
			mediaPlayer=new MediaPlayer();
		}
		// Skips only when the far sound is already playing.
		if(mediaPlayer.isPlaying()){
			if(soundState == 1)
				return;
		}
		soundState = 1;
		stopSound();
		try{
			AssetFileDescriptor assetFileDescriptor=App.getAppInstance().getResources().openRawResourceFd(R.raw.far);
			if(assetFileDescriptor==null)
				return;
			mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),assetFileDescriptor.
					getStartOffset(),assetFileDescriptor.getLength());
			assetFileDescriptor.close();
			mediaPlayer.prepare() ;
			mediaPlayer.start() ;
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	 
	private void playSuitSound(){
		// Unlike the other sounds, this neither plays after guidance has stopped nor creates a new
		// player.
		if(started == false)
			return;
		if(mediaPlayer==null)
			return;
		if(mediaPlayer.isPlaying()){
			if(soundState == 2)
				return;
		}
		soundState = 2;
		stopSound();
		try{
			AssetFileDescriptor assetFileDescriptor=App.getAppInstance().getResources().openRawResourceFd(R.raw.suit);
			if(assetFileDescriptor==null)
				return;
			mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),assetFileDescriptor.
					getStartOffset(),assetFileDescriptor.getLength());
			assetFileDescriptor.close();
			mediaPlayer.prepare();
			mediaPlayer.start();
			// triggers the photo once the sound has finished
			faceHandler.sendEmptyMessageDelayed(3,mediaPlayer.getDuration());
		}catch(Exception e){
			e.printStackTrace();
		}
	 }
	 
	/**
	 * Stops playback and calls reset, which returns the player to idle for the next setDataSource;
	 * the listeners are cleared too.
	 */
	private void stopSound() {
		try {
			if(mediaPlayer != null) {
				if(mediaPlayer.isPlaying()) {
					mediaPlayer.stop();
				}
				mediaPlayer.reset();
				mediaPlayer.setOnPreparedListener(null);
				mediaPlayer.setOnCompletionListener(null);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	private void restoreVolume(){
		// Saves the current level as a fraction of the maximum, clamped to 10% to 60% with a
		// headset or 30% to 90% on the speaker. Example: with a maximum of 15, a speaker level of
		// 2 (0.13) saves (int)4.5 = 4, and 14 (0.93) saves 13. It then restores the original
		// volume.
		float adjustvolprec=(float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		if(audioManager.isWiredHeadsetOn()){
			if(adjustvolprec<0.1)
				AppPreferences.setHeadset((int)(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*0.1));
			else if(adjustvolprec>0.6)
				AppPreferences.setHeadset((int)(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*0.6));
			else AppPreferences.setHeadset(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		}else{
			if(adjustvolprec<0.3)
				AppPreferences.setVolume((int)(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*0.3));
			else if(adjustvolprec>0.9)
				AppPreferences.setVolume((int)(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)*0.9));
			else AppPreferences.setVolume(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
		}
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// A change reported without a surface is ignored.
		if (holder.getSurface() == null)
			return;

		onSurfaceChanged();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// The callback is removed before the camera is released.
		holder.removeCallback(this);
		onSurfaceDestroyed();
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
		// The size is stored before opening so that the transform built during startPreview uses
		// the real view size.
		this.textureAvailable = true;
		this.surfaceWidth = width;
		this.surfaceHeight = height;
		onSurfaceReady();
		updateTransform();
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
		this.textureAvailable = false;
		this.surfaceWidth = 0;
		this.surfaceHeight = 0;
		onSurfaceDestroyed();
		// Returning true tells the TextureView that it may release the SurfaceTexture itself.
		return true;
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
		this.textureAvailable = true;
		this.surfaceWidth = width;
		this.surfaceHeight = height;
		onSurfaceChanged();
		updateTransform();
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture texture) {

	}

	// Comparator for sorting preview sizes
	private static int compareSizes(CameraController.PreviewSize a, CameraController.PreviewSize b) {
		// Orders sizes by ascending pixel area.
		return a.height * a.width - b.height * b.width;
	}

	/**
	 * true sets focusState to 3 and false sets it to 0.
	 */
	private void setPendingState(boolean isAutofocused){
		if(isAutofocused){
			focusState = 3;
		}else{
			focusState =0;
		}
	}

	public void attachTo(ViewGroup parent){
		// Replaces the parent's children with a new preview view that uses this object as its
		// callback, so the new view's surface events open the camera.
		parent.removeAllViews();
		if(USE_TEXTURE_VIEW){
			preview = new MyTextureView(getContext(),this);
			previewStrategy = new TextureStrategy(getContext());
		}else{
			preview = new MySurfaceView(getContext(),this );
			previewStrategy = new SurfaceStrategy();
		}

		parent.addView(preview.getView());
	}

	/**
	 * Starts the preview when there is a controller, no photo is in progress and the preview is
	 * not already running, applying the fps range first. If starting throws, it returns with
	 * previewing still false.
	 */
	public void tryTakePicture(){
		if(controller!=null && !isTakePhotoInProgress() && !previewing){
			applyFpsRange();
			try{
				controller.startPreview();
			}catch (CameraException e){
				e.printStackTrace();
				return;
			}
			previewing = true;
		}
		// Reached when the preview was already running or has just started; it clears the pending
		// state and refreshes the continuous-focus callback for the current mode.
		setPendingState(false);
		updateContinuousFocusCallback();
	}

	private void onSurfaceChanged(){
	}

	private void onSurfaceReady(){
		surfaceAvailable = true;
		openCamera();
	}
	private void onSurfaceDestroyed(){
		surfaceAvailable = false;
		releaseCamera();
	}
	public void onPauseHandler(){
		// paused is set first so that no surface callback reopens the camera. Removing every
		// face-thread message also drops a scheduled capture and the forced-focus timeout.
		paused = true;
		faceHandler.removeCallbacksAndMessages(null);
		releaseCamera();
		preview.onPause();
		stopFaceDetect();
	}
	public void onResumeHandler(){
		// If the surface is not ready yet, openCamera returns early, and the surface callback
		// opens the camera later.
		paused=false;
		preview.onResume();
		openCamera();
		started = true;
	}

	private void openCamera() {
		// Resets all per-camera state even when it returns early, so stale sizes and modes never
		// carry over to the next controller.
		previewSizeSet = false;
		previewHeight = 0;
		previewWidth = 0;
		afState = 3;
		synchronized (this){
			pendingCapture = false;
		}
		pendingFlash = "";
		focusRecent = false;
		supportsExposure = false;
		exposureValues = null;
		minExposure = 0;
		maxExposure = 0;
		previewSizes = null;
		pictureSizeIndex = -1;
		supportedFlashModes = null;
		flashIndex = -1;
		supportedFocusModes = null;
		focusIndex = -1;
		if(!surfaceAvailable){
			return;
		}
		if(paused){
			return;
		}
		try{
			int id = host.getCameraId();
			// An out-of-range camera id falls back to 0 and is stored back in the host.
			if(id < 0 || id >= previewStrategy.getCameraCount()){
				id=0;
				host.setCameraId(0);
			}
			CameraController.ResetCallback tmp_resetCallback = this::clearController;
			CameraController.ResetCallback resetCallback = tmp_resetCallback;
			CameraController.ResetCallback tmp_error_callback =  PreviewController::emptyCallback;
			if(USE_TEXTURE_VIEW){
				controller = new Camera2Controller(getContext(),id,tmp_error_callback,resetCallback);
				if(host.isPhotoMirror()){
					controller.setMirror(true);
				}
			} else {
				controller = new LegacyCameraController(id,resetCallback);
			}

		}catch (CameraException e){
			e.printStackTrace();
			controller = null;
		}
		if(controller!=null){
			preview.setPreviewDisplay(controller);
			startPreview();
		}
	}
	private static void emptyCallback(){

	}
	/**
	 * Drops the reference when the controller resets, without releasing it.
	 */
	private void clearController(){
		if(controller!=null) controller = null;
	}

	private void onPreviewFrame(byte[] data, Camera camera) {
		if( started==false || ready == false ) {
			return;
		}
		if(data==null) {
			return;
		}
		// A result of 0 means no measurement, so the frame is ignored.
		float distance = FaceDistance.measure(defaultWidth, defaultHeight, data);
		if(distance == 0)
			return;
		// Example: a measure of 130 gives 0.27, inside 0.23 to 0.35, so it sends 2 and sets
		// nearFace. A next measure of 105 gives 0.219, still inside the widened 0.20 to 0.38, so
		// the prompt does not flicker to near.
		distance = distance/(float)480;
		// a face already at a suitable distance gets a wider tolerance band
		if(nearFace){
			nearThreshold = 0.20f;
			farThreshold = 0.38f;
		}else {
			nearThreshold = 0.23f;
			farThreshold = 0.35f;
		}
		// Below the band sends 1, which plays the near sound; above it sends 0, which plays the
		// far sound. Messages go out on every frame, and the handler avoids restarting a sound
		// that is already playing.
		if(distance < nearThreshold){
			LogUtils.dTag("arakawa","近一点");
			nearFace = false;//近一点
			faceHandler.sendEmptyMessage(1);
		} else if(distance > farThreshold){
			LogUtils.dTag("arakawa","远一点");
			nearFace = false;//远一点
			faceHandler.sendEmptyMessage(0);
		} else {
			LogUtils.dTag("arakawa","距离合适");
			nearFace = true;//距离合适
			faceHandler.sendEmptyMessage(2);
		}
	}

	/**
	 * Frames are ignored until started is set again in onResumeHandler.
	 */
	public void stopFaceDetect() {
		nearFace = false;
		started = false;
	}

	/**
	 * Clears previewing so that tryTakePicture can start the preview again.
	 */
	public void stopPreview() {
		if(controller==null)
			return;
		setPendingState(false);
		controller.stopPreview();
		focusState = 0;
		previewing = false;
	}

	/**
	 * Sorts the list in place by ascending area and returns the first size whose area reaches
	 * AppConfig.screenType, or else the largest. Example: for 640x480, 1280x720 and 1920x1080 with
	 * a threshold of 900000, the result is 1280x720.
	 */
	private CameraController.PreviewSize chooseBestSize(List<CameraController.PreviewSize> previewSizes){
		if (previewSizes == null || previewSizes.size() == 0) {
			return null;
		}
		Collections.sort(previewSizes, (o1, o2) -> compareSizes(o1,o2));
		int width = AppConfig.screenType;
		for(CameraController.PreviewSize option : previewSizes){
			if(option.width*option.height>=width){
				return option;
			}
		}
		return previewSizes.get(previewSizes.size()-1);
	}

	private void setFlashModeIndex(int new_flash_index) {
		if( supportedFlashModes == null )
			return;
		// Reselecting the current flash is a no-op, so it does not cancel a running autofocus.
		if( new_flash_index == flashIndex )
			return;
		flashIndex = new_flash_index;
		String new_flash_value = supportedFlashModes.get(flashIndex);
		applyFlashMode(new_flash_value);
	}

	/**
	 * Returns false when the list is null or the value is unsupported.
	 */
	private boolean setFlashMode(String flash_value) {
		if( supportedFlashModes != null ) {
			int new_flash_index = supportedFlashModes.indexOf(flash_value);
			if( new_flash_index != -1 ) {
				setFlashModeIndex(new_flash_index);
				return true;
			}
		}
		return false;
	}

	private void cancelDelayed() {
		if( delayedRunnable != null ) {
			handler.removeCallbacks(delayedRunnable);
			delayedRunnable = null;
		}
	}

	private void applyFlashMode(String flash_value) {
		// pendingFlash is cleared before cancelAutoFocus, whose finishFocus would otherwise put
		// the old flash back over the new one.
		pendingFlash = "";
		if(controller==null) return;
		cancelAutoFocus();
		controller.setFlashValue(flash_value);
	}

	/**
	 * Cancels focus and delayed work, applies the mode, clears any automatic trigger and the
	 * metering areas, and then starts a precapture focus unless the mode is locked.
	 */
	private void applyFocusMode(String value, boolean precapture) {
		if( controller == null ) {
			return;
		}
		cancelAutoFocus();
		cancelDelayed();
		focusAutoTriggered = false;
		controller.setFocusValue(value);
		updateContinuousFocusCallback();
		stopFocus();
		if( precapture && !value.equals("focus_mode_locked") ) {
			startPrecapture(false);
		}
	}

	private void applyDefaultFocus(boolean precapture) {
		// Applies the configured focus mode; if it is unsupported, nothing changes.
		String existingFocusValue = CameraConfig.focusMode;
		setFocusMode(existingFocusValue, precapture);
	}

	private void setFocusModeIndex(int new_focus_index, boolean precapture) {
		if( supportedFocusModes == null )
			return;
		// Reselecting the current focus index is a no-op.
		if( new_focus_index == focusIndex )
			return;
		focusIndex = new_focus_index;
		String new_focus_value = supportedFocusModes.get(focusIndex);
		applyFocusMode(new_focus_value, precapture);
	}

	private boolean setFocusMode(String focus_value, boolean precapture) {
		if( supportedFocusModes != null ) {
			int new_focus_index = supportedFocusModes.indexOf(focus_value);
			if( new_focus_index != -1 ) {
				setFocusModeIndex(new_focus_index, precapture);
				return true;
			}
		}
		return false;
	}

	/**
	 * Needs a non-null controller, which tryTakePicture checks. An empty or null range list leaves
	 * the camera's own fps setting in place.
	 */
	private void applyFpsRange(){
		List<int[]> imageRates = controller.getSupportedPreviewFpsRanges();
		if(imageRates==null || imageRates.size()==0){
			return;
		}
		int[] range = chooseFpsRange(imageRates);
		controller.setPreviewFpsRange(range[0],range[1]);
	}
	/**
	 * The flash is put back before any deferred capture, so the photo uses the chosen flash;
	 * pendingCapture is consumed under the lock so that only one caller shoots.
	 */
	private void finishFocus(boolean success, boolean cancelled){
		if(cancelled){
			afState = 3;
		} else{
			afState = success ? 1 : 2;
		}
		applyPendingFlash();
		synchronized (this){
			if(pendingCapture){
				pendingCapture = false;
				takePicture();
			}
		}
	}

	/**
	 * Runs on the face thread after timeoutMs.
	 */
	private synchronized void onForceFocusTimeout(){
		if(takePhotoPending){
			LogUtils.dTag(TAG, "force takePhoto!");
			takePhotoPending = false;
			takePicture();
		}
	}

	/**
	 * Shoots whether or not focusing succeeded.
	 */
	private synchronized void onAutoFocusResult(boolean success){
		if(takePhotoPending){
			LogUtils.dTag(TAG, "auto takePhoto!");
			takePhotoPending = false;
			takePicture();
		}
	}

	/**
	 * Puts back the flash and shoots, whether or not focusing succeeded.
	 */
	private void onFocusDone(boolean success) {
		applyPendingFlash();
		takePicture();
	}

	/**
	 * focusState is cleared first so that tryTakePicture's in-progress check passes and the
	 * preview restarts.
	 */
	private void resetAfterPicture(){
		focusState = 0;
		tryTakePicture();
	}

	/**
	 * True only when focusRecent is set and less than 5000 ms have passed since focusStartTime.
	 */
	private boolean isFocusRecent(){
		return focusRecent && System.currentTimeMillis() < focusStartTime + 5000;
	}

	private void setFocusing(boolean focusing) {
		focusLocked = focusing;
	}

	/**
	 * A value of 0 or more is a percent of the maximum, so 50 with a maximum of 15 gives 7. A
	 * negative value uses the stored preference, or 40% with a headset and 70% without, so
	 * (int)(15*0.4) = 6.
	 */
	public void setVolume(int value){
		if(value>-1){
			audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,(value*maxVolume)/100,0);
			return;
		}
		if(audioManager.isWiredHeadsetOn()){
			if(AppPreferences.getHeadset()!=0){
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,AppPreferences.getHeadset(),0);
			}else{
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,(int)(maxVolume*0.4),0);
			}
		}else{
			if(AppPreferences.getVolume()!=0){
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,AppPreferences.getVolume(),0);
			}else{
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,(int)(maxVolume*0.7),0);
			}
		}
	}

	private void delayedPrecapture(){
		startPrecapture(false);
	}

	/**
	 * Needs a controller, a surface and a running preview. It skips while a photo is in progress
	 * or when autofocus is unsupported, and afState 0 makes capture requests defer through
	 * pendingCapture until onFocusResult.
	 */
	private void startPrecapture(boolean duringAutofocus){
		if(controller != null && surfaceAvailable && previewing){
			if(isTakePhotoInProgress()){
				return;
			}else if(!controller.supportsAutoFocus()){
				return;
			}
			pendingFlash = "";
			String prevFlash = controller.getFlashValue();
			// flash stays off while focusing and is restored when focusing finishes
			if(duringAutofocus && prevFlash.length()>0
					&& !prevFlash.equals("flash_off")
					&& !prevFlash.equals("flash_torch")){
				pendingFlash = prevFlash;
				controller.setFlashValue("flash_off");
			}
			CameraController.FocusCallback fCallback = this::onFocusResult;
			afState = 0;
			focusRecent = false;
			controller.autoFocus(fCallback,false);

		}
	}
}
