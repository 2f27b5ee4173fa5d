/*
 * Walks a list of package names, looks up each one through PrivacyProvider and, when a package
 * record comes back, passes that record to MiPushClient to wake the push service. Any failure is
 * logged rather than thrown.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.xiaomi.channel.commonutils.logger.ThrowableLogger;

import org.c2h4.privacy.PrivacyProvider;

final class MiPushClientAwakeTask implements Runnable {
    final Context context;
    final String[] packageNames;

    MiPushClientAwakeTask(String[] packageNames, Context context) {
        this.packageNames = packageNames;
        this.context = context;
    }

    @Override
    public void run() {
        // One try wraps the whole loop, so an exception on one package, or a null array, ends the
        // run for all remaining names and is only logged.
        try {
            String[] names = this.packageNames;
            int count = names.length;

            for (int i = 0; i < count; ++i) {
                String packageName = names[i];
                // Null or empty names are skipped without a lookup.
                if (!TextUtils.isEmpty(packageName)) {
                    PackageInfo packageInfo = PrivacyProvider.getPackageInfo(this.context.getPackageManager(), packageName, 4);
                    // A null lookup result skips that package.
                    if (packageInfo != null) {
                        com.xiaomi.mipush.sdk.MiPushClient.awakePushServiceByPackageInfo(this.context, packageInfo);
                    }
                }
            }
        } catch (Throwable e) {
            ThrowableLogger.log(e);
        }

    }
}
