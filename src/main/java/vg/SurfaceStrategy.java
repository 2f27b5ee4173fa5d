/*
 * Counts cameras with the old Camera API.
 */
package vg;

import android.hardware.Camera;

public class SurfaceStrategy implements PreviewStrategy {
    @Override
    public int getCameraCount() {
        return Camera.getNumberOfCameras();
    }
}
