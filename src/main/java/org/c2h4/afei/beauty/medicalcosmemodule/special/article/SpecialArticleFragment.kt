/*
 * Shows a paged list of articles in a RecyclerView and hands the adapter to
 * SpecialArticleViewModel, which fills it with the first page or the next page. EventBus like and
 * collect events from elsewhere update the matching article in the adapter's data in place. On the
 * first resume it logs an exposure event and starts collecting the activity-scoped loginFlow. Each
 * true value from that flow scrolls to the top and reloads. The EventBus subscription lasts from
 * onCreate to onDestroy, which is the fragment's lifetime, not the view's.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.article

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import download.CollectChangedEvent
import download.FavorEvent
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.databinding.FragmentSpecialArticleBinding
import org.c2h4.afei.beauty.ktx.FragmentDataBindingDelegate
import org.c2h4.afei.beauty.medicalcosmemodule.special.SpecialViewModel
import org.c2h4.afei.beauty.medicalcosmemodule.special.article.rv.adapter.ArticleListAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpecialArticleFragment : Fragment(R.layout.fragment_special_article) {
    /**
     * This is scoped to the hosting activity, so every fragment in that activity shares this
     * instance and its loginFlow.
     */
    private val specialViewModel by activityViewModels<SpecialViewModel>()
    private val articleViewModel by viewModels<SpecialArticleViewModel>()
    /**
     * The adapter lives as long as the fragment, so event handlers can change its data even while
     * no view is attached.
     */
    private val adapter by lazy { ArticleListAdapter() }
    private val binding: FragmentSpecialArticleBinding by FragmentDataBindingDelegate<FragmentSpecialArticleBinding>(
        this,
        FragmentSpecialArticleBinding::class.java
    )


    // Exposure is reported only once per fragment instance
    private var exposureReported = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration follows the fragment's lifetime, so the handlers below may run while the
        // view is destroyed. They only touch adapter data, never the binding.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FavorEvent?) {
        event ?: return
        val data = adapter.data
        // Articles are matched by comparing uid as a string with the event id, and only the first
        // match is used. If nothing matches, nothing changes.
        val article = data.firstOrNull { it.uid.toString() == event.id }
        article?.let {
            // This check stops double counting when the same event arrives twice. For example, a
            // likeCnt of 5 with liked=true becomes 6, and a repeat of that event leaves it at 6.
            if (it.hasLike != event.liked) {
                it.hasLike = event.liked
                if (event.liked) {
                    it.likeCnt += 1
                } else {
                    it.likeCnt -= 1
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CollectChangedEvent?) {
        event ?: return
        val data = adapter.data
        val article = data.firstOrNull { it.uid.toString() == event.id }
        article?.let {
            it.hasFavor = event.collected
        }
        // The adapter is notified even when no article matched.
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        if (!exposureReported) {
            AnalyticsTracker.logEvent(
                "医美专栏-文章列表", "医美",
                "曝光", emptyMap<String, Any>(), true
            )
            exposureReported = true
            // lifecycleScope follows the fragment, not the view, so this collector runs until the
            // fragment is destroyed. The exposureReported flag ensures only one collector is
            // started.
            lifecycleScope.launch {
                specialViewModel.loginFlow.collect { login ->
                    if (login) {
                        binding.rvContainer.smoothScrollToPosition(0)
                        articleViewModel.refresh(adapter)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvContainer.layoutManager = LinearLayoutManager(requireContext())
        binding.rvContainer.adapter = adapter
        adapter.loadMoreModule.isAutoLoadMore = true
        // Auto load-more calls the view model's loadMore when the user scrolls near the end.
        adapter.loadMoreModule.setOnLoadMoreListener {
            refreshList()
        }
        // A blank 90dp footer leaves empty space below the last item.
        adapter.addFooterView(View(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(-1, SizeUtils.dp2px(90f))
        })
        // The first page is requested each time the view is created.
        articleViewModel.refresh(adapter)
    }

    private fun refreshList() {
        articleViewModel.loadMore(adapter)
    }
}
