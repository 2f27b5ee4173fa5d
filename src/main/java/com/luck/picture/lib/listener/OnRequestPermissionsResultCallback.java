/*
 * Receives the outcome of a permission request, identified by its request code.
 */
package com.luck.picture.lib.listener;

public interface OnRequestPermissionsResultCallback {
     void onRequestPermissionsResult(
     int requestCode,
     String[] permissions,
     int[] grantResults);

}
