/*
 * Displays a maintenance or retry screen that back presses and outside touches cannot dismiss. The
 * text button runs retryAction if one is set, and setMaintenance switches the label and background
 * image between the two modes. Holding the background for ten seconds calls
 * CrashReportUtils.doctor on the main thread. Every show also calls
 * HostErrorManager.reportOffline.
 */
package org.c2h4.afei.beauty.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.c2h4.afei.base.common.utils.HostErrorManager
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.utils.CrashReportUtils

class MaintainDialog(context: Context) : Dialog(context, R.style.tip_dialog) {

    /**
     * This starts from whether AppConfig.configStatus equals -1000, but init then calls
     * setMaintenance(false), so a new dialog opens in retry mode.
     */
    private var maintenance = AppConfig.configStatus == -1000
    private var retryAction: Runnable? = null
    private var actionText: TextView? = null
    private var bgImage: ImageView? = null
    private var touchJob: kotlinx.coroutines.Job? = null

    init {
        initViews()
    }

    private fun initViews() {
        setContentView(R.layout.dialog_main_tenance)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        actionText = findViewById(R.id.tv_action)
        bgImage = findViewById(R.id.iv_bg)

        actionText?.setOnClickListener { onActionClick(it) }
        bgImage?.setOnTouchListener { v, event -> onBgTouch(v, event) }

        setMaintenance(false)
    }

    private fun onActionClick(view: View) {
        retryAction?.run()
    }

    /**
     * Returning true consumes the gesture, so later events reach this listener. Each DOWN cancels
     * any pending job before starting a new ten-second wait, and lifting the finger earlier
     * cancels it.
     */
    private fun onBgTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchJob?.cancel()
                touchJob = App.instance.scope.launch { MaintainDialogTouchCoroutine(view) }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                touchJob?.cancel()
            }
        }
        return true
    }

    // 长按 10 秒后在主线程执行
    private suspend fun MaintainDialogTouchCoroutine(view: View) {
        delay(10000)
        App.instance.scope.launch(Dispatchers.Main) {
            MaintainDialogNotifyCoroutine(view)
        }
    }

    private suspend fun MaintainDialogNotifyCoroutine(view: View) {
        CrashReportUtils.doctor(view.context)
    }

    /**
     * The non-null assertions depend on initViews having found both views, which init does before
     * any outside caller can reach this.
     */
    fun setMaintenance(value: Boolean) {
        maintenance = value
        if (maintenance) {
            actionText!!.text = "稍后再试"
            bgImage!!.setImageResource(R.mipmap.maintenance2)
        } else {
            actionText!!.text = "点击重试"
            bgImage!!.setImageResource(R.mipmap.maintenance1)
        }
    }

    override fun show() {
        super.show()
        HostErrorManager.reportOffline()
    }
}
