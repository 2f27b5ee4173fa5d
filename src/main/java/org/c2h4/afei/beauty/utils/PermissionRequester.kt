/*
 * Requests Android runtime permissions in stages behind an explanatory dialog. A companion entry
 * point creates a PermissionRequester, stamps each PermissionStatusModel with a status code in
 * collectRequests, drops the granted ones, sorts the rest and shows a PermissionDialog. Confirming
 * that dialog turns the list into an ArrayDeque, which requestQueue and requestPermission drain
 * one model at a time: a grant moves to the next model, and a denial shows a go-to-settings dialog
 * and ends the chain. The stored listener is notified once the deque is drained, or right away
 * when nothing needs asking.
 */
package org.c2h4.afei.beauty.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.PermissionUtils
import download.PermissionsPendingBox
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.widgets.PermissionDialog
import java.util.ArrayDeque
import notification.NotificationUtils
import org.greenrobot.eventbus.EventBus

/**
 *     desc   : 封装一个权限请求工具类
 */


class PermissionRequester {

    /** 弹窗样式配置 */
    private var dialogStyle: PermissionDialog.PermissionConfig = PermissionDialog.PermissionConfig.NORMAL
    /**
     * Set by the companion entry points before any request starts; invoked when the queue empties
     * or when no model needs requesting.
     */
    private var listener: FinishListener? =null

    /** 完成回调监听器 */
    interface FinishListener {
        fun onFinish()
    }

    /**
     * Adapts a Kotlin lambda for requestPermissionsThen.
     */
    private class LambdaFinishListener(private val action: () -> Unit) : FinishListener {
        override fun onFinish() = action()
    }

    /** 空实现监听器，用于不需要回调的场景 */
    private object NoOpFinishListener : FinishListener {
        override fun onFinish() {}
    }

    /**
     * Adapts a Kotlin lambda for requestThen's camera flow.
     */
    private class ActionFinishListener(private val action: () -> Unit) : FinishListener {
        override fun onFinish() = action()
    }


