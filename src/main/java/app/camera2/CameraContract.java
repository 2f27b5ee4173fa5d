/*
 * Declares what the camera screen needs from its presenter: handling the captured picture bytes,
 * the active camera id, the preview size, and the stored camera settings it reads.
 */
package app.camera2;

import android.content.Context;
import android.util.Pair;

public interface CameraContract {
    boolean onPictureTaken(byte[] originBytes);

    void setCameraId(int camera_id);

    boolean isAutoFocus();

    Pair<Integer, Integer> getPreviewSize();

    String getWhiteBalance();

    String getFlashMode();

    String getFocusMode();

    Context getContext();

    int getCameraId();

    String getColorEffect();

    void setPreviewSize(int width, int height);

    boolean isPhotoMirror();
}
