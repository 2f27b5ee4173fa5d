/*
 * Drives a detail screen by loading a detail model and filling two lists: a vertical list with
 * article info, plan tags, a product tab row, product groups, medical items and a trailing size
 * row, and a horizontal strip of image options. bindProductRecycler must be called after
 * construction, because it attaches the adapters built in init and then starts composeData.
 * headerOffset becomes 1 when a promo row is inserted at position 1, and the scroll listener uses
 * it to map adapter positions to the filter bar and to group indexes. requestScrollSync sets a
 * flag that the next scroll callback uses once to align a row.
 */
package org.c2h4.afei.beauty.custom.presenter

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.ItemListHolder
import app.model.OptionItem
import app.model.TagGroup
import contract.CustomDetailView
import download.VisibleGroupBox
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.checkmodule.model.SizeModel
import org.c2h4.afei.beauty.custom.adapter.CustomDetailAdapter
import org.c2h4.afei.beauty.custom.adapter.FilterAdapter
import org.c2h4.afei.beauty.custom.adapter.FilterImageAdapter
import org.c2h4.afei.beauty.custom.datasource.CustomDetailDataSource
import org.c2h4.afei.beauty.custom.model.CustomArticleInfo
import org.c2h4.afei.beauty.custom.model.CustomDetailModel
import org.c2h4.afei.beauty.custom.model.CustomDetailPromo
import org.c2h4.afei.beauty.custom.model.CustomProductGroup
import org.c2h4.afei.beauty.utils.CommonUtils
import org.greenrobot.eventbus.EventBus

class CustomDetailPresenter(activity: Activity, private val view: CustomDetailView) {
    /**
     * Either 0 or 1: the number of promo rows placed before the tab row, which shifts every later
     * adapter position.
     */
    var headerOffset = 0
    private val productItems = mutableListOf<OptionItem>()
    private val detailItems = mutableListOf<CustomProductGroup>()
    private val productLayoutManager: LinearLayoutManager
    private val tagLayoutManager: LinearLayoutManager
    private val productAdapter: FilterAdapter
    private val tagAdapter: FilterImageAdapter
    private val detailAdapter: CustomDetailAdapter
    private val dataSource = CustomDetailDataSource()
    private var scrollPending = false
    /**
     * Last adapter position reported through VisibleGroupBox; MIN_VALUE ensures the first match is
     * always posted.
     */
    private var selectedIndex = Int.MIN_VALUE
    /**
     * MIN_VALUE ensures the first selectTab call never returns early.
     */
    private var currentTab = Int.MIN_VALUE

    /**
     * Hit test against the target's screen box raised by 104.5dp, with the probe point moved 3dp
     * down; e.g. at 2x density a view at screen y 500 with height 300 spans 291..591, so a
     * location y of 400 (406 after the shift) is inside.
     */
    private fun isTouchOverView(target: View?, location: IntArray): Boolean {
        if (target == null) return false
        val coords = IntArray(2)
        target.getLocationOnScreen(coords)
        val left = coords[0]
        val top = coords[1] - CommonUtils.dpToPxInt(104.5f)
        val right = left + target.measuredWidth
        val bottom = top + target.measuredHeight
        return location[1] + CommonUtils.dpToPxInt(3f) >= top && location[1] + CommonUtils.dpToPxInt(3f) <= bottom && location[0] >= left && location[0] <= right
    }

    fun composeData() {
        // Runs in the view's lifecycle scope, so it is cancelled with that lifecycle; failures go
        // to ComposeExceptionHandler, which ignores them.
        view.lifecycleScope.launch(ComposeExceptionHandler(CoroutineExceptionHandler)) {
            val customUID = view.uid
            // single() needs exactly one emission and throws if the flow is empty or emits more
            // than one value.
            val detailModel = dataSource.getDetail(customUID).single()
            // Ads load concurrently while the base rows are built and are awaited only at the end,
            // so the promo row is inserted into an already filled list.
            val deferredPromo = async { dataSource.loadAds(view.uid).single() }
            headerOffset = 0
            view.setTitle(detailModel.title)
            // Must run before ItemListHolder and tagAdapter.addItems, which both read
            // productItems.
            populateItems(detailModel)
            detailAdapter.addItem(
                CustomArticleInfo(
                    detailModel.articleTag,
                    detailModel.articles,
                    detailModel.resume
                )
            )
            detailAdapter.addItem(
                TagGroup(
                    view.getSchemeTitle(detailModel.title),
                    detailModel.skinCarePlan
                )
            )
            // Base row order is 0 article, 1 plan tags, 2 tab row, then product groups from 3,
            // which is what the 3 + headerOffset and headerOffset + 2 arithmetic relies on.
            detailAdapter.addItem(ItemListHolder(productItems))
            detailAdapter.addItems(detailItems)
            if (detailModel.medicalList != null && detailModel.medicalList!!.size > 0) {
                detailAdapter.addItems(detailModel.medicalList)
            }
            detailAdapter.addItem(SizeModel())
            detailAdapter.notifyDataSetChanged()

            tagAdapter.addItems(productItems)
            tagAdapter.notifyDataSetChanged()

            // Inserting at 1 pushes every later row down by one, e.g. the first product group
            // moves from 3 to 4, which is why headerOffset becomes 1.
            val promoList = deferredPromo.await()
            if (promoList.isNotEmpty()) {
                headerOffset = 1
                detailAdapter.insertItem(1, CustomDetailPromo(promoList))
            }
        }
    }

