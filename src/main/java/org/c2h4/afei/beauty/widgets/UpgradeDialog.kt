package org.c2h4.afei.beauty.widgets

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.ui.Modifier
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import org.c2h4.afei.beauty.base.createContent
import org.c2h4.afei.beauty.utils.AppPreferences

class UpgradeDialog : DialogFragment() {
    private val action by lazy {
        requireArguments().getInt("action")
    }
    private val imgUrl by lazy {
        requireArguments().getString("img_url")!!
    }
    private val upgradeUrl by lazy {
        requireArguments().getString("upgrade_url")
    }
    private val appStores by lazy {
        requireArguments().getStringArray("app_store")
    }
    private val schemeLink by lazy {
        requireArguments().getString("scheme_link")
    }

    companion object {
        fun create(
            action: Int,
            imgUrl: String,
            upgradeUrl: String,
            appStore: Array<String>?,
            schemeLink: String?
        ): UpgradeDialog {
            val arg = Bundle().apply {
                putInt("action", action)
                putString("img_url", imgUrl)
                putString("upgrade_url", upgradeUrl)
                putStringArray("app_store", appStore)
                putString("scheme_link", schemeLink)
            }
            val dialog = UpgradeDialog()
            dialog.arguments = arg
            return dialog
        }
    }

    /**
     * Returns false instead of throwing when the activity cannot start, for example when the
     * package is not installed. An empty packageName means no package restriction.
     */
    private fun tryOpenWithPackage(link: String, packageName: String): Boolean {
        return try {
            val uri = link.toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(packageName)) {
                intent.`package` = packageName
            }
            startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }


    /**
     * 打开升级链接，如果有应用商店传入，先遍历尝试打开，如果都未打开则使用升级链接打开浏览器
     */
    fun openUpgradeLink() {
        // 先遍历应用商店尝试用指定 package 打开
        if (schemeLink.isNullOrBlank() || appStores == null) {
            // Without both a scheme link and a store list, the stores are skipped and upgradeUrl
            // opens directly.
            val uri = Uri.parse(upgradeUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            return
        }
        // Tries each store package in order and stops at the first one that starts. firstOrNull
        // returns that package, so non-null means opened; an empty array counts as not opened.
        val opened =
            appStores?.firstOrNull { tryOpenWithPackage(schemeLink ?: "", it) } != null
        // 如果都未打开则使用升级链接打开浏览器
        if (!opened) {
            // An empty package leaves the intent unrestricted, so any installed handler of the
            // scheme link may open it. Only if that also fails is upgradeUrl used.
            if (!tryOpenWithPackage(schemeLink ?: "", "")) {
                val uri = upgradeUrl.toUri()
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createContent {
            UpgradeContent(
                modifier = Modifier,
                imgUrl = imgUrl,
                isMandatory = (action == 2),
                upgradeClick = {
                    openUpgradeLink()
                    // 如果升级不是强制的，则点击升级后关闭弹窗
                    if (action == 1) {
                        // Only action 1 closes after the upgrade click. Action 2 is mandatory and
                        // stays open, and so does any other value.
                        dismiss()
                    }
                },
                noRemindThisVersionClick = {
                    // 不再提示此版本
                    AppPreferences.addSuggestVersionShowCount(1)
                    dismiss()
                },
                laterUpdateClick = {
                    // 某天后更新（关闭弹窗
                    AppPreferences.addSuggestVersionShowCount(2)
                    dismiss()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setAttributes(dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
        })
        // 设置弹窗的背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside touches are ignored, so only the buttons close the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }
}
