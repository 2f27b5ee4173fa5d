package skin;

/**
 * Callback a host hands to the skin measuring screens.
 */
public interface SkinCallback {

    interface Factory {
        SkinCallback create();
    }
}
