package vg;

/**
 * Thrown when the camera cannot be opened or its preview cannot be bound or started.
 */
public class CameraException extends Exception {
    public CameraException() {
    }

    public CameraException(String message) {
        super(message);
    }
}
