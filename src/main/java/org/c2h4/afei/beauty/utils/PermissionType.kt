/*
 * Closed set of permission groups, each carrying the permission strings for its group.
 */
package org.c2h4.afei.beauty.utils

import android.Manifest

sealed class PermissionType(val permissions: Array<String>) {
  object Storage : PermissionType(
    arrayOf(
      Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE
    )
  )

  object Camera : PermissionType(arrayOf(Manifest.permission.CAMERA))
  /**
   * "NOTIFICATION" is a plain string, not a Manifest constant.
   */
  object Notification : PermissionType(arrayOf("NOTIFICATION"))
  object Location : PermissionType(
    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
  )
}
