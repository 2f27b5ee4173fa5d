/*
 * Runs a camera screen that starts a test from a start mask, with an in-page volume control.
 * onCreate reads the intent extras, builds a CameraPresenter and a PreviewController fed with the
 * requested volume, sizes the preview, and may skip the mask right away. onResume attaches the
 * session preview to the content view and, until a test runs, the frosted guide and skip checkbox.
 * startTest and the skip path both set testRunning and call onReady on the session. onDestroy
 * stores the last volume shown in the label, then releases the presenter, the guide and the
 * session.
 */
package org.c2h4.afei.beauty.camera;

import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.renderscript.RenderScript;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Locale;

import me.imid.swipebacklayout.lib.app.BaseActivity;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.checkmodule.tutor.TutorialActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.AppPreferences;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageFileUtils;
import org.c2h4.afei.beauty.utils.ImageLoader;
import org.c2h4.afei.beauty.utils.LogUtils2;
import org.c2h4.afei.beauty.utils.ThreadPoolUtils;
import org.c2h4.afei.beauty.utils.MessageUtils;
import org.c2h4.afei.beauty.utils.VolumeMonitor;

import app.camera.CameraPrefKeys;

import app.camera2.CameraPresenter;
import app.camera2.PreviewController;

import app.camera4.FrostedGlassPreview;
import app.camera4.StartMaskPrefs;

import diagnosis.DiagnosisUploader;

import com.lzy.okgo.OkGo;

@Route(path = "/test/user/camera/auto")
public class CameraActivity extends BaseActivity{
	View bottomLayout;
	View contentLayout;
	TextView voiceText;
	AppCompatSeekBar voiceSeekBar;
	ImageView voiceIcon;
	RelativeLayout voiceLayout;
	ImageView previewImage;
	LinearLayout imageContainer;
	/**
	 * Empty means no background image, so adjustPreviewSize leaves the image container untouched.
	 */
	public String imageUrl = "";//相机背景图
	private AudioManager audioManager;
	private VolumeMonitor volumeObserver;
	private boolean started = false;
	/**
	 * Set once detection starts, either by the start button or by a stored skip preference; it
	 * blocks a second start and stops onResume from showing the guide again.
	 */
	private boolean testRunning = false;
	private CameraPresenter cameraManager;
	private PreviewController cameraSession;
	private final FrostedGlassPreview guideHelper = new FrostedGlassPreview();
	private StartMaskPrefs maskHelper;
	private CheckBox skipCheckBox;
	public Bundle extras;
	private RelativeLayout.LayoutParams imageLayoutParams;
	public String h5Url;
	public int fromActive = 0;

	private void bindViews() {
		bottomLayout = findViewById(R.id.camera_ll_buttom);
		contentLayout = findViewById(R.id.content_camera);
		voiceText = findViewById(R.id.tv_voice);
		voiceSeekBar = findViewById(R.id.seek_bar);
		voiceIcon = findViewById(R.id.img_voice);
		voiceLayout = findViewById(R.id.rl_voice);
		previewImage = findViewById(R.id.imageview);
		imageContainer = findViewById(R.id.ll_imageview);
                skipCheckBox = findViewById(R.id.cb_skip_mask);
	}

	private void bindClickListeners() {
		findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
		findViewById(R.id.rl_measure_click).setOnClickListener(this::onMeasureClick);
		findViewById(R.id.rl_tutorial_click).setOnClickListener(this::onTutorialClick);
		findViewById(R.id.btn_start_test).setOnClickListener(this::onStartClick);
	}

	private void onCancelClick(View view) {
		exitPage();
	}

	private void onMeasureClick(View view) {
		openHelpPage();
	}

	private void onTutorialClick(View view) {
		openTutorial();
	}

	private void onStartClick(View view) {
		startTest();
	}

	private static void preloadTask() {
		ImageFileUtils.clearExternalCache();
	}

