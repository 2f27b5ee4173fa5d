/*
 * Displays a paged list of question answers by wiring a RecyclerView to an AnswerMultiAdapter and
 * handing that adapter to QuestionMineViewModel, which fetches pages and feeds them back into it.
 * Later pages are requested when the list reaches its end.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.question.mine

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.question.answer.AnswerMultiAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import app.extensions.setSingleDebouncing
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.ActivityQuesitonMineBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate

@Route(path = "/medical/question/mine", extras = 1)
class QuestionMineActivity : SwipeBackActivity() {

    private val binding by ActivityDataBindingDelegate(this, ActivityQuesitonMineBinding::class.java)
    private val viewModel: QuestionMineViewModel by viewModels()

    /**
     * Created once per activity; the same instance is given to the view model on each load, so
     * results reach the list on screen.
     */
    private val adapter: AnswerMultiAdapter by lazy { AnswerMultiAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quesiton_mine)
        binding.toolbarBack.setSingleDebouncing { onBackPressed() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Enable paging and request the next page when the list reaches its end
        adapter.loadMoreModule.also {
            it.isAutoLoadMore = true
            it.setOnLoadMoreListener { viewModel.loadMore(adapter) }
        }

        // Runs after the listener is set, because refresh only resets the page and switches the
        // load-more module to loading rather than fetching itself.
        viewModel.refresh(adapter)
    }

}
