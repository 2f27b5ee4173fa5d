/*
 * Pairs a permission type with a description and a status number; every factory starts the status
 * at 0. The class also serves as a Comparator that orders models by type, highest first.
 */
package org.c2h4.afei.beauty.utils

import java.util.Comparator

/**
 * 权限状态
 */
data class PermissionStatusModel(
  val permissionType: PermissionType,
  /** 状态描述文字 */
  val description: String?,
  /** 权限状态 */
  val type: Int
) : Comparator<PermissionStatusModel> {

  companion object {
    fun ofLocation(permissionDescription: String): PermissionStatusModel {
      return PermissionStatusModel(
        PermissionType.Location, permissionDescription, 0
      )
    }

    fun ofCamera(permissionDescription: String): PermissionStatusModel {
      return PermissionStatusModel(
        PermissionType.Camera, permissionDescription, 0
      )
    }

    @JvmStatic
    fun ofStorage(permissionDescription: String): PermissionStatusModel {
      return PermissionStatusModel(
        PermissionType.Storage, permissionDescription, 0
      )
    }

    fun ofNotification(permissionDescription: String): PermissionStatusModel {
      return PermissionStatusModel(
        PermissionType.Notification, permissionDescription, 0
      )
    }
  }

  override fun compare(o1: PermissionStatusModel, o2: PermissionStatusModel): Int {
    // Higher type sorts first: o1.type 2 and o2.type 5 give 1, so o2 goes ahead, and equal types
    // give 0.
    return if (o2.type > o1.type) {
      1
    } else if (o2.type == o1.type) {
      o2.type - o1.type
    } else {
      -1
    }
  }

  override fun toString(): String {
    // The description is left out of this string.
    return "PermissionStatusModel{" + "permissionType='" + permissionType + '\'' + ", type=" + type + '}'
  }
}