	private void adjustPreviewSize() {
		// 有相机背景图则预览
		if (!TextUtils.isEmpty(imageUrl)) {
			// Height is 4:3 of the screen width, so a 1080 px wide screen gets a 1440 px tall
			// image area.
			imageLayoutParams = (RelativeLayout.LayoutParams) imageContainer.getLayoutParams();
			imageLayoutParams.height = CommonUtils.getScreenWidth() * 4 /3;
			imageContainer.setLayoutParams(imageLayoutParams);
			imageContainer.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().loadAppCompatImage(CameraActivity.this, imageUrl, previewImage);
		}

		// 根据预览留出来的空间，自适应设置按钮区域高度
		contentLayout.getLayoutParams().height = CommonUtils.getScreenWidth() * 4 / 3;
		// Screen height minus the 4:3 preview; for example 2340 - 1440 = 900 px left for the
		// buttons.
		int gapHeight = CommonUtils.getSystemScreenHeight() - CommonUtils.getScreenWidth() * 4 / 3;
		// The bottom area takes the gap only when it exceeds 88 dp; otherwise its
		// layout height is left unchanged.
		if (gapHeight > CommonUtils.dpToPx(getApplicationContext(), 88)) {
			bottomLayout.getLayoutParams().height = gapHeight;
		}
	}

	Vibrator vibrator;

	private void vibrateOnce() {
		// The call is posted with a delay from onCreate, so the page may already be closing when
		// it runs.
		if (isFinishing()) {
			return;
		}
		// VibrationEffect needs API 26, so older devices get no pulse; the pulse lasts 15 ms at
		// amplitude 1.
		if (vibrator.hasVibrator() && Build.VERSION.SDK_INT >=Build.VERSION_CODES.O) {
			vibrator.vibrate(VibrationEffect.createOneShot(15, 1));
		}
	}

	private void setVolumeProgress(int progress) {
		setSystemVolume(progress);
	}

	/**
	 * 展开与收起声音设置SeekBar
	 */
	private void toggleVoice(View view) {
		// The layout's tag holds whether the bar is expanded; with no tag yet it counts as
		// collapsed, so the first tap expands it.
		boolean flag = false;
		if (voiceLayout.getTag() instanceof Boolean) {
			flag = (Boolean) voiceLayout.getTag();
		}
		voiceSeekBar.setVisibility(View.GONE);
		if (!flag) {
			voiceSeekBar.setVisibility(View.VISIBLE);
			// The label's tag holds the last clamped percent written by updateVoiceLabel, so the
			// bar reopens at the shown value.
			voiceSeekBar.setProgress((Integer) voiceText.getTag());
		}
		voiceLayout.setTag(!flag);
	}

	/**
	 * Clamps progress to 0..100 for both the label and its tag. For example -1 gives "0%" with the
	 * muted icon, and 150 gives "100%".
	 */
	private void updateVoiceLabel(int progress) {
		if (progress <= 0) {
			voiceText.setText("0%");
			voiceIcon.setImageResource(R.drawable.camera_seek_bar_no_voice_icon);
			voiceText.setTag(0);
		} else if (progress <= 100) {
			voiceText.setText(progress + "%");
			voiceIcon.setImageResource(R.drawable.camera_seek_bar_voice_icon);
			voiceText.setTag(progress);
		} else {
			voiceText.setText("100%");
			voiceIcon.setImageResource(R.drawable.camera_seek_bar_voice_icon);
			voiceText.setTag(100);
		}
	}

	private void setSystemVolume(int percent) {
		int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		// Scales the value against the music stream maximum, so 5 with a maximum of 15 gives
		// 5*100/15 = 33.
		int volume = percent * 100 / max;
		// Marks the change as not from a drag, so the seek bar listener updates the label without
		// pushing the value back to the session.
		ignoreVoiceChange = true;
		voiceSeekBar.setProgress(volume);
	}

