/*
 * Builds the preference key strings for camera settings. Each getter returns a fixed key, except
 * the resolution key, which appends a numeric index.
 */
package camera;

public class CameraPrefKeys {
    /**
     * Appends the index unchanged, so 0 gives camera_resolution_0 and -1 gives
     * camera_resolution_-1.
     */
    public static String cameraResolutionKey(int i) {
        StringBuilder sb = new StringBuilder();
        sb.append("camera_resolution_");
        sb.append(i);
        return sb.toString();
    }

    public static String sceneModeKey() {
        return "preference_scene_mode";
    }

    public static String colorEffectKey() {
        return "preference_color_effect";
    }

    public static String whiteBalanceKey() {
        return "preference_white_balance";
    }

    public static String isoKey() {
        return "preference_iso";
    }

    public static String exposureKey() {
        return "preference_exposure";
    }

    public static String startupFocusKey() {
        return "preference_startup_focus";
    }
}
