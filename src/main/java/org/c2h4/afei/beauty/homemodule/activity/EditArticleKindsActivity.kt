/*
 * Lets the user choose which article tags are selected. initView reads the current selection from
 * the "select_tag" extra and fetches all sections from AdoptDataSource. On success,
 * EditTagsAdapter gets a header, a row of the selected tags, a spacer, and then a name row and a
 * tag-list row for each section. TagState events add or remove tags in selectedTags and UidCache,
 * then update the selected row. The done button sends the selection to updateTags; on success it
 * posts a MainTagsModel and closes. onDestroy always posts EnabledIndexBox(true) and clears
 * UidCache, whether or not anything was submitted.
 */
package org.c2h4.afei.beauty.homemodule.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.model.BaseResponse
import download.EnabledIndexBox
import taldalia.EditTagsAdapter
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import models.ArticleEditHeaderModel
import models.EmptyModel
import models.TagBean
import models.TagList
import models.TagState
import models.TextHolder
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.databinding.ActivityArticleKindsLayoutBinding
import org.c2h4.afei.beauty.homemodule.UidCache
import org.c2h4.afei.beauty.homemodule.datasource.AdoptDataSource
import org.c2h4.afei.beauty.homemodule.model.EditTagModel
import org.c2h4.afei.beauty.homemodule.model.MainTagsModel
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EditArticleKindsActivity : SwipeBackActivity() {
    private val binding by lazy { ActivityArticleKindsLayoutBinding.inflate(layoutInflater) }

    /**
     * Stays null when the intent carries no MainTagsModel; in that case every TagState event is
     * ignored.
     */
    private var selectedTags: MutableList<TagBean>? = null
    private lateinit var adoptDataSource: AdoptDataSource
    private lateinit var editTagsAdapter: EditTagsAdapter

    private fun submitTags() {
        AnalyticsTracker.trackEvent(
            App.getInstance().applicationContext,
            "首页-文章分类栏-文章分类页-编辑分类页-完成"
        )
        // onError and onFinish do nothing, so a failed update leaves the screen open and posts no
        // event.
        adoptDataSource.updateTags(selectedTags, object : ResultCallback<BaseResponse?> {
            override fun onSuccess(t: BaseResponse?) {
                // ClassifyActivity subscribes to MainTagsModel and passes it to its presenter's
                // updateTags.
                EventBus.getDefault().post(MainTagsModel(selectedTags))
                closeScreen()
            }

            override fun onError() {
            }

            override fun onFinish() {
            }
        })
    }


    private fun initView() {
        // The is-check also rejects a missing extra, so the cast below cannot fail.
        if (intent != null && getIntent().getSerializableExtra("select_tag") is MainTagsModel) {
            val mainTagsModel = getIntent()
                .getSerializableExtra("select_tag") as MainTagsModel
            selectedTags = mainTagsModel.tags
        }

        adoptDataSource = AdoptDataSource()
        editTagsAdapter = EditTagsAdapter(this, null)
        binding.recyclerView.setAdapter(editTagsAdapter)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        // Rows are added only on success; if the fetch fails the list stays empty, and UidCache is
        // not seeded.
        adoptDataSource.fetchSectionTags(object : ResultCallback<EditTagModel?> {
            override fun onSuccess(bean: EditTagModel?) {
                editTagsAdapter.addItem(ArticleEditHeaderModel())
                editTagsAdapter.addItem(MainTagsModel(selectedTags))
                editTagsAdapter.addItem(EmptyModel())
                // Seeds the cache with the starting selection; the TagState handler adds or
                // removes one uid per event and onDestroy clears it.
                UidCache.getInstance().replaceUids(selectedTags)

                if (bean != null) {
                    for (section in bean.sections) {
                        // A section with null tags is skipped entirely, including its name row.
                        if (section?.tags != null) {
                            editTagsAdapter.addItem(TextHolder(section.sectionName))
                            editTagsAdapter.addItem(TagList(section.tags))
                        }
                    }
                }
            }

            override fun onError() {
            }

            override fun onFinish() {
            }
        })
    }

    fun bindClickListeners() {
        binding.tvOver.setOnClickListener { submitTags() }
        binding.ivBack.setOnClickListener { finish() }
    }

    fun closeScreen() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        EventBus.getDefault().register(this)
        initView()
        bindClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(EnabledIndexBox(true))
        UidCache.getInstance().clearUids()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(articleTagEvent: TagState) {
        if (selectedTags == null) return
        if (articleTagEvent.isLiked) {
            selectedTags!!.add(articleTagEvent.tag)
            UidCache.getInstance().addUid(articleTagEvent.tag.uid)
        } else {
            UidCache.getInstance().removeUid(articleTagEvent.tag.uid)
            // Remove the deselected tag and remember its former position
            var i = 0
            val size = selectedTags!!.size
            while (i < size) {
                if (articleTagEvent.tag != null && selectedTags!![i].uid == articleTagEvent.tag.uid) {
                    selectedTags!!.removeAt(i)
                    // Records where the tag was, e.g. removing the third selected tag sets count
                    // to 2. If no uid matches, count keeps the value the event arrived with.
                    articleTagEvent.count = i
                    break
                }
                i++
            }
        }
        if (editTagsAdapter.data == null) return
        if (editTagsAdapter.data.size > 0) {
            var i = 0
            val size = editTagsAdapter.data.size
            while (i <= size) {
                if (editTagsAdapter.getItem(i) is MainTagsModel) {
                    (editTagsAdapter.getItem(i) as MainTagsModel).tags = selectedTags
                    // Posts the liked flag and the index for each MainTagsModel row found, after
                    // that row's tags are replaced with the updated list.
                    EventBus.getDefault().post(EnabledIndexBox(articleTagEvent.isLiked, articleTagEvent.count))
                }
                // Only events for hot tags redraw the TagList rows, so that their selected state
                // is refreshed.
                if (articleTagEvent.isHot) {
                    if (editTagsAdapter.getItem(i) is TagList) {
                        editTagsAdapter.notifyItemChanged(i)
                    }
                }
                i++
            }
        }
    }

    companion object {
        /**
         * Passes the current selection as the "select_tag" extra, which initView reads back.
         */
        fun start(activity: Activity, model: MainTagsModel) {
            val intent = Intent(activity, EditArticleKindsActivity::class.java)
            intent.putExtra("select_tag", model)
            activity.startActivity(intent)
        }
    }
}
