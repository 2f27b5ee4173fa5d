/*
 * A guide overlay that must be confirmed before it can be dismissed. It is started with a type and
 * a report in JSON form. When created, it parses the JSON into a ReportResultModel only if the
 * string is non-empty. Back presses are ignored, so the confirm button is the only exit the code
 * provides. Confirming marks the guide as seen in AppPreferences. Depending on the type, it then
 * posts a SkinPlaceholderModel, opens MeasureSkinActivity with the parsed report, or does neither,
 * and finishes in every case.
 */
package org.c2h4.afei.beauty.checkmodule.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import me.imid.swipebacklayout.lib.app.BaseActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel
import org.c2h4.afei.beauty.checkmodule.model.SkinPlaceholderModel
import org.c2h4.afei.beauty.databinding.MeasureGuidDialogLayoutBinding
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.JsonUtils
import org.greenrobot.eventbus.EventBus

class MeasurePictureGuideActivity : BaseActivity() {

    companion object {

        /**
         * Starts MeasurePictureGuideActivity with the given type and report json.
         *
         * @param activity Activity from which to start
         */
        fun start(activity: Activity, type: Int, jsonString: String) {
            val intent = Intent(activity, MeasurePictureGuideActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("jsonString", jsonString)
            activity.startActivity(intent)
        }
    }

    private var type = 0
    private var report: ReportResultModel? = null

    // View binding
    private val binding: MeasureGuidDialogLayoutBinding by lazy {
        MeasureGuidDialogLayoutBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.intent?.let {
            type = it.getIntExtra("type", 0)
            // If the string is null or empty, report stays null, and any type other than 23 then
            // opens nothing on confirm.
            if (!it.getStringExtra("jsonString").isNullOrEmpty()) {
                report = JsonUtils.parseObject<ReportResultModel>(
                    it.getStringExtra("jsonString"),
                    ReportResultModel::class.java
                )
            }
        }

        setContentView(binding.root)
        setStatusBarColorRes(R.color.color_BF000000)
        setupListeners()
    }

    private fun setupListeners() {
        binding.ivKnow.setOnClickListener { onConfirmClick(it) }
    }

    /**
     * Swallowing back presses keeps the overlay up until the user taps the confirm button.
     */
    override fun onBackPressed() {
        return
    }

    private fun onConfirmClick(view: View) {
        // Handle confirm button click
        AppPreferences.setMeasureGuided()

        // Example traces: type 0 only finishes. Type 23 posts the placeholder event even without a
        // report. Type 5 with a parsed report calls MeasureSkinActivity.start(this, 5, report).
        // Type 5 without a report only finishes.
        if (type > 0) {
            if (type == 23) {
                EventBus.getDefault().post(SkinPlaceholderModel())
            } else {
                report?.let {
                    MeasureSkinActivity.start(this@MeasurePictureGuideActivity, type, it)
                }
            }
        }

        // Runs on every path, so the overlay always closes after confirm, whatever the type.
        finish()
    }
}
