/*
 * Builds a RecyclerView list of category tags for an activity. checkData fetches the main tags and
 * then the article sections, and renderSections appends the items in order: a header, the main-tag
 * row (led by an "all" tag), then for each section a title followed by rows of up to three tags,
 * and finally a size item. The layout manager and adapter are created in init and bound by
 * attachRecyclerView. mainTags is shared state: it is set by the fetch or by setMainTags,
 * completed by insertAllTag, and pushed into the row already on screen by updateTags.
 * renderSections only appends, so each call adds items after what is already there.
 */
package org.c2h4.afei.beauty.homemodule.presenter

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import taldalia.ComposeItem
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import models.ArticleEditHeaderModel
import models.FlagText
import models.TagBean
import org.c2h4.afei.beauty.checkmodule.model.SizeModel
import org.c2h4.afei.beauty.homemodule.datasource.ArticleSectionDataSource
import org.c2h4.afei.beauty.homemodule.model.ClassifyModel
import org.c2h4.afei.beauty.homemodule.model.ClassifyTextTags
import org.c2h4.afei.beauty.homemodule.model.ClassifyImageTags
import org.c2h4.afei.beauty.homemodule.model.MainTagsModel
import org.c2h4.afei.beauty.net.NetworkProvider

class ClassifyPresenter(activity: Activity) : ViewModel() {
    private val repository by lazy { NetworkProvider.productContentService }
    private var layoutManager: LinearLayoutManager
    private var adapter: ComposeItem
    private val dataSource = ArticleSectionDataSource()
    private lateinit var mainTags: MainTagsModel

    init {
        layoutManager = LinearLayoutManager(activity)
        adapter = ComposeItem(activity, null)
    }

    private fun insertAllTag() {
        val mAllTitleTag = TagBean("全部", 0)
        // mainTags is lateinit, so isInitialized is checked before reading it. When it is unset or
        // has no tags, a new model holding only the "all" tag replaces it.
        if (!this::mainTags.isInitialized || mainTags.tags == null || mainTags.tags.isEmpty()) {
            mainTags = MainTagsModel()
            val tags = arrayListOf<TagBean>()
            tags.add(mAllTitleTag)
            mainTags.tags = tags

        } else {
            //插入全部标题
            if (mainTags.tags[0].uid != 0) {
                // uid 0 marks the "all" tag. It is inserted at the front only when the first tag
                // is not already uid 0, so repeated renders do not stack duplicates.
                mainTags.tags.add(0, mAllTitleTag)
            }
        }
        // Both items are appended on every call, so rendering twice adds a second header and a
        // second tag row.
        adapter.addItem(ArticleEditHeaderModel())
        adapter.addItem(mainTags)//标题

    }
    fun checkData(key: String?,isEncyclopedias: Boolean) {
        viewModelScope.launch {
            // flatMapConcat runs the section fetch only after the main-tag fetch emits. The empty
            // catch swallows a failure in either request, and in that case nothing is rendered.
            repository.fetchMainTags()
                .flatMapConcat { model ->
                    //百科单独处理
                    if (isEncyclopedias.not()) {
                        // For encyclopedias the fetched main tags are not stored, and
                        // renderSections also skips insertAllTag.
                        setMainTags(model)
                    }
                    repository.fetchArticleSections()

                }
                .catch {
                }
                .collect {
                    //渲染View界面
                    renderSections(it,isEncyclopedias)
                }
        }
    }

    fun renderSections(model: ClassifyModel,isEncyclopedias: Boolean) {
        if (!isEncyclopedias) {
            insertAllTag()
        }


        if (model.mSections.isNullOrEmpty().not()) {
            val sections = model.mSections
            for (i in sections.indices) {
                val section = model.mSections[i]
                val titleTag = FlagText(section.mName)
                // A section whose tag list is null or empty gets no title row at all.
                if (section.mTags.isNullOrEmpty()) {
                    continue
                }
                adapter.addItem(titleTag)
                // flag is false for image sections, which use ClassifyImageTags rows. Text
                // sections set it true and use ClassifyTextTags.
                if (section.mIsImg) {
                    titleTag.flag = false
                    val list = section.mTags
                    // Example with 7 tags: lines is 2, start_spare is 6 and spare is 1. This gives
                    // the rows [0,1,2] and [3,4,5], then a last row holding [6].
                    val lines = list.size / 3 //有几行数据
                    val start_spare = lines * 3
                    val spare = list.size % 3 //剩余几个

                    var index = 0
                    while (index < start_spare) {

                        val tagRow = ClassifyImageTags()
                        for (inner in 0..2) {
                            tagRow.addTag(section.mTags.get(index + inner))
                        }
                        adapter.addItem(tagRow)
                        index += 3
                    }
                    if (spare > 0) {
                        val tagRow = ClassifyImageTags()
                        for (i in 0 until spare) {
                            tagRow.addTag(section.mTags.get(start_spare + i))
                        }
                        adapter.addItem(tagRow)
                    }
                } else {
                    titleTag.flag = true
                    val list = section.mTags
                    val lines = list.size / 3 //有几行数据
                    val start_spare = lines * 3
                    val spare = list.size % 3 //剩余几个

                    var index = 0
                    while (index < start_spare) {

                        val tagRow = ClassifyTextTags()
                        for (inner in 0..2) {
                            tagRow.addTag(section.mTags.get(index + inner))
                        }
                        adapter.addItem(tagRow)
                        index += 3
                    }
                    if (spare > 0) {
                        val tagRow = ClassifyTextTags()
                        for (i in 0 until spare) {
                            tagRow.addTag(section.mTags.get(start_spare + i))
                        }
                        adapter.addItem(tagRow)
                    }
                }
            }
            // The size item goes last, and a single full refresh follows. When there are no
            // sections, this method issues no notify.
            adapter.addItem(SizeModel())
            adapter.notifyDataSetChanged()
        }
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    fun setMainTags(mainTags: MainTagsModel) {
        this.mainTags = mainTags
    }

    /**
     * The stored model is replaced, and its tags are copied into the first MainTagsModel found in
     * the adapter. Only that position is refreshed.
     */
    fun updateTags(item: MainTagsModel) {
        this.setMainTags(item)
        // With an empty adapter, only the stored model changes.
        if (adapter.data != null && adapter.data.size > 0) {
            for (i in 0 until adapter.data.size) {
                val o = adapter.data[i]
                if (o is MainTagsModel) {
                    o.tags = item.tags
                    adapter.notifyItemChanged(i)
                    break
                }
            }
        }


    }

}
