/*
 * Screen for taking a photo by hand in the measuring flow. onCreate inflates the layout, wires the
 * tutorial, help and cancel buttons, makes the preview area as tall as four thirds of the screen
 * width, then builds a CameraSession and a CameraCallback bound to the preview container. The
 * volume-down key works as the shutter. onResume attaches the preview and resumes the camera, and
 * onPause pauses it; each also opens or closes an analytics page. Old external cache files are
 * cleared on a background thread at start.
 */
package org.c2h4.afei.beauty.capture;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cameracapture.CameraCallback;
import cameracapture.CameraSession;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import me.imid.swipebacklayout.lib.app.BaseActivity;

import diagnosis.DiagnosisUploader;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.CommonUtils;
import org.c2h4.afei.beauty.utils.ImageFileUtils;

@Route(path = "/test/user/camera/hand/take")
public class HandTakePicActivity extends BaseActivity {


    ViewGroup cameraContainer;

    View bottomLayout;

    private CameraSession cameraSession;
    private CameraCallback camera;

    private void findViews() {
        cameraContainer = findViewById(R.id.content_camera);
        bottomLayout = findViewById(R.id.camera_ll_buttom);
    }

    private void adjustLayoutSizes() {
        // The preview height is the width × 4 / 3; for example, a 1080 px wide screen gives 1440
        // px.
        cameraContainer.getLayoutParams().height = CommonUtils.getScreenWidth() * 4 / 3;
        // The bottom bar gets the height that is left, but only when that is more than 88 dp; for
        // example, 2340 − 1440 = 900 px is applied, while a smaller remainder keeps the layout's
        // own height.
        int bottomHeight = CommonUtils.getSystemScreenHeight() - (CommonUtils.getScreenWidth() * 4 / 3);
        if (bottomHeight > CommonUtils.dpToPx(App.getAppInstance(), 88)) {
            bottomLayout.getLayoutParams().height = bottomHeight;
        }
    }

    private void setClickListeners() {
        findViewById(R.id.rl_tutorial_click).setOnClickListener(view -> onTutorialClick(view));
        findViewById(R.id.rl_measure_click).setOnClickListener(view -> onMeasureClick(view));
        findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(view));
    }

    private void onTutorialClick(View view) {
        openTutorial();
    }

    private void onMeasureClick(View view) {
        showMeasureHelp();
    }

    private void onCancelClick(View view) {
        cancelCapture();
    }

    private static void clearCacheInBackground() {
        ImageFileUtils.clearExternalCache();
    }

    /**
     * Needs cameraSession and cameraContainer to be set already, which is why onCreate calls this
     * after creating the session and finding the views.
     */
    private void initCamera() {
        camera = new CameraCallback(cameraSession, cameraContainer);
    }

    void cancelCapture() {
        AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "测一测-手动拍照-取消");
        onBackPressed();
    }

    void showMeasureHelp() {
        AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "测一测-手动拍照-如何测更准");

        ARouter.getInstance().build("/common/webview")
                .withString("url", AppConfig.diagnosisGuideUrl)
                .navigation();
    }

    void openTutorial() {
        AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "测一测-手动拍照-使用教程");
        ActivityNavigator.startActivitySlideLeft(this, HandTakePicTutorActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_take_pic);
        DiagnosisUploader.updateSecret();
        findViews();
        setClickListeners();
        adjustLayoutSizes();
        cameraSession = new CameraSession(this, savedInstanceState);
        initCamera();
        // Cache clearing runs off the main thread, so the file work does not hold up onCreate.
        new Thread(() -> clearCacheInBackground()).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so volume-down takes a picture instead of changing the
        // volume.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {// 控制音量方向键
            AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "测一测-手动拍照-拍照");
            camera.takePicture();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // camera is created in onCreate, so it exists by the time any lifecycle callback runs.
        camera.pause();
        AnalyticsTracker.endPage(this, "测一测-手动拍照-拍照");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview is attached on every resume, including the first one after onCreate, and
        // always before the camera is resumed.
        camera.attachPreview(cameraContainer);
        camera.resume();
        AnalyticsTracker.beginPage(this, "测一测-手动拍照-拍照");
    }
}
