/*
 * A builder holds an AppModule; build asks it once for a SkinCallback.Factory and wraps that
 * factory in a MeasureHost, which only hands it back.
 */
package measure;

import module.AppModule;
import skin.SkinCallback;

/**
 * Builds the app-wide measure host from its module.
 */
public final class MeasureHostBuilder {
    private AppModule module;

    private MeasureHostBuilder() {
    }

    public static MeasureHostBuilder builder() {
        return new MeasureHostBuilder();
    }

    public MeasureHostBuilder module(AppModule module) {
        this.module = module;
        return this;
    }

    /**
     * module must be set first: with no module, build throws a NullPointerException.
     */
    public MeasureHost build() {
        return new MeasureHost(module.provideSkinCallbackFactory());
    }

    public static final class MeasureHost {
        private final SkinCallback.Factory skinCallback;

        MeasureHost(SkinCallback.Factory skinCallback) {
            this.skinCallback = skinCallback;
        }

        public SkinCallback.Factory getSkinCallback() {
            return skinCallback;
        }
    }
}
