// Stand-in for the Xiaomi MiPush SDK client (SDK not served). Push is not available here:
// waking another app's push service does nothing.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class MiPushClient {
    private MiPushClient() {
    }

    public static void awakePushServiceByPackageInfo(Context context, PackageInfo packageInfo) {
    }
}