    /**
     * Splits at the first dot of the last path segment, or appends at the end if it has none:
     * "icons/face.png" gives "icons/face_press.png".
     */
    fun buildPressImagePath(path: String): String {
        // The search starts after the last slash, or at 0 when there is none; "dir.v2/face" has no
        // dot after the slash, so it gives "dir.v2/face_press", and "face.min.png" gives
        // "face_press.min.png".
        val found = path.indexOf(".", path.lastIndexOf("/") + 1)
        val dotIndex = if (found < 0) path.length else found
        val baseName = path.substring(0, dotIndex)
        val extension = path.substring(dotIndex)
        return "${baseName}_press$extension"
    }

    fun populateItems(customDetailModel: CustomDetailModel) {
        // Each category adds one group row and one tab option in the same order; only the first
        // option starts checked.
        for (index in customDetailModel.productList.indices) {
            val productCategory = customDetailModel.productList[index]
            val categoryName = productCategory.ptName
            val productList = productCategory.ptProds
            val subtitle = productCategory.ptUid
            val title = "${customDetailModel.title}${productCategory.ptName}"
            detailItems.add(
                CustomProductGroup(
                    categoryName, productList, subtitle, title, view.uid
                )
            )
            if (index == 0) {
                val imgUrl = productCategory.ptImgUrl
                val pressImagePath = buildPressImagePath(imgUrl)
                productItems.add(OptionItem(pressImagePath, imgUrl, categoryName, true))
            } else {
                val imgUrl = productCategory.ptImgUrl
                val pressImagePath = buildPressImagePath(imgUrl)
                productItems.add(OptionItem(pressImagePath, imgUrl, categoryName, false))
            }
        }
        // Medical entries add tab options only; their list rows are added from medicalList
        // directly in composeData.
        customDetailModel.medicalList?.let { medicalList ->
            if (medicalList.size > 0) {
                for (medicalItem in medicalList) {
                    val img = medicalItem.ptImgUrl
                    val press = buildPressImagePath(img)
                    val name = medicalItem.ptName
                    productItems.add(OptionItem(press, img, name, false))
                }
            }
        }
    }

    fun bindProductRecycler(recyclerView: RecyclerView) {
        recyclerView.layoutManager = productLayoutManager
        recyclerView.adapter = detailAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager? ?: return
                // One-shot alignment: the child index is view.getIndex() minus the first visible
                // position, scrolled so its top sits 104.5dp below the list top; e.g. index 7 with
                // first visible 5 uses child 2, and a top of 600px with 209px for 104.5dp scrolls
                // by 391.
                if (scrollPending) {
                    scrollPending = false
                    val start = layoutManager.findFirstVisibleItemPosition()
                    val target = view.getIndex() - start
                    if (target >= 0 && target < recyclerView.childCount) {
                        val targetY = recyclerView.getChildAt(target).top - CommonUtils.dpToPxInt(
                            104.5f
                        )
                        recyclerView.scrollBy(0, targetY)
                    }
                }
                var first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()
                // The tab row sits at headerOffset + 2: the filter shows once the list is past it
                // and hides before it, and while the tab row is first, scrolling down shows it.
                if (first > headerOffset + 2) view.onShowFilter()
                else if (first < headerOffset + 2) view.onHideFilter()
                if (first == headerOffset + 2 && dy > 0) view.onShowFilter()
                if (first == headerOffset + 1 && dy < 0) view.onHideFilter()
                // Walks the visible rows from first to last and stops at the first whose box
                // contains the filter location; an event is posted only when that position
                // changes.
                if (first > 1 && first <= last) {
                    while (true) {
                        val holder = recyclerView.findViewHolderForAdapterPosition(first)
                        if (holder != null && isTouchOverView(holder.itemView, view.getFilterLocation())) {
                            if (selectedIndex != first) {
                                selectedIndex = first
                                // Product groups start after the article, plan and tab rows plus the optional promo row
                                EventBus.getDefault().post(VisibleGroupBox(selectedIndex - (3 + headerOffset)))
                            }
                            break
                        }
                        if (first == last) break
                        first++
                    }
                }
            }
        })
        // Data loading starts only once the list and its scroll listener are attached.
        composeData()
    }

    fun bindTagRecycler(recyclerView: RecyclerView) {
        tagLayoutManager.orientation = RecyclerView.HORIZONTAL
        recyclerView.layoutManager = tagLayoutManager
        recyclerView.adapter = tagAdapter
    }

    fun selectTab(index: Int) {
        // Selecting the current tab again does nothing.
        if (currentTab == index) return
        // Tab 0 also resets the product adapter so only its first option is checked.
        if (index == 0) {
            productAdapter.data.forEach { it.checked = false }
            (productAdapter.data[0] as OptionItem).checked = true
            productAdapter.notifyDataSetChanged()
        }
        currentTab = index
        // All tag options are cleared before one is checked; index must be a valid position in
        // tagAdapter.
        for (item in tagAdapter.data) item.checked = false
        (tagAdapter.getItem(index) as OptionItem).checked = true
        tagAdapter.notifyDataSetChanged()
    }

    /**
     * Consumed and cleared by the next onScrolled call.
     */
    fun requestScrollSync() {
        scrollPending = true
    }

    fun releaseAdapter() {
        detailAdapter.releaseHolder()
    }

    /**
     * Runs after the property initializers; detailAdapter receives productAdapter, so
     * productAdapter must be built first.
     */
    init {
        productLayoutManager = LinearLayoutManager(activity)
        tagLayoutManager = LinearLayoutManager(activity)
        productAdapter = FilterAdapter(activity, null)
        tagAdapter = FilterImageAdapter(activity, null)
        detailAdapter = CustomDetailAdapter(activity, null, productAdapter)
    }
}
