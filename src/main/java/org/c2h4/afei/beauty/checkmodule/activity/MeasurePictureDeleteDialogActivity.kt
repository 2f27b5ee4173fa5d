/*
 * A confirmation screen for deleting one measurement picture. It is started with a measure id,
 * which it reads back when created. Cancel only closes the screen. Delete closes it, records an
 * analytics event and posts a MeasurePictureDeletedBox carrying that id on the default EventBus.
 * The screen deletes nothing itself; whatever subscribes to that event acts on it.
 */
package org.c2h4.afei.beauty.checkmodule.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import download.MeasurePictureDeletedBox
import me.imid.swipebacklayout.lib.app.BaseActivity
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.databinding.ActivityMeasurePictureDeleteDialogLayoutBinding
import org.greenrobot.eventbus.EventBus

class MeasurePictureDeleteDialogActivity : BaseActivity() {

    companion object {

        /**
         * Starts MeasurePictureDeleteDialogActivity for the given measure id.
         *
         * @param activity Activity from which to start
         */
        fun start(activity: Activity, measureId: Int) {
            val intent = Intent(activity, MeasurePictureDeleteDialogActivity::class.java)
            // The key "measure_id" must match the one read in onCreate, or the id falls back to 0.
            intent.putExtra("measure_id", measureId)
            activity.startActivity(intent)
        }
    }

    /**
     * Stays 0 when the intent has no "measure_id" extra, and that 0 is then posted unchanged on
     * delete.
     */
    private var measureId = 0

    // View binding
    private val binding: ActivityMeasurePictureDeleteDialogLayoutBinding by lazy {
        ActivityMeasurePictureDeleteDialogLayoutBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.trackEvent(
            App.getInstance().getApplicationContext(),
            "新肤质报告-展开选项-测肤图像管理-删除图像"
        )
        setStatusBarColorRes(R.color.color_7f000000)
        // The first access to binding inflates the layout through the lazy delegate, so the views
        // exist before the listeners are set below.
        setContentView(binding.root)

        this.intent?.let {
            measureId = it.getIntExtra("measure_id", 0)
        }

        setListeners()
    }

    // region OnClick

    private fun setListeners() {
        binding.tvMeasureCancel.setOnClickListener { onCloseClick(it) }
        binding.tvMeasureDelete.setOnClickListener { onDeleteClick(it) }
    }

    private fun onCloseClick(view: View) {
        finish()
    }

    /**
     * finish() only schedules the close, so the tracking call and the event post below still run
     * in this same click.
     */
    private fun onDeleteClick(view: View) {
        finish()
        AnalyticsTracker.trackEvent(
            App.getInstance().getApplicationContext(),
            "新肤质报告-展开选项-测肤图像管理-删除图像-确认"
        )
        // The event carries the id read in onCreate, for example 0 if the extra was missing.
        EventBus.getDefault().post(MeasurePictureDeletedBox(measureId))
    }

    // endregion
}
