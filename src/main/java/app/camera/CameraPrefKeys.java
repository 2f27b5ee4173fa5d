/*
 * Central source of camera preference key strings, so code that reads a setting and code that
 * writes it agree on the key.
 */
package app.camera;

public class CameraPrefKeys {
    public static String sceneModeKey() {
        return "preference_scene_mode";
    }

    public static String keepDisplayOnKey() {
        return "preference_keep_display_on";
    }

    public static String startupFocusKey() {
        return "preference_startup_focus";
    }

    public static String colorEffectKey() {
        return "preference_color_effect";
    }

    public static String isoKey() {
        return "preference_iso";
    }

    public static String whiteBalanceKey() {
        return "preference_white_balance";
    }

    public static String camera2FakeFlashKey() {
        return "preference_camera2_fake_flash";
    }

    public static String showWhenLockedKey() {
        return "preference_show_when_locked";
    }

    /**
     * The key is per camera: id 0 gives camera_resolution_0 and id 1 gives camera_resolution_1, so
     * each camera keeps its own resolution entry.
     */
    public static String cameraResolutionKey(int cameraId) {
        return "camera_resolution_" + cameraId;
    }
}
