/*
 * Logging facade that sends each non-empty message to LogX and, when the app is debuggable, also
 * to FileLog with a one-letter level. init must run first, because it reads debuggability from the
 * application flags and configures both back ends. Until init runs, isDebug is false and messages
 * go to LogX only.
 */
package org.c2h4.afei.beauty.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import app.logx.LogBootstrap;
import app.logx.LogConfig;
import app.logx.LogX;

@Deprecated
public class LogUtils2 {
    /**
     * Fixed tag used only by logPlain.
     */
    private static String TAG = "NJTZHK";

    public static boolean isDebug = false;

    public static void logDebug(String tag, String msg) {
        // Null or empty messages are dropped before either back end sees them.
        if (TextUtils.isEmpty(msg)) return;
        LogX.debug(tag, msg);
        if (isDebug) FileLog.INSTANCE.log("D", tag, msg);

    }

    public static void logError(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) return;
        LogX.error(tag, msg);
        if (isDebug) FileLog.INSTANCE.log("E", tag, msg);

    }

    public static void logPlain(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        LogX.info(TAG, msg);
        if (isDebug) FileLog.INSTANCE.log("I", TAG, msg);

    }

    public static void logInfo(String tag, String msg) {
        if (TextUtils.isEmpty(msg)) return;
        LogX.info(tag, msg);
        if (isDebug) FileLog.INSTANCE.log("I", tag, msg);

    }

    public static void init(Context context) {
        isDebug = isDebuggable(context);
        FileLog.INSTANCE.configure(context, isDebug);
        LogBootstrap.init(context, LogConfig.create(isDebug));
    }


    /**
     * Tests FLAG_DEBUGGABLE in the application info. Any exception, such as one from a null
     * context, is printed and counted as not debuggable.
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable;
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            debuggable = (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            e.printStackTrace();
            debuggable = false;
        }
        return debuggable;

    }
}
