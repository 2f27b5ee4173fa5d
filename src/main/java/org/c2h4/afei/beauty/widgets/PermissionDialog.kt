/*
 * Shows a dialog that cannot be cancelled, with one row for each requested permission, a header
 * image and title taken from a PermissionConfig, and a confirm button whose label depends on
 * showSettings. All views are built and filled in setupViews, which runs from init during
 * construction. The callback is attached afterwards through setCallback and is read only when a
 * button is clicked. Each of the two buttons dismisses the dialog and forwards to the callback. It
 * then logs an analytics event, and showSettings picks which event.
 */
package org.c2h4.afei.beauty.widgets

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.utils.PermissionStatusModel
import org.c2h4.afei.beauty.utils.PermissionType

/**
 * Each element of types supplies a permission type and an optional description. The rows are added
 * in the same order as the elements.
 */
class PermissionDialog(
    private val activity: Activity,
    private val config: PermissionConfig,
    private val showSettings: Boolean,
    private vararg val types: PermissionStatusModel
) : Dialog(activity, R.style.upgrade_dialog) {

    companion object {
        const val MAX_LINES = 8
    }

    private var contentView: LinearLayout? = null
    private var commitButton: TextView? = null
    private var closeButton: ImageView? = null
    private var hintView: TextView? = null
    private var callback: Callback? = null

    /**
     * Touches outside the dialog and the back key are both disabled, so only the two buttons can
     * close it.
     */
    init {
        setupViews()
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    private fun setupViews() {
        setContentView(R.layout.permission_apply_layout)
        findViewById<ImageView>(R.id.iv_head_img).setImageResource(config.iconRes);
        findViewById<TextView>(R.id.tv_title).setText(config.titleRes)
        contentView = findViewById<LinearLayout>(R.id.ll_content_view);
        closeButton = findViewById<ImageView>(R.id.iv_close);
        commitButton = findViewById<TextView>(R.id.tv_commit);
        hintView = findViewById<TextView>(R.id.tv_hint)
        // The listeners are bound method references, so the callback field is read at click time.
        // This means setCallback may be called after construction.
        commitButton?.setOnClickListener(this::onCommitClick)
        closeButton?.setOnClickListener(this::onCloseClick)
        // The same showSettings flag also decides which analytics event each button logs.
        hintView?.visibility = if (showSettings) View.VISIBLE else View.GONE
        commitButton?.text = if (showSettings) "去设置" else "好的";
        // With no types there is nothing to show, so the dialog dismisses itself while it is still
        // being constructed.
        if (types.isNotEmpty()) {
            // This clears any rows already present in the content layout, so only the generated
            // rows remain.
            contentView?.removeAllViews()
            var view: PermissionApplyLayoutView? = null
            for (type in types.iterator()) {
                val permissionType = type.permissionType;
                // A null description falls back to a default text for each type, as the Elvis
                // operators below show.
                val desc = type.description;
                if (permissionType == PermissionType.Notification) {
                    view = PermissionApplyLayoutView(
                        context,
                        "消息通知",
                        desc ?: "开启消息通知权限以使用该功能(●'◡'●)ﾉ",
                        R.drawable.pop_information_icon
                    )
                } else if (permissionType == PermissionType.Storage) {
                    view = PermissionApplyLayoutView(
                        context,
                        "存储权限",
                        desc ?: "开启存储权限以使用该功能(●'◡'●)ﾉ",
                        R.drawable.pope_icon_storag
                    )
                } else if (permissionType == PermissionType.Camera) {
                    view = PermissionApplyLayoutView(
                        context,
                        "相机权限",
                        desc ?: "开启相机权限以使用该功能(●'◡'●)ﾉ",
                        R.drawable.pope_icon_storag
                    )
                } else if (permissionType == PermissionType.Location) {
                    view = PermissionApplyLayoutView(
                        context,
                        "位置权限",
                        desc ?: "开启位置权限以使用该功能(●'◡'●)ﾉ",
                        R.drawable.pop_position_icon
                    );
                }
                // The row is appended to the content layout only when view is not null.
                view?.let { contentView?.addView(it) }
            }
        } else {
            this.dismiss();
        }
    }

    private fun onCommitClick(view: View) {
        // Dismissing and onConfirm run only when a callback is set. The analytics event below is
        // logged either way. onConfirm receives every element of types, spread back into a vararg.
        callback?.let {
            dismiss()
            it.onConfirm(*types)
        }
        if (showSettings) {
            AnalyticsTracker.trackEvent(App.getInstance(), "测一测-申请测肤权限引导弹窗2-去设置")
        } else {
            AnalyticsTracker.trackEvent(App.getInstance(), "测一测-申请测肤权限引导弹窗1-好的")
        }
    }

    /**
     * Works like onCommitClick but calls onClose, and logs the close event that matches
     * showSettings.
     */
    private fun onCloseClick(view: View) {
        callback?.let {
            dismiss()
            it.onClose()
        }
        if (showSettings) {
            AnalyticsTracker.trackEvent(App.getInstance(), "测一测-申请测肤权限引导弹窗2-关闭")
        } else {
            AnalyticsTracker.trackEvent(App.getInstance(), "测一测-申请测肤权限引导弹窗1-关闭")
        }
    }

    /**
     * Pairs a header drawable with a title string. NORMAL and SKIN are the two ready-made presets.
     */
    class PermissionConfig(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
        companion object {
            val NORMAL = PermissionConfig(R.drawable.pop_testing_bg, R.string.permission_normal_apply_title)
            val SKIN = PermissionConfig(
                R.drawable.permission_apply_heder_bg,
                R.string.permission_skin_apply_title
            )
        }
    }

    interface Callback {
        fun onConfirm(vararg permissionType: PermissionStatusModel)
        fun onClose()
    }

    /**
     * Returns this so calls can be chained, for example PermissionDialog(activity,
     * PermissionConfig.SKIN, false, model).setCallback(cb).
     */
    fun setCallback(callback: Callback?): PermissionDialog {
        this.callback = callback
        return this;
    }


}
