package cat;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.c2h4.privacy.PrivacyProvider;

/**
 * Whether QQ is installed, so text can be shared to it. Reads the installed package list through
 * PrivacyProvider, as WeixinJumpUtils does for WeChat.
 */
public class QqUtils {

    public static boolean isQqInstalled(Context context) {
        for (PackageInfo info : PrivacyProvider.getInstalledPackages(context.getPackageManager(), 0)) {
            if ("com.tencent.mobileqq".equals(info.packageName)) {
                return true;
            }
        }
        return false;
    }
}
