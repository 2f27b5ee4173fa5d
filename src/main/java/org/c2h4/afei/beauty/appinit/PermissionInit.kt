/*
 * Sends the picture selector's runtime permission requests through the app's PermissionRequester.
 * init installs a listener on PictureSelectionConfig that turns the requested Android permissions
 * into prompt models with explanatory text, asks for them, and then reports back to the selector.
 */
package org.c2h4.afei.beauty.appinit

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.listener.OnPermissionRequestIntentListener
import org.c2h4.afei.beauty.utils.PermissionRequester
import org.c2h4.afei.beauty.utils.PermissionStatusModel

object PermissionInit : AppInitializer() {

    override fun init(context: Context) {
        installPermissionListener()
    }

    /**
     * Each call replaces the static listener, so calling it twice still leaves exactly one
     * listener installed.
     */
    @JvmStatic
    fun installPermissionListener() {
        // Replaces the picture selector's permission flow with the app's own rationale prompts.
        PictureSelectionConfig.permissionRequestIntentListener =
            OnPermissionRequestIntentListener { activity, permissions, requestCode, onRequestPermissionsResult ->
                val permissionModels = permissions.mapNotNull { p ->
                    when (p) {
                        // Both storage permissions give the same permission type, so distinctBy
                        // keeps one prompt; unlisted permissions map to null and are dropped.
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE -> PermissionStatusModel.ofStorage(
                            "开启存储权限以使用选择/保存/分享图片、储存测肤信息等相关功能"
                        )

                        Manifest.permission.CAMERA -> PermissionStatusModel.ofCamera(
                            "开启相机权限以拍摄所需图片（评论/帖子/头像等）、使用拍照测肤等功能"
                        )

                        else -> null
                    }
                }.distinctBy { it.permissionType }.toTypedArray()
                // The trailing lambda is handed to PermissionRequester. Only when it runs does the
                // selector get its result.
                PermissionRequester.requestPermissionsThen(
                    activity,
                    permissionModels
                ) {
                    // The original requestCode and permissions go back unchanged, but the grant
                    // array always has one entry, PERMISSION_GRANTED, whatever the number of
                    // permissions requested.
                    onRequestPermissionsResult.onRequestPermissionsResult(
                        requestCode,
                        permissions,
                        intArrayOf(PackageManager.PERMISSION_GRANTED)
                    )
                }
            }
    }
}