	void exitPage() {
		AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(),"测一测-拍照-取消");
		onBackPressed();
	}

	void openHelpPage() {
		AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(),"测一测-拍照-如何测更准");
		ARouter.getInstance().build("/common/webview").withString("url", AppConfig.diagnosisGuideUrl).navigation();
	}

	void openTutorial() {
		AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "测一测-拍照-使用教程");
		// The intent extras are forwarded, so the tutorial gets the same input as this page.
		ActivityNavigator.startActivityNewTaskSlideLeft(this, TutorialActivity.class, this.extras);
	}

	/**
	 * True except while the user drags the seek bar; only drag changes reach
	 * cameraSession.setVolume.
	 */
	private boolean ignoreVoiceChange = true;

	void saveVendorFlag() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The flag is only ever set to true here for these two manufacturers and is never cleared.
		boolean isSamsungDevice = android.os.Build.MANUFACTURER.toLowerCase(Locale.US).contains("samsung");
		boolean isOnePlusDevice = android.os.Build.MANUFACTURER.toLowerCase(Locale.US).contains("oneplus");
		if (isSamsungDevice || isOnePlusDevice) {
			SharedPreferences.Editor edit = prefs.edit();
			edit.putBoolean(CameraPrefKeys.camera2FakeFlashKey(), true);
			edit.apply();
		}
	}

	public void initVoiceControl() {
		voiceLayout.setOnClickListener((v) -> {
			toggleVoice(v);
		});

		int voice = -1;
		if (extras != null) {
			// Volume comes from the "voice" extra first, then from the session; if both are
			// missing, -1 reaches updateVoiceLabel and shows as 0%.
			voice = extras.getInt("voice", -1);
		}
		if (voice == -1 && cameraSession != null) {
			voice = cameraSession.getVolumePercent();
		}
		updateVoiceLabel(voice);

		voiceSeekBar.setProgress(voice);
		voiceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				updateVoiceLabel(progress);
				if (!ignoreVoiceChange) {
					cameraSession.setVolume(progress);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				ignoreVoiceChange = false;
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				ignoreVoiceChange = true;
			}
		});
	}

	public void applyKeepScreenPrefs() {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// Both window flags default to on when the preference has never been written.
		boolean keepScreenOn = prefs.getBoolean(CameraPrefKeys.keepDisplayOnKey(), true);
		if (keepScreenOn) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		boolean showOnLock = prefs.getBoolean(CameraPrefKeys.showWhenLockedKey(), true);
		if (showOnLock) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		} else {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		}
	}

	void startTest() {
		if (testRunning) {
			return;
		}
		testRunning = true;
		AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(),"测一测-拍照-开始测肤");
		boolean checkboxVisible = skipCheckBox.getVisibility() == View.VISIBLE;
		// The skip choice is saved only when the checkbox was visible and ticked, so a hidden
		// checkbox never saves it.
		boolean checked = checkboxVisible && skipCheckBox.isChecked();
		LogUtils2.logDebug("StartMask", "startTest clicked,checkboxVisible=" + checkboxVisible + ",checked=" + checked + (checked ? ",persistSkip" : ",noPersist"));
		if (checked) {
			maskHelper.setSkipEnabled();
		}
		// The guide and mask are removed before onReady, so detection starts with the preview
		// unobstructed.
		guideHelper.detach();
		findViewById(R.id.ll_start_mask).setVisibility(View.GONE);
		skipCheckBox.setVisibility(View.GONE);
		if (cameraSession != null) {
			cameraSession.onReady();
		}
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DiagnosisUploader.updateSecret();

		// Clearing the external cache runs on a plain thread so it does not block setContentView.
		new Thread(CameraActivity::preloadTask).start();

		if (AppPreferences.isInitTest()) {
			AppPreferences.setInitTestDone();
		}

		setContentView(R.layout.activity_camera);
		extras = getIntent().getExtras();
		bindViews();
		bindClickListeners();

		// The camera setup below can throw. On failure the user is pointed to manual upload, and
		// the code after the catch still runs with cameraSession possibly null.
		audioManager = (AudioManager) App.getAppInstance().getSystemService(Context.AUDIO_SERVICE);
		try {
			cameraManager = new CameraPresenter(this, savedInstanceState);
			applyKeepScreenPrefs();
			int voice = -1;
			if (extras != null) {
				voice = extras.getInt("voice", -1);
				imageUrl = extras.getString("imageurl", "");
				fromActive = extras.getInt("from_active", 0);
				h5Url = extras.getString("h5_url", "");
			}
			// The extras must be read first, because the session is built with the requested
			// volume.
			cameraSession = new PreviewController(cameraManager, voice);
			maskHelper = new StartMaskPrefs(this);
			// The skip path does what startTest does but leaves the guide unattached, since
			// testRunning makes onResume skip it.
			if (maskHelper.isSkipEnabled()) {
				LogUtils2.logDebug("StartMask", "onCreate skipEnabled,mask skipped,start detect directly");
				{
					testRunning = true;
					findViewById(R.id.ll_start_mask).setVisibility(View.GONE);
					cameraSession.onReady();
				}
			}
			adjustPreviewSize();
			saveVendorFlag();
		} catch (Exception e) {
			MessageUtils.showToast("相机初始化失败，【测一测】中选取【手动上传】进行检测");
			AppPreferences.setHandTakePicGuideShown();
			AppPreferences.increaseTakePicExceptionNum();
			e.printStackTrace();
		}
		initVoiceControl();
		vibrator = (Vibrator) this.getSystemService(Service.VIBRATOR_SERVICE);
		// A 400 ms delay posts one short vibration after the screen opens.
		ThreadPoolUtils.runOnMainDelayed(this::vibrateOnce, 400);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (volumeObserver != null) {
			volumeObserver.unregister();
		}
		// The stored value is the clamped label percent, not a value read from the audio system.
		if ((int)voiceText.getTag() > -1){
			AppPreferences.setInitVoice((int)voiceText.getTag());
		}

		if (cameraManager != null) {
			cameraManager.release();
		}

		guideHelper.detach();

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			RenderScript.releaseAllContexts();
		}

		if (cameraSession != null) {
			cameraSession.release();
		}

		// Cancels network requests tagged with this activity so none complete after it is
		// destroyed.
		OkGo.getInstance().cancelTag(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			// Volume keys are handled here and return true, so they always adjust the music stream
			// with a sound and the system volume UI.
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
			return true;
		case KeyEvent.KEYCODE_VOLUME_UP:
			audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The guide is paused first, then the session's pause handler runs, before the page
		// analytics end.
		guideHelper.pause();
		if (cameraSession != null) {
			cameraSession.onPauseHandler();
		}
		AnalyticsTracker.endPage(this, "测一测-拍照");
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if (cameraSession != null) {
			// Restart recreates the session media player, which is kept apart from onResume.
			cameraSession.initMediaPlayer();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The monitor is created once per activity and unregistered only in onDestroy, so later
		// resumes reuse it.
		if (volumeObserver == null) {
			volumeObserver = new VolumeMonitor(this);
			volumeObserver.register();
			volumeObserver.setListener(this::setVolumeProgress);
		}
		if (cameraSession != null) {
			// Reattached on every resume so the preview is present again after a pause.
			cameraSession.attachTo((ViewGroup) findViewById(R.id.content_camera));
			cameraSession.onResumeHandler();
		}
		if (!testRunning) {
			guideHelper.attachTo((ViewGroup) contentLayout);
			if (maskHelper != null) {
				// Each time the mask shows, an exposure is recorded, and maskHelper then decides
				// whether the skip checkbox is due.
				maskHelper.recordExposure();
				boolean show = maskHelper.isCheckboxDue();
				skipCheckBox.setVisibility(show ? View.VISIBLE : View.GONE);
				LogUtils2.logDebug("StartMask", "onResume mask shown,checkboxVisible=" + show + ",checked=" + skipCheckBox.isChecked());
			}
		}
		AnalyticsTracker.beginPage(this, "测一测-拍照");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (cameraManager != null) {
			// The presenter saves its own state here and receives it back through its constructor
			// in onCreate.
			cameraManager.saveState(outState);
		}
	}
}
