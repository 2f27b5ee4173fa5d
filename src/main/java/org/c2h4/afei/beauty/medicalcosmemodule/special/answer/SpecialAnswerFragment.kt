/*
 * Displays a paged list of question-and-answer items, with an optional question-count header at
 * position 0 and a blank footer. The first page is requested when the view is created. Later pages
 * come through the adapter's auto load-more, and each request hands the adapter to the
 * fragment-scoped view model. The activity-scoped view model supplies the count and a login flow;
 * a true login value scrolls to the top and refreshes the list.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.answer

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import answerdata.AnswerCountItem
import answer.AnswerAdapter
import com.blankj.utilcode.util.SizeUtils
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.databinding.FragmentSpecialAnswerBinding
import org.c2h4.afei.beauty.ktx.FragmentDataBindingDelegate
import org.c2h4.afei.beauty.medicalcosmemodule.special.SpecialViewModel

class SpecialAnswerFragment : Fragment(R.layout.fragment_special_answer) {

    private val binding by FragmentDataBindingDelegate(this, FragmentSpecialAnswerBinding::class.java)
    /**
     * Set on the first resume so that the exposure event is logged and the login collector is
     * started only once per fragment instance; without it, every resume would add another
     * collector.
     */
    private var resumeLogged = false
    private val answerViewModel by viewModels<SpecialAnswerViewModel>()
    private val specialViewModel by activityViewModels<SpecialViewModel>()

    private val adapter by lazy {
        AnswerAdapter()
    }

    override fun onResume() {
        super.onResume()
        if (!resumeLogged) {
            AnalyticsTracker.logEvent(
                "医美专栏-问题列表",
                "医美",
                "曝光",
                emptyMap<String, Any>(),
                true
            )
            resumeLogged = true

            // Runs in the fragment's lifecycle scope rather than the view's, so it outlives view
            // recreation and reads the binding of whatever view is current when a value arrives.
            lifecycleScope.launch {
                specialViewModel.loginFlow.collect {
                    if (it) {
                        binding.rvContainer.smoothScrollToPosition(0)
                        answerViewModel.refresh(adapter)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvContainer.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContainer.adapter = adapter

        // Keeps the question count header as the first list item
        specialViewModel.questionCountLiveData.observe(viewLifecycleOwner) {
            // A count of zero drops the header. Otherwise an existing header is replaced in place,
            // or a new one is inserted and the list is scrolled to the top so it shows.
            if (it != 0) {
                if (adapter.data.getOrNull(0) is AnswerCountItem) {
                    adapter.data[0] = AnswerCountItem(it!!)
                    adapter.notifyItemChanged(0)
                } else {
                    adapter.addData(0, AnswerCountItem(it!!))
                    binding.rvContainer.scrollToPosition(0)
                }
            } else {
                // 移除
                if (adapter.data.getOrNull(0) is AnswerCountItem) {
                    adapter.removeAt(0)
                }
            }
        }

        adapter.loadMoreModule.run {
            isAutoLoadMore = true
            setOnLoadMoreListener {
                answerViewModel.loadMore(adapter)
            }
        }

        // A blank footer 90dp tall leaves empty space below the last item.
        val view =
            View(requireContext()).apply {
                this.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        SizeUtils.dp2px(90f)
                    )
            }
        adapter.addFooterView(view)

        answerViewModel.refresh(adapter)
    }
}