    /**
     * Handles one dequeued model, and continues the chain only on success. Notification is not
     * requested through PermissionUtils: it calls NotificationUtils.setEnabled and then checks the
     * notification state directly.
     */
    private fun requestPermission(activity: Activity, queue: ArrayDeque<PermissionStatusModel>, permissionModel: PermissionStatusModel) {
        if (permissionModel.permissionType == PermissionType.Notification) {
            NotificationUtils.setEnabled(true)
            if (NotificationUtils.isNotificationEnabled(activity)) {
                requestQueue(activity, queue)
            } else {
                showIfDenied(activity, permissionModel)
            }
        } else {
            PermissionUtils.permission(*permissionModel.permissionType.permissions)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        // Starts the next request before logging, so analytics does not delay the
                        // chain. Only camera, phone-state and storage permissions produce events;
                        // other permissions log nothing.
                        requestQueue(activity, queue)
                        for (perm in permissionModel.permissionType.permissions) {
                            when (perm) {
                                Manifest.permission.CAMERA -> AnalyticsTracker.trackEvent(App.getContext(), "测一测-申请测肤权限引导弹窗1-相机权限-允许")
                                Manifest.permission.READ_PHONE_STATE -> AnalyticsTracker.trackEvent(App.getContext(), "测一测-申请测肤权限引导弹窗1-电话权限-允许")
                                Manifest.permission.WRITE_EXTERNAL_STORAGE -> AnalyticsTracker.trackEvent(App.getContext(), "测一测-申请测肤权限引导弹窗1-存储权限-允许")
                            }
                        }

                    }

                    override fun onDenied() {
                        // The chain stops here: requestQueue is not called, so the listener does
                        // not fire for this run.
                        showIfDenied(activity, permissionModel)
                        for (perm in permissionModel.permissionType.permissions) {
                            when (perm) {
                                Manifest.permission.CAMERA -> AnalyticsTracker.trackEvent(App.getContext(), "测一测-申请测肤权限引导弹窗1-相机权限-拒绝")
                                Manifest.permission.READ_PHONE_STATE -> AnalyticsTracker.trackEvent(App.getContext(), "测一测-申请测肤权限引导弹窗1-电话权限-拒绝")
                                Manifest.permission.WRITE_EXTERNAL_STORAGE -> AnalyticsTracker.trackEvent(App.getContext(), "测一测-申请测肤权限引导弹窗1-存储权限-拒绝")
                            }
                        }
                    }
                }).request()
        }
    }

    /**
     * Recursive driver: each grant re-enters here until the deque is empty, and only then is the
     * listener reached.
     */
    private fun requestQueue(activity: Activity, queue: ArrayDeque<PermissionStatusModel>) {
        if (queue.isEmpty()) {
            val pending = collectRequests(activity, queue.toTypedArray())
            if (pending.isEmpty()) {
                // 所有权限均已授权，直接通知完成
                listener?.onFinish()
            } else {
                // 仍有权限未授予，发出事件
                EventBus.getDefault().postSticky(PermissionsPendingBox(false))
            }
        } else {
            // The non-empty check above makes poll non-null, and poll removes the head so each
            // model is requested once.
            val permissionModel = queue.poll()!!
            requestPermission(activity, queue, permissionModel)
        }
    }


    /**
     * Returns a mutable ArrayList so sortByPriority can sort it in place. For example, if the
     * camera is already granted, its model gets type 1 and is filtered out, leaving an empty list.
     */
    private fun collectRequests(activity: Activity, items: Array<PermissionStatusModel>) =
        items.map { model ->
            val isGranted = checkGranted(activity, *model.permissionType.permissions)
            val isRationale = hasUngrantedPermission(activity, model.permissionType.permissions)
            copyWithStatus(isGranted, isRationale, model)
        }
        .filter { it.type != 1 }
        .let { ArrayList(it) }

    /**
     * Status codes: 1 when every permission passes checkSelfPermission, 3 when PermissionUtils
     * still reports one missing, 2 otherwise. The copy leaves the caller's model untouched.
     */
    private fun copyWithStatus(isGranted: Boolean, isRationale: Boolean, model: PermissionStatusModel): PermissionStatusModel {
        return when {
            isGranted -> model.copy(type = 1)
            isRationale -> model.copy(type = 3)
            else -> model.copy(type = 2)
        }
    }


    /**
     * Does nothing when the activity is null or destroyed, so no callback runs and the listener is
     * never reached. isSettings decides whether confirming opens app settings or starts the queue,
     * and list is what gets queued.
     */
    private fun showDialog(
        activity: Activity?,
        isSettings: Boolean,
        list: List<PermissionStatusModel>?,
        vararg types: PermissionStatusModel
    ) {
        if (activity != null && !activity.isDestroyed) {
            PermissionDialog(activity, dialogStyle, isSettings, *types)
                .setCallback(DialogResultListener(isSettings, activity, list))
                .show()
        }
    }

    /**
     * The settings dialog appears only if PermissionUtils still reports a listed permission as not
     * granted; otherwise nothing is shown.
     */
    private fun showIfDenied(activity: Activity, model: PermissionStatusModel) {
        if (!PermissionUtils.isGranted(*model.permissionType.permissions)) {
            showDialog(activity, true, null, model)
        }
    }

     /**
      * Ascending by type, so models coded 2 come before those coded 3: [3, 2] becomes [2, 3].
      */
     fun sortByPriority(list: MutableList<PermissionStatusModel>) {
        list.sortWith(PermissionComparator)
    }


    private object PermissionComparator : Comparator<PermissionStatusModel> {

        override fun compare(o1: PermissionStatusModel, o2: PermissionStatusModel): Int {
            return o1.type.compareTo(o2.type)
        }

    }

    /**
     * Inner class so it can call requestQueue on the same requester and so reach its listener.
     */
    private inner class DialogResultListener(
        private val isSettings: Boolean,
        private val activity: Activity,
        private val list: List<PermissionStatusModel>?
    ) : PermissionDialog.Callback {
        override fun onConfirm(vararg types: PermissionStatusModel) {
            if (isSettings) {
                val intent = Intent().apply {
                    // Opens this app's details page in system settings. The result is not
                    // observed, so the listener is not called from this branch.
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", App.getContext().packageName, null)
                }
                activity.startActivity(intent)
            } else {
                if (list.isNullOrEmpty()) {
                    onClose()
                }
                // The pending list becomes the deque in its sorted order, so models are asked in
                // priority order.
                requestQueue(activity, ArrayDeque(list!!))
            }
        }

        override fun onClose() {
        }
    }


    /**
     * True when PermissionUtils reports any of the given permissions as missing.
     */
    fun hasUngrantedPermission(activity: Activity, permission: Array<String>): Boolean {
        return !PermissionUtils.isGranted(*permission)
    }

    companion object {

        /**
         * Camera-only flow with the SKIN dialog style and a fixed explanation text.
         */
        @JvmStatic
        fun requestCameraPermission(activity: Activity,permissionListener: FinishListener) {
            val pr = PermissionRequester()

            pr.dialogStyle = PermissionDialog.PermissionConfig.SKIN
            pr.listener =permissionListener
            val r =  pr.collectRequests(activity, arrayOf(
                PermissionStatusModel.ofCamera("有了相机权限，才能给你拍照测肤、拍摄所需图片（评论/帖子/头像等）哦~")))

            pr.sortByPriority(r)
            if (r.isNotEmpty()) {
                // r has no type-1 entries already, so the array passed to the dialog matches r.
                pr.showDialog(activity, false, r, *pr.filterToArray(r))
            }else {
                pr.listener?.onFinish()
            }
        }


        /** 权限仍未开启时，弹出去设置的对话框 */
        fun showDialogFor(activity: Activity, model: PermissionStatusModel) = PermissionRequester().showIfDenied(activity, model)

        /** 请求相机权限，完成后执行回调 */
        fun requestThen(activity: Activity, onFinish: () -> Unit) {
            requestCameraPermission(activity, ActionFinishListener(onFinish))
        }


        /** 是否是：所有权限都已经授予 */
        @JvmStatic
        fun checkGranted(activity: Activity, vararg permission: String): Boolean {
            // 0 is PackageManager.PERMISSION_GRANTED. The first miss returns false, and an empty
            // argument list returns true.
            for (str in permission) {
                if (ContextCompat.checkSelfPermission(
                        activity,
                        str
                    ) != 0
                ) {
                    return false
                }
            }
            return true
        }

        /** 请求权限 */
        fun requestPermissions(activity: Activity, arr: Array<PermissionStatusModel>) {
            // Passes a listener that does nothing, so finishing has no effect.
            requestPermissions(activity, arr, NoOpFinishListener)
        }

        /** 请求权限，完成后执行回调 */
        fun requestPermissionsThen(activity: Activity, arr: Array<PermissionStatusModel>, onFinish: () -> Unit) {
            requestPermissions(activity, arr, LambdaFinishListener(onFinish))
        }

        /** 请求权限，完成后执行指定监听器 */
        @JvmStatic
        fun requestPermissions(activity: Activity, arr: Array<PermissionStatusModel>, permissionListener: FinishListener) {
            // Same flow as requestCameraPermission, but with the NORMAL style and models supplied
            // by the caller.
            val pr = PermissionRequester()
            pr.dialogStyle = PermissionDialog.PermissionConfig.NORMAL
            pr.listener =permissionListener
            val r =  pr.collectRequests(activity, arr)
            pr.sortByPriority(r)
            if (r.isNotEmpty()) {
                pr.showDialog(activity, false, r, *pr.filterToArray(r))
            }else {
                pr.listener?.onFinish()
            }
        }
    }
    /**
     * Null or empty input gives an empty array. Otherwise it keeps only models not coded 1
     * (granted).
     */
    private fun filterToArray(list: List<PermissionStatusModel>?): Array<PermissionStatusModel> {
        return if (list.isNullOrEmpty()) {
            emptyArray()
        } else {
            list.filter {
                it.type != 1
            }.toTypedArray()
        }
    }

}
