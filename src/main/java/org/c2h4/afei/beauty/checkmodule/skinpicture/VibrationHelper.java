package org.c2h4.afei.beauty.checkmodule.skinpicture;

import android.os.VibrationEffect;

public final class VibrationHelper {

    /**
     * Creates a predefined vibration effect for the given effect id.
     */
    public static VibrationEffect createVibration(int effectId) {
        // createPredefined exists only from API level 29, so callers must check the SDK version
        // first.
        return VibrationEffect.createPredefined(effectId);
    }
}
