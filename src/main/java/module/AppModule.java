/*
 * Each create call on the supplied factory returns a new SkinCallback whose anonymous body adds
 * nothing of its own.
 */
package module;

import skin.SkinCallback;

/**
 * App-wide objects of the measure host.
 */
public class AppModule {

    public SkinCallback.Factory provideSkinCallbackFactory() {
        return new SkinCallback.Factory() {
            @Override
            public SkinCallback create() {
                return new SkinCallback() {
                };
            }
        };
    }
}
