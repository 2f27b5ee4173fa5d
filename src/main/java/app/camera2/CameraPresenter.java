/*
 * Backs CameraActivity with settings and capture handling. Camera settings come from the default
 * SharedPreferences under CameraPrefKeys keys. The camera id, zoom factor and focus distance
 * survive recreation because the constructor reads them from the Bundle that saveState fills. A
 * captured picture goes to a new background thread, which saves temp images, writes device info
 * into the first image, passes its path in the activity's extras to UploadActivity and finishes
 * the camera screen. Failures are posted to the main looper, where they show a toast.
 */
package app.camera2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Pair;

import app.camera.CameraPrefKeys;
import app.camera4.ExifWriter;
import app.logx.LogX;

import org.c2h4.afei.beauty.App;
import org.c2h4.afei.beauty.analysis.AnalyticsTracker;
import org.c2h4.afei.beauty.camera.CameraActivity;
import org.c2h4.afei.beauty.checkmodule.activity.UploadActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.ImageFileUtils;
import org.c2h4.afei.beauty.utils.MessageUtils;

public class CameraPresenter implements CameraContract {
    /**
     * Preference keys for the preview size are built from this id, so each camera keeps its own
     * resolution.
     */
    private int cameraId = 0;
    private int zoomFactor = 0;
    private float focusDistance = 0;

    private final CameraActivity activity;

    /**
     * Reads the same Bundle keys that saveState writes; on a fresh start (null Bundle) all three
     * values keep their defaults of 0.
     */
    public CameraPresenter(CameraActivity activity,Bundle savedInstanceState) {
        this.activity = activity;
        if (savedInstanceState != null) {
            cameraId = savedInstanceState.getInt("cameraId", 0);
            zoomFactor = savedInstanceState.getInt("zoom_factor", 0);
            focusDistance = savedInstanceState.getFloat("focus_distance", 0.0f);
        }
    }

    private static void showCaptureFailedToast() {
        MessageUtils.showToast("拍照失败！");
    }

    @Override
    public boolean onPictureTaken(final byte[] originBytes) {
        try {
            new Thread(()->savePictureAndUpload(originBytes)).start();
            return true;
        } catch (Exception e) {
            LogX.error("Diagnosis", "onPictureTaken异常", e);
            return false;
        }
    }

    @Override
    public void setCameraId(int camera_id) {
        this.cameraId = camera_id;
    }

    @Override
    public boolean isAutoFocus() {
        return PreferenceManager.getDefaultSharedPreferences(getContext())
                .getBoolean(CameraPrefKeys.startupFocusKey(), true);
    }

    @Override
    public Pair<Integer, Integer> getPreviewSize() {
        // Parses the "width height" text that setPreviewSize stores: "1920 1080" has its space at
        // index 4, giving Pair(1920, 1080). A missing or empty value, a value with no space, or a
        // non-numeric half such as "1920 x1080" all fall through to null.
        String resolution_string = PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString(CameraPrefKeys.cameraResolutionKey(cameraId), "");
        if (resolution_string != null && resolution_string.length() > 0) {
            int index = resolution_string.indexOf(' ');
            if (index != -1) {
                String preview_width_s = resolution_string.substring(0, index);
                String preview_height_s = resolution_string.substring(index + 1);
                try {
                    int preview_width = Integer.parseInt(preview_width_s);
                    int preview_height = Integer.parseInt(preview_height_s);
                    return new Pair<>(preview_width, preview_height);
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return null;
    }

    @Override
    public String getWhiteBalance() {
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getString(CameraPrefKeys.whiteBalanceKey(), "auto");
    }

    @Override
    public String getFlashMode() {
        return PreferenceManager.getDefaultSharedPreferences(getContext())
                .getString(CameraPrefKeys.whiteBalanceKey(), "auto");
    }

    @Override
    public String getFocusMode() {
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getString(CameraPrefKeys.sceneModeKey(), "auto");
    }

    @Override
    public Context getContext() {
        return this.activity;
    }

    @Override
    public int getCameraId() {
        return cameraId;
    }

    @Override
    public String getColorEffect() {
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getString(CameraPrefKeys.colorEffectKey(), "none");
    }

    @Override
    public void setPreviewSize(int width, int height) {
        // Stores the format getPreviewSize parses, under the key for the current cameraId. apply()
        // updates the in-memory preferences at once and writes to disk in the background.
        String resolution_value = width + " " + height;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CameraPrefKeys.cameraResolutionKey(cameraId), resolution_value);
        editor.apply();
    }

    @Override
    public boolean isPhotoMirror() {
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getBoolean(CameraPrefKeys.camera2FakeFlashKey(), false);
    }

    /**
     * The keys must stay in step with the constructor, or restored state silently falls back to 0.
     */
    public void saveState(Bundle savedInstanceState) {
        savedInstanceState.putInt("cameraId", cameraId);
        savedInstanceState.putInt("zoom_factor",zoomFactor);
        savedInstanceState.putFloat("focus_distance",focusDistance);
    }
    public void release(){

    }
    private void savePictureAndUpload(byte[] originBytes){
        // Only the first path is used for EXIF and upload. A null array or a null first entry
        // counts as a failed save.
        String[] imagePaths = ImageFileUtils.saveTempImages(originBytes);
        if (imagePaths == null || imagePaths[0] == null) {
            LogX.error("Diagnosis", "onPictureTaken: 图片保存失败, path为null");
            // This method runs on a worker thread, so the toast and the back navigation are posted
            // to the main looper.
            new Handler(Looper.getMainLooper()).post(() -> {
                handlePhotoLoadFailure();
            });
            return;
        }

        if (activity == null) {
            LogX.error("Diagnosis", "onPictureTaken: cameraActivity为null, 拍照失败");
            new Handler(Looper.getMainLooper()).post(()->{
                showCaptureFailedToast();
            });
            return;
        }

        ImageFileUtils.processPhoto(imagePaths);

        // When fromActive is positive, the source type, web URL and image URL ride along in the
        // same extras handed to UploadActivity.
        if (this.activity.fromActive > 0) {
            this.activity.extras.putInt("from_type", this.activity.fromActive);
            this.activity.extras.putString("web_url", this.activity.h5Url);
            this.activity.extras.putString("image_url", this.activity.imageUrl);
        }
        ExifWriter.writeDeviceInfoAt(imagePaths[0]);
        LogX.info("Diagnosis", "onPictureTaken: 测肤图像路径=" + imagePaths[0]);
        // The path is put into extras before navigation, because UploadActivity receives this
        // Bundle.
        this.activity.extras.putString("path", imagePaths[0]);
        ActivityNavigator.startActivityNewTaskSlideLeft(this.activity, UploadActivity.class, this.activity.extras);

        AnalyticsTracker.trackEventAlias(App.getAppInstance().getBaseContext(), "测一测-拍照-跳转分析");
        // Finishing takes the camera screen off the back stack once the upload screen is opened.
        this.activity.finish();

    }
    /**
     * Reached only through the main-looper post above, so the toast and onBackPressed run on the
     * UI thread.
     */
    private void handlePhotoLoadFailure() {
        // 显示加载失败提示
        MessageUtils.showToast("照片获取失败，请检查存储空间！");

        // 返回上一页
         this.activity.onBackPressed();
    }
}
