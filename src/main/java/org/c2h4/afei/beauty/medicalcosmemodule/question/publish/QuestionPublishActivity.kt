/*
 * Lets the user write one question in a single-row RecyclerView, whose hint comes from the server,
 * and submits the trimmed text. onCreate wires the back and commit buttons and starts the
 * placeholder fetch. commit disables its button while createQuestion runs and re-enables it on any
 * failure. On success it posts MedicalQuestionEvent(1), routes to the question detail with the
 * returned uid and finishes. InputAdapter owns the current text, and commit reads it from there.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.publish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setSingleDebouncing
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import events.MedicalQuestionEvent
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.ActivityQuestionPublishBinding
import org.c2h4.afei.beauty.databinding.ItemQuestionPublishInputTextBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.net.NetworkProvider
import org.greenrobot.eventbus.EventBus

/**
 * Ask a medical question: the text goes to the server, and the new question opens.
 */
@Route(path = "/medical/question/publish")
class QuestionPublishActivity : SwipeBackActivity() {

    private val binding by ActivityDataBindingDelegate(this, ActivityQuestionPublishBinding::class.java)
    private val service by lazy { NetworkProvider.medicalCosmeService }
    private val input = InputAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_publish)
        binding.toolBack.setSingleDebouncing { onBackPressed() }
        binding.rvContainer.layoutManager = LinearLayoutManager(this)
        binding.rvContainer.adapter = input
        binding.tvCommit.setSingleDebouncing { commit() }
        // The fetch runs in lifecycleScope, so it is cancelled when the activity is destroyed. Its
        // errors are swallowed, leaving the hint null.
        lifecycleScope.launch {
            service.fetchQuestionPlaceholder().catch { }.collect {
                // Only retcode 0 sets the hint; any other reply leaves the field without one.
                if (it.retcode == 0) input.setHint(it.placeholderText)
            }
        }
    }

    private fun commit() {
        // Trimming means input of only spaces or newlines counts as empty and shows the prompt
        // toast.
        val content = input.text.trim()
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入问题")
            return
        }
        // While the request runs, the button stays disabled, so a second tap cannot create a
        // second question.
        binding.tvCommit.isEnabled = false
        lifecycleScope.launch {
            // A thrown error and a non-zero retcode both re-enable the button, so the user can
            // submit again.
            service.createQuestion(content).catch {
                binding.tvCommit.isEnabled = true
                ToastUtils.showShort("提交失败")
            }.collect {
                // For a non-zero retcode, the server's own retmsg is shown and the screen stays
                // open.
                if (it.retcode != 0) {
                    binding.tvCommit.isEnabled = true
                    ToastUtils.showShort(it.retmsg)
                    return@collect
                }
                EventBus.getDefault().post(MedicalQuestionEvent(1))
                ARouter.getInstance().build("/medical/question/detail")
                    .withInt("question_uid", it.questionUid)
                    .navigation(this@QuestionPublishActivity)
                finish()
            }
        }
    }

    /**
     * The one row of the list: the question text and its length.
     */
    private class InputAdapter : RecyclerView.Adapter<InputAdapter.Holder>() {
        /**
         * Updated only by the text watcher, and readable from outside but writable only here.
         */
        var text: String = ""
            private set
        private var hint: String? = null

        fun setHint(hint: String) {
            this.hint = hint
            // Row 0 is the only row, so rebinding it applies the new hint without touching the
            // typed text.
            notifyItemChanged(0)
        }

        override fun getItemCount() = 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val holder = Holder(ItemQuestionPublishInputTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // The watcher is attached once per holder in onCreateViewHolder rather than in
            // onBindViewHolder, so rebinding does not stack more watchers.
            holder.binding.tvContent.doAfterTextChanged {
                text = it?.toString() ?: ""
                // The count is the untrimmed length, so "  ab " shows 5.
                holder.binding.tvCount.text = text.length.toString()
            }
            return holder
        }

        /**
         * Binding sets only the hint and the count; the typed text stays in the field and is not
         * written back.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.tvContent.hint = hint
            holder.binding.tvCount.text = text.length.toString()
        }

        class Holder(val binding: ItemQuestionPublishInputTextBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
