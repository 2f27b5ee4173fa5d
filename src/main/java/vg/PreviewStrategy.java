package vg;

/**
 * How the preview is drawn (SurfaceView with the old camera API, TextureView with camera2); tells
 * how many cameras that API sees.
 */
public interface PreviewStrategy {
    int getCameraCount();
}
