/*
 * Opens the camera flow only after camera permission is granted. The top activity asks for
 * permission, and the grant callback routes either to the tutorial screen (when
 * AppPreferences.isInitTest() is true) or to the auto screen. The caller's bundle is passed along
 * in both cases. The optional listener runs right after navigation is requested.
 */
package org.c2h4.afei.beauty.utils;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;

public class CameraNavUtils {

    public static void openCamera(Bundle bundle) {
        openCameraWithCallback(bundle, null);
    }

    /**
     * With no top activity nothing happens and back is never called. Navigation runs only inside
     * the requestCameraPermission callback.
     */
    public static void openCameraWithCallback(Bundle bundle, PermissionRequester.FinishListener back) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) return;
        PermissionRequester.requestCameraPermission(activity, () -> navigateCamera(bundle,back));
    }

    private static void navigateCamera(Bundle bundle, PermissionRequester.FinishListener back) {
        // Called only for its side effect before routing; the return value is ignored.
        ImageFileUtils.getExternalCacheDir();
        if (AppPreferences.isInitTest()) {
            // Writes into the caller's bundle, so the first_test flag stays in it after this call.
            bundle.putBoolean("first_test", true);
            RouteNavigator.navigateWithBuilder("/test/user/camera/tutorial", postcard -> {
                postcard.with(bundle);
                return null;
            });
        } else {
            RouteNavigator.navigateWithBuilder("/test/user/camera/auto", postcard -> {
                postcard.with(bundle);
                return null;
            });
        }
        // Runs after the route is requested, not after the target screen opens.
        if (back != null) back.onFinish();
    }
}
