// Stand-in for the Xiaomi MiPush SDK's logger (SDK not served): writes the throwable to the
// Android log.
package com.xiaomi.channel.commonutils.logger;

import android.util.Log;

public final class ThrowableLogger {
    private ThrowableLogger() {
    }

    public static void log(Throwable t) {
        Log.w("MiPush", t);
    }
}
