// Stand-in for the Youzan shop SDK (not served). The shop SDK is never started here, so it is not
// ready and token sync and logout have nothing to act on.
package com.youzan.androidsdk;

import android.content.Context;

public final class YouzanSDK {
    private static volatile boolean ready;

    private YouzanSDK() {
    }

    /** The shop SDK cannot start here: it stays not ready and onReady never runs. */
    public static void init(Context context, Runnable onReady) {
    }

    public static boolean isReady() {
        return ready;
    }

    public static void sync(Context context, YouzanToken token) {
    }

    public static void userLogout(Context context) {
    }
}
