/*
 * Shows an app-upgrade prompt as a dialog fragment. Its layout is a Compose card with a remote
 * image, an upgrade button and, unless the update is forced, two text options that close it. The
 * companion factory packs every setting into the fragment arguments, and lazy properties read them
 * back on first use. Tapping upgrade runs openUpgradeLink, which tries the scheme link in each
 * listed store package, then with no package, then falls back to the plain upgrade URL. onResume
 * widens the window, clears its background and turns off cancelling by back press or outside
 * touch.
 */
package org.c2h4.afei.beauty.widgets

import android.content.Intent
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.compose.noRippleClickable

class UpgradeDialog : DialogFragment() {
    /**
     * A value of 2 makes the prompt forced and hides the secondary options. A value of 1 dismisses
     * the dialog after upgrade is tapped. Any other value shows the options but leaves the dialog
     * open after an upgrade tap.
     */
    private val action by lazy {
        requireArguments().getInt("action")
    }
    /**
     * create always stores a non-null string under this key, so the non-null assertion holds for
     * dialogs built through it.
     */
    private val imgUrl by lazy {
        requireArguments().getString("img_url")!!
    }
    private val upgradeUrl by lazy {
        requireArguments().getString("upgrade_url")
    }
    /**
     * Package names that openUpgradeLink tries in order. When this is null, the user goes straight
     * to upgradeUrl.
     */
    private val appStores by lazy {
        requireArguments().getStringArray("app_store")
    }
    private val schemeLink by lazy {
        requireArguments().getString("scheme_link")
    }

    companion object {
        /**
         * The values go into a Bundle rather than fields, so they are restored when the system
         * recreates the fragment from saved state.
         */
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
     * Catches every exception and returns false, for example when the target package is not
     * installed. This lets callers chain fallbacks instead of crashing.
     */
    private fun tryOpenWithPackage(link: String, packageName: String): Boolean {
        return try {
            val uri = link.toUri()
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // An empty package leaves the intent unrestricted, so any app that handles the link
            // may take it. openUpgradeLink relies on this for its second attempt.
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
            // Without a scheme link or a store list there is nothing to try per package, so the
            // upgrade URL is opened directly.
            val uri = Uri.parse(upgradeUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
            return
        }
        // firstOrNull stops at the first store whose launch succeeds. For example, with stores [a,
        // b] where a is not installed, a returns false, b opens, the result is b and opened is
        // true.
        val opened =
            appStores?.firstOrNull { tryOpenWithPackage(schemeLink ?: "", it) } != null
        // 如果都未打开则使用升级链接打开浏览器
        if (!opened) {
            // No listed store took the link, so it is retried with any handler. Only if that also
            // fails is upgradeUrl opened, using an empty string when upgradeUrl is null.
            if (!tryOpenWithPackage(schemeLink ?: "", "")) {
                val uri = (upgradeUrl ?: "").toUri()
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
                isForce = (action == 2),
                onClick = {
                    openUpgradeLink()
                    // 如果升级不是强制的，则点击升级后关闭弹窗
                    if (action == 1) {
                        // In forced mode (action 2) nothing dismisses the dialog here. onResume
                        // also makes it non-cancelable, so it stays open while the user is in the
                        // store.
                        dismiss()
                    }
                },
                onNeverClick = {
                    // 不再提示此版本
                    AppPreferences.addSuggestVersionShowCount(1)
                    dismiss()
                },
                onIgnoreClick = {
                    // 某天后更新（关闭弹窗
                    AppPreferences.addSuggestVersionShowCount(2)
                    dismiss()
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on each resume. A full-width window lets the card's 40dp horizontal padding
        // set the visible margins.
        dialog?.window?.setAttributes(dialog?.window?.attributes?.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
        })
        // 设置弹窗的背景透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        // With both settings off, only the card's own callbacks close the dialog, and a forced
        // prompt has none that do.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
    }
}

/**
 * A stateless card whose callers own all behaviour through the three click lambdas. isForce only
 * decides whether the two secondary text buttons appear.
 */
@Composable
fun UpgradeContent(modifier: Modifier, imgUrl: String, isForce: Boolean, onClick: () -> Unit, onIgnoreClick: () -> Unit, onNeverClick: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp)
            .background(Color.White, shape = RoundedCornerShape(10.dp))
            .clip(shape = RoundedCornerShape(10.dp))
    ) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A spinner shows until the image loads, a placeholder if it does not. Fit with full
            // width keeps the image's aspect ratio.
            SubcomposeAsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(imgUrl).crossfade(true)
                    .error(R.drawable.placeholder).build(),
                contentDescription = stringResource(R.string.app_name),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                loading = { CircularProgressIndicator() },
                contentScale = ContentScale.Fit
            )
            // A 90dp corner radius is larger than half of the 40dp height, so the button is drawn
            // as a pill with fully round ends.
            Box(
                modifier = Modifier
                    .padding(20.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(Color(0xff64C8C8), RoundedCornerShape(90.dp))
                    .clip(RoundedCornerShape(90.dp))
                    .noRippleClickable(onClick = onClick)
            ){
                Text("立即升级", modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 15.sp)
            }

            if (!isForce) {
                Text("这个版本不再提醒", modifier = Modifier.noRippleClickable(onClick = onNeverClick), color = Color(0xffb4b4b4))
                Spacer(Modifier.height(10.dp))
                Text("下次再说", modifier = Modifier.noRippleClickable(onClick = onIgnoreClick), color = Color(0xffb4b4b4))
                Spacer(Modifier.height(20.dp))
            }
        }
    }
}
