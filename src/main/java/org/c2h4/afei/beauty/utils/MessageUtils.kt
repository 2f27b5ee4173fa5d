/*
 * Shows short toasts and a task-completion popup over the current top activity. The toast helpers
 * show nothing for null or empty text. The popup is inflated from the application context and
 * filled with the hint's title, points and image. It closes through its button, a drag, or a
 * 3-second timer.
 */
package org.c2h4.afei.beauty.utils

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lzy.okgo.model.BaseResponse
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.widgets.drag.DragView

object MessageUtils {

    /**
     * 弹短消息
     *
     * @param resId message-res
     */
    @JvmStatic
    fun showShortToastRes(@StringRes resId: Int) {
        ToastUtils.showShort(resId)
    }

    /**
     * 弹出toast，避免空指针
     *
     * @param context  Context
     * @param text msg
     */
    @JvmStatic
    fun showSafeToast(context: Context?, text: CharSequence?) {
        // Null or empty text shows no toast at all.
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.showShort(text)
        }
    }


    /**
     * 猫猫完成任务
     */
    @JvmStatic
    fun showOverlayPopup(msg: BaseResponse.PointHint?) {

        // A null hint shows nothing and does not start the dismiss timer.
        if (msg == null) {
            return
        }

        val context = App.getApp()

        val content = View.inflate(context, R.layout.cat_over_view_layout, null)
        // Full width and content height; its position is set later by showAtLocation at the top
        // centre.
        val overViewPop = PopupWindow(content, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val tvGet = content.findViewById<TextView>(R.id.tv_get)
        val dvRoot: DragView = content.findViewById(R.id.dv_root)
        val iv = content.findViewById<ImageView>(R.id.icon)
        val tvTitle = content.findViewById<TextView>(R.id.title)
        val tvNum = content.findViewById<TextView>(R.id.num)

        tvTitle.text = msg.title
        // With gain_points = 5 this gives "+5g".
        tvNum.text = String.format("+%sg", msg.gain_points.toString())
        ImageLoader.getInstance().loadImageReset(context, msg.imgUrl, iv)

        // A tap opens the cat greeting, closes the popup and records a click event, in that order.
        tvGet.setOnClickListener {
            NavigationUtils.openCatGreeting()
            overViewPop.dismiss()
            AnalyticsTracker.trackEvent(App.getApp().applicationContext, "首页-完成任务通知-点击")
        }

        dvRoot.dragCallBack = object : DragView.OnDismissListener {
            override fun onDismiss() {
                overViewPop.dismiss()
            }
        }
        overViewPop.setBackgroundDrawable(null)
        overViewPop.setAnimationStyle(R.style.over_pop_anim)

        // The popup is shown only when a top activity exists and is not finishing. Otherwise it is
        // built but never displayed, and no display event is recorded.
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null && !topActivity.isFinishing) {
            overViewPop.showAtLocation(
                topActivity.window.decorView.rootView,
                Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                0,
                0
            )
            AnalyticsTracker.trackEvent(context.applicationContext, "首页-完成任务通知")
        }

        // After 3000 ms, the isShowing check skips dismissing a popup the button or a drag has
        // already closed.
        ThreadPoolUtils.runOnMainDelayed({
            if (topActivity != null && !topActivity.isFinishing && overViewPop.isShowing) {
                overViewPop.dismiss()
            }
        }, 3 * 1000L)
    }

    /**
     * 弹出toast，避免空指针
     *
     * @param text msg
     */
    @JvmStatic
    fun showToast(text: CharSequence?) {
        if (!TextUtils.isEmpty(text)) {
            ToastUtils.showShort(text)
        }
    }

}
