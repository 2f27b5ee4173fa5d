package skin;

/**
 * Implemented by the host that gives out skin callbacks.
 */
public interface SkinCallbackProvider {
    SkinCallback createSkinCallback();
}
