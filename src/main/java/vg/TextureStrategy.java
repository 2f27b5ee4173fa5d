/*
 * Counts cameras through the camera2 CameraManager taken from the context at construction. A
 * CameraAccessException while listing ids gives zero cameras instead of an error.
 */
package vg;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

public class TextureStrategy implements PreviewStrategy {
    private final CameraManager manager;

    public TextureStrategy(Context context) {
        manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    @Override
    public int getCameraCount() {
        try {
            return manager.getCameraIdList().length;
        } catch (CameraAccessException e) {
            return 0;
        }
    }
}
