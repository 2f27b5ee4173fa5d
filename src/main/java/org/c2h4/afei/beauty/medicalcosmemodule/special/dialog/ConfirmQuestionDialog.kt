/*
 * Shows a question-creation guide dialog whose pictures depend on whether the user may create a
 * question. It reads the guide response from the shared SpecialViewModel, picks a header drawable
 * and image URL, and passes them, with itself as controller, to Body. Body calls back confirm or
 * the inherited dismiss.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.BaseDialogFragment
import org.c2h4.afei.beauty.base.createContent
import org.c2h4.afei.beauty.medicalcosmemodule.special.SpecialViewModel
import activitystack.ActivityTracker

class ConfirmQuestionDialog : BaseDialogFragment(), QuestionDialogController {
    /**
     * Scoped to the host activity, so this dialog sees the same guide response as that activity.
     */
    val viewModel: SpecialViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createContent {
            val resp by viewModel.questionCreateGuideLiveData.observeAsState()
            // Until the LiveData emits, resp is null, so the cannot-create header and image are
            // used.
            val headerImgRes = if (resp?.canCreate == true) {
                R.drawable.medicalbeauty_questions1
            } else {
                R.drawable.medicalbeauty_questions2
            }

            val contentUrl = if (resp?.canCreate == true) {
                resp?.imgUrl
            } else {
                resp?.cannotCreateImgUrl
            }
            Body(this@ConfirmQuestionDialog, contentUrl ?: "", headerImgRes)
        }
    }

    override fun onResume() {
        super.onResume()
        // Makes the window transparent so only the composed content shows; outside taps are
        // ignored.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * 确认 跳转到提问页面
     */
    override fun confirm() {
        // A missing response counts as not allowed, matching the images chosen in onCreateView.
        val canCreate = viewModel.questionCreateGuideLiveData.value?.canCreate ?: false
        AnalyticsTracker.logEvent("医美专栏-提问提示窗", "医美", "点击", mapOf("can_create" to canCreate), true)
        if (canCreate) {
            ARouter.getInstance()
                .build("/medical/question/publish")
                .navigation(ActivityTracker.getInstance().getTopActivity())
        }

        // Runs in both cases, so a blocked user only closes the dialog.
        dismiss()
    }
}
