/*
 * Lets a caller run a permission request itself and report back through the supplied result
 * callback.
 */
package com.luck.picture.lib.listener;

import android.app.Activity;

public interface OnPermissionRequestIntentListener {
     void onPermissionRequestIntent(Activity activity,
     String[] permissionStrings, int requestCode,
     OnRequestPermissionsResultCallback callback);

}
