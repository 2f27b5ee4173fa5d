/*
 * Shows and hides one loading dialog per Context, keyed by the context's hashCode and held through
 * weak references. It also builds a logout confirmation, a view popup, a draft box and a
 * location-service prompt. showLoading counts each show per key. hideLoading waits, then closes
 * the dialog only if no newer show arrived in the meantime. The location prompt posts one
 * PanelOptions event on EventBus each time it closes, whichever way it is closed.
 */
package org.c2h4.afei.beauty.utils

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.ActivityUtils
import com.umeng.socialize.utils.SocializeUtils
import download.PanelConfig
import download.PanelOptions
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.homemodule.fragment.HomeFragment
import org.c2h4.afei.beauty.minemodule.fragment.SettingNotLoginFragment
import org.c2h4.afei.beauty.minemodule.setting.SettingActivity
import org.greenrobot.eventbus.EventBus
import timing.SleepUtils

object DialogUtils {

    /**
     * Values are WeakReferences, so a dialog can be collected once nothing else holds it. A
     * cleared entry reads as null, and showLoading then builds a new dialog.
     */
    private val dialogMapHolder = lazy<HashMap<Int, WeakReference<Dialog>>> { HashMap() }
    private val dialogMap: HashMap<Int, WeakReference<Dialog>>
        get() = dialogMapHolder.value

    /** Counts showLoading calls per context hashCode, so a pending close can see a newer show. */
    private val showCounts = HashMap<Int, Int>()

    /**
     * Reuses the cached dialog for this context, or creates a LoadingDialog and caches it.
     * Cancelable is applied on every call, so the latest caller's choice wins.
     */
    @JvmStatic
    @Synchronized
    fun Context.showLoading(cancelable: Boolean = true) {
        var dialog: Dialog? = dialogMap[this.hashCode()]?.get()
        if (dialog == null) {
            dialog = LoadingDialog(this)
            dialogMap[this.hashCode()] = WeakReference(dialog)
            // The destroy observer is added only when a dialog is created, so repeated shows on
            // the same activity do not stack observers.
            if (this is ComponentActivity) {
                val observer = object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        hideLoading()
                    }
                }
                lifecycle.addObserver(observer)
            }
        }
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        // For example, three shows without a hide leave the count for this key at 3.
        showCounts[this.hashCode()] = (showCounts[this.hashCode()] ?: 0) + 1
        SocializeUtils.safeShowDialog(dialog)
    }

    /**
     * Takes a snapshot of the show count, then after SleepUtils.sleep(333) closes the dialog only
     * if it is still showing and the count is unchanged. For example, hide sees 3, a show during
     * the wait makes it 4, and the close is skipped, so the dialog stays up for the newer caller.
     */
    @JvmStatic
    @Synchronized
    fun Context.hideLoading() {
        val dialog = (dialogMap[this.hashCode()])?.get()
        if (dialog != null) {
            val key = this.hashCode()
            val showCount = showCounts[key]
            // A fresh scope on Dispatchers.Main.immediate is made for each call, and it is not
            // attached to the context's lifecycle.
            val scope = CoroutineScope(Dispatchers.Main.immediate)
            scope.launch {
                SleepUtils.sleep(333)
                if (dialog.isShowing && showCounts[key] == showCount) {
                    SocializeUtils.safeCloseDialog(dialog)
                }
            }
        }
    }

    /**
     * The positive button casts activity to SettingActivity, so callers must pass that activity.
     * It logs the user out and puts SettingNotLoginFragment into the setting_content container.
     * The negative button only dismisses.
     */
    @JvmStatic
    fun showConfirmDialog(activity: AppCompatActivity, content: String?) {
        AlertDialog.Builder(activity)
                .setTitle(content)
                .setNegativeButton("取消") { dialog, i ->

                }
                .setPositiveButton("确定") { dialog, which ->
                    (activity as SettingActivity).logoutUser()
                    ActivityNavigator.replaceFragment(activity, R.id.setting_content, SettingNotLoginFragment())
                }
                .create()
                .show()
    }

    /**
     * The nullable receiver is forced with !!, so calling this on null throws
     * NullPointerException.
     */
    @JvmStatic
    fun AppCompatActivity?.showViewDialog(content: String?, contentView: View?) {
        AlertDialog.Builder(this!!)
            .setTitle(content)
            .setView(contentView)
            .setNegativeButton("返回") { dialog, i ->

            }
            .create()
            .show()
    }

    /**
     * The confirm button drops the draft and the cancel button goes to edit, so onDrop is wired to
     * confirm and onNext to cancel. The dialog is shown under the tag draftBox.
     */
    @JvmStatic
    fun showDraftBox(activity: AppCompatActivity, content: String?, onNext: () -> Unit, onDrop: () -> Unit) {
        val draftDialog = AlertComposeDialog()
        draftDialog.setTitle("草稿箱")
        draftDialog.setMessage(content)
        draftDialog.setConfirmText("丢弃")
        draftDialog.setConfirmCallback(onDrop)
        draftDialog.setCancelText("前去编辑")
        draftDialog.setCancelCallback(onNext)
        draftDialog.showNow(activity.supportFragmentManager, "draftBox")
    }

    /**
     * The dialog is built on ActivityUtils' top activity, while the settings intent starts from
     * the given context. FLAG_ACTIVITY_NEW_TASK lets that context be a non-activity one.
     */
    @JvmStatic
    fun createLocationServiceDialog(context: Context, isStartService: Boolean): Dialog {
        // All three listeners capture this flag. It records that a button has already posted the
        // event.
        var buttonPosted = false
        return AlertDialog.Builder(ActivityUtils.getTopActivity())
            .setTitle(R.string.location_service_title)
            .setIcon(R.drawable.ic_launcher_app)
            .setMessage(R.string.location_service_content)
            .setPositiveButton(R.string.setting) { dialog, which ->
                val intent = Intent().apply {
                    action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
                HomeFragment.setNeedRefresh(true)
                buttonPosted = true

                // Only this path passes the extra true argument to PanelOptions. The cancel path
                // and a plain dismiss omit it.
                CommonUtils.runOnMainThread {
                    EventBus.getDefault().post(
                        PanelOptions(
                            PanelConfig(
                                "",
                                "",
                                false
                            ), isStartService, true
                        )
                    )
                }
            }.setNegativeButton(R.string.cancel) { _, _ ->
                buttonPosted = true
                CommonUtils.runOnMainThread {
                    EventBus.getDefault().post(
                        PanelOptions(
                            PanelConfig(
                                "",
                                "",
                                false
                            ), isStartService
                        )
                    )
                }
            }.setOnDismissListener {
                // AlertDialog buttons also dismiss the dialog, so after a button has posted this
                // event it is not posted again here.
                if (buttonPosted) {
                    // The flag is reset so it cannot suppress the post if the same Dialog is shown
                    // and dismissed again without a button.
                    buttonPosted = false
                    return@setOnDismissListener
                }
                CommonUtils.runOnMainThread {
                    EventBus.getDefault().post(
                        PanelOptions(
                            PanelConfig(
                                "",
                                "",
                                false
                            ), isStartService
                        )
                    )
                }
            }.create()
    }
}
