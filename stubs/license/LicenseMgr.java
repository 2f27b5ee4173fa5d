// Stand-in for the face SDK's licence manager (not served). There is no licence here:
// activation always fails, reports the failure and returns false; nothing passes it.
package license;

import android.util.Log;

public final class LicenseMgr {
    private LicenseMgr() {
    }

    /** Activates the SDK licence, reporting failures under errorConfig's name. Always fails. */
    public static boolean activeErr(Class<?> errorConfig) {
        Log.e("LicenseMgr", errorConfig.getSimpleName() + ": licence not activated");
        return false;
    }
}
