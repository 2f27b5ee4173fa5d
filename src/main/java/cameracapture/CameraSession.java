package cameracapture;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.c2h4.afei.beauty.capture.HandTakePicDetectActivity;
import org.c2h4.afei.beauty.utils.ActivityNavigator;
import org.c2h4.afei.beauty.utils.ImageFileUtils;
import org.c2h4.afei.beauty.utils.MessageUtils;

/**
 * The manual capture screen's side of the camera: which camera to use, and what happens to a
 * taken photo (saved to the camera cache, then checked on HandTakePicDetectActivity).
 */
public class CameraSession {
    private final Activity activity;
    private final int cameraId;

    public CameraSession(Activity activity, Bundle savedInstanceState) {
        this.activity = activity;
        cameraId = savedInstanceState != null ? savedInstanceState.getInt("cameraId", 0) : 0;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getCameraId() {
        return cameraId;
    }

    /**
     * Saving runs off the main thread; the check screen opens with the saved photo's path.
     */
    public void onPictureTaken(byte[] bytes) {
        new Thread(() -> {
            String[] paths = ImageFileUtils.saveTempImages(bytes);
            if (paths != null && paths[0] != null) {
                ImageFileUtils.processPhoto(paths);
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                if (paths == null || paths[0] == null) {
                    MessageUtils.showToast("照片获取失败，请检查存储空间！");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("path", paths[0]);
                ActivityNavigator.startActivityWithBundle(activity, HandTakePicDetectActivity.class, bundle);
            });
        }).start();
    }
}
