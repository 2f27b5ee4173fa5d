/*
 * Presents a product's composition tables in a RecyclerView and switches between them. setupViews
 * must run after every lateinit field has been assigned. It binds the adapter, layout manager,
 * scroll listener and sticky-header callback, registers the item providers and then calls
 * loadData. When data arrives, loadData stores the model and the tables and sets
 * formSelector.selectedIndex to 0. The selectedIndex observer then rebuilds the list from the
 * header, selector, title row, group items and description. Group header icons are fetched off the
 * main thread into iconMap, which the sticky-header callback reads.
 */
package org.c2h4.afei.beauty.product.presenter

import adapter.MultiTypeAdapter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import contract.CompositionTableView
import com.bumptech.glide.Glide
import items.CompositionModel
import items.DescriptionItem
import items.DividerItem
import items.FooterItem
import items.FooterItemProvider
import items.InfoItem
import items.NameItem
import rk.TableTitleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logx.LogX
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.product.activity.CompositionTableActivity
import org.c2h4.afei.beauty.product.datasource.PdtDataSource
import org.c2h4.afei.beauty.product.itemprovider.AssessTagProvider
import org.c2h4.afei.beauty.product.itemprovider.CommonImageProvider
import org.c2h4.afei.beauty.product.itemprovider.CommonNameProvider
import org.c2h4.afei.beauty.product.itemprovider.CompositionDescriptionProvider
import org.c2h4.afei.beauty.product.itemprovider.CompositionItemProvider
import org.c2h4.afei.beauty.product.itemprovider.CompositionTabFormSelectorItemProvider
import org.c2h4.afei.beauty.product.itemprovider.CompositionTableGroupItemProvider
import org.c2h4.afei.beauty.product.itemprovider.PdtHeaderItemProvider
import org.c2h4.afei.beauty.product.itemprovider.SpaceProvider
import org.c2h4.afei.beauty.product.longpicture.LongCompontPictureHelper
import org.c2h4.afei.beauty.product.model.PdtCompositionModel
import org.c2h4.afei.beauty.product.model.PdtCompositionTabBinder
import org.c2h4.afei.beauty.product.model.PdtCompositionTableGroupItem
import org.c2h4.afei.beauty.product.model.PdtHeader
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.widgets.recyclerviewlib.StickyHeaderDecoration

/**
 * Implements AboutListener because CompositionDescriptionProvider is given this presenter and
 * calls onAboutClick.
 */
class CompositionTablePresenter(mView: CompositionTableActivity) : CompositionDescriptionProvider.AboutListener {
    lateinit var dataSource: PdtDataSource
    /**
     * The three counters are set only in onSuccess and always describe the first table, whichever
     * table is selected later.
     */
    var tableCount = 0
        private set
    var activeIngredientCount = 0
        private set
    var comedogenicCount = 0
        private set
    lateinit var adapter: MultiTypeAdapter<Any>
    lateinit var auxAdapter: MultiTypeAdapter<Any>
    lateinit var layoutManager: RecyclerView.LayoutManager
    lateinit var formSelector: PdtCompositionTabBinder
    var productName: String? = null
    var productImgUrl: String? = null
    private var multipleTables = false
    private var model: PdtCompositionModel? = null
    /**
     * Every query looks up adapter.getItem(position). Only a PdtCompositionTableGroupItem with
     * hasShowName starts a group; isHeader and isSticky also need its isHeader or isTail flag.
     */
    private val sectionCallback = object : StickyHeaderDecoration.StickyHeaderCallback {
        // Returns null until loadNetDrawables has put the icon for that key into iconMap.
        override fun getHeaderDrawable(position: Int): Drawable? = adapter.getItem(position).let {
            if (it is PdtCompositionTableGroupItem) iconMap[it.icon] else null
        }

        override fun isHeader(position: Int): Boolean =
                adapter.getItem(position).let { isFirstInGroup(position) && it is PdtCompositionTableGroupItem && it.isHeader }

        // Sticky headers stop at the float container's height, so they pin below it rather than
        // behind it.
        override fun getStickyOffset(): Int = mView.floatHeight
        override fun isSticky(position: Int): Boolean =
                adapter.getItem(position).let { isFirstInGroup(position) && it is PdtCompositionTableGroupItem && it.isTail }


        override fun isFirstInGroup(position: Int): Boolean =
                adapter.getItem(position).let { it is PdtCompositionTableGroupItem && it.hasShowName }

        override fun getHeaderText(position: Int): String? =
                adapter.getItem(position).let { if (it is PdtCompositionTableGroupItem) it.key else null }
    }
    private val view: CompositionTableView = mView
    lateinit var pdtTableTitle: StickyHeaderDecoration
    lateinit var helper: LongCompontPictureHelper
    private var longBitmap: Bitmap? = null
    /**
     * Read and written only on the main thread; loadNetDrawables switches to Dispatchers.Main for
     * each access.
     */
    lateinit var iconMap: HashMap<String, Drawable>
    fun loadData() {
        // onFinish runs after success or error, so the adapter is refreshed in both cases.
        dataSource.getCompositionTables(view.productId, object : ResultCallback<PdtCompositionModel> {
            override fun onSuccess(data: PdtCompositionModel) {
                // model and tables must be assigned before selectedIndex is set, because the
                // observer reads both when it rebuilds the list.
                model = data
                formSelector.tables.value = data.tables
                // A set, so a component that is equal across several groups or subtables is
                // counted once.
                val tableCpts = HashSet<PdtCompositionModel.Table.SubTable.Group.Cpt>()
                data.tables?.firstOrNull()?.subTables?.forEach {
                    it.groups.forEach { group ->
                        tableCpts.addAll(group.cpts)
                    }
                }
                // Falls back to 0 when tables is null or empty.
                tableCount = data.tables?.firstOrNull()?.count ?: 0
                activeIngredientCount = tableCpts.filter { !TextUtils.isEmpty(it.activeIngredientsUrl) }.count()
                comedogenicCount = tableCpts.filter { !TextUtils.isEmpty(it.comedogenicUrl) }.count()
                // setValue delivers to the observeForever observer even if the value is already 0,
                // so this triggers the list rebuild.
                formSelector.selectedIndex.value = 0
                // A null list defaults to size 1 and gives false. An empty list gives 0 != 1,
                // which is true.
                multipleTables = (data.tables?.size ?: 1) != 1

                helper.setModel(data)
            }

            override fun onError() {
            }

            override fun onFinish() {
                // The cast assumes layoutManager is a LinearLayoutManager, as the scroll listener
                // does too.
                adapter.notifyDataSetChanged()
                if (!AppPreferences.isCompositionGuideShown()) {
                    view.onScrolledToEnd(layoutManager as LinearLayoutManager)
                }
            }

        })
    }

    /**
     * Delegates to helper.saveLongPicture.
     */
    fun release() {
        helper.saveLongPicture()
    }

    fun setupViews() {
        view.setAdapter(adapter)
        view.setLayoutManager(layoutManager)
        view.setTitle("全成分表")
        // Nothing changes when dy is 0. The title becomes productName once scrolling down leaves
        // position 0, and returns to the fixed title only when scrolling up reaches position 0.
        view.addScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mLayoutManager = (layoutManager as LinearLayoutManager)
                val firstVisible = mLayoutManager.findFirstVisibleItemPosition()
                if (dy > 0 && firstVisible >= 1) {
                    view.setTitle(productName)
                } else if (dy < 0 && firstVisible == 0) {
                    view.setTitle("全成分表")
                }

                // With the header present, position 0 is the header and 1 is the selector. With
                // several tables, both float containers show as soon as the header leaves. With
                // one table, a single container waits until the selector is gone too (first
                // visible position 2 or more).
                if (multipleTables) {
                    if (dy > 0 && firstVisible >= 1) {
                        view.showFloatContainer2()
                        view.showFloatContainer()
                        view.hideBottomView()
                    } else if (dy < 0 && firstVisible < 1) {
                        view.hideFloatContainer2()
                        view.hideFloatContainer()
                        view.showBottomView()
                    }
                } else {
                    if (dy > 0 && firstVisible >= 2) {
                        view.showFloatContainer()
                        view.hideBottomView()
                    } else if (dy < 0 && firstVisible < 2) {
                        view.hideFloatContainer()
                        view.showBottomView()
                    }
                }

            }
        })
        pdtTableTitle.setCallback(sectionCallback)
        formSelector.selectedIndex.observeForever {
            // Jumps to position 1 (the selector row when a header exists) before the clear, but
            // only if there is an old list to leave.
            if (!adapter.isEmpty()) {
                layoutManager.scrollToPosition(1)
            }
            adapter.clear()

            model?.product?.let {
                productName = it.name
                productImgUrl = it.imgUrl
                adapter.add(PdtHeader(it.name, it.nameEn, it.imgUrl))
            }

            adapter.add(formSelector)
            adapter.add(TableTitleModel())

            // it!! is the selected index into the current tables list.
            formSelector.tables.value?.get(it!!)?.let { table ->
                table.subTables.map { it.nameImgUrl }.filterNotNull().let {
                    loadNetDrawables(it)
                }
                // map is used only for its side effect of appending each subtable's group items in
                // order.
                table.subTables.map {
                    adapter.addAll(PdtCompositionTableGroupItem.createItems(it, table.useGroupEffect))
                }
                // Always ends the list with a description row, using the fixed fallback text when
                // explain is null.
                adapter.add(DescriptionItem(table.explain ?: "暂无描述", true))
            }

        }
        bindItemProviders()
        loadData()
    }

    /**
     * Runs on the IO dispatcher because submit().get() blocks until Glide has the drawable. URLs
     * already in iconMap are skipped. A failed load is logged and the loop carries on. A single
     * notifyDataSetChanged at the end redraws the headers with whatever icons loaded.
     */
    private fun loadNetDrawables(urlArray: List<String>) {
        GlobalScope.launch(Dispatchers.IO) {
            for (url in urlArray) {
                if (withContext(Dispatchers.Main) { iconMap.containsKey(url) }) {
                    continue
                }
                try {
                    val drawable = Glide.with(ActivityUtils.getTopActivity())
                            .load(url)
                            .submit()
                            .get()
                    withContext(Dispatchers.Main) { iconMap[url] = drawable!! }
                } catch (ex: Exception) {
                    LogX.logException(Throwable("LoadFail:$url", ex), "CompositionTable")
                }
            }
            withContext(Dispatchers.Main) {
                adapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Does nothing without a lifecycle owner. The coroutine is cancelled with that lifecycle. The
     * 20 ms delay suspends on Main after showLoading, before helper.getLongBitmap runs on the same
     * thread. The result, possibly null, is kept in longBitmap and handed to the view.
     */
    override fun onAboutClick() {
        val lifecycleOwner = view.lifecycleOwner ?: return

        lifecycleOwner.lifecycleScope.launch {
            view.showLoading()
            longBitmap = withContext(Dispatchers.Main) {
                delay(20)
                helper.getLongBitmap()
            }
            view.hideLoading()
            view.showLongPicture(longBitmap)
        }
    }

    /**
     * Throws until the selectedIndex observer has run with a model that has a product;
     * requireProductImgUrl behaves the same way.
     */
    fun requireProductName(): String = productName!!

    fun requireProductImgUrl(): String = productImgUrl!!

    /**
     * Each item class that the observer adds needs a provider here. This runs in setupViews before
     * loadData, so the providers are registered before any data arrives.
     */
    fun bindItemProviders() {
        adapter.register(PdtHeader::class.java, PdtHeaderItemProvider())
        adapter.register(NameItem::class.java, CommonImageProvider())
        adapter.register(InfoItem::class.java, CommonNameProvider())
        adapter.register(DividerItem::class.java, SpaceProvider())
        adapter.register(PdtCompositionTabBinder::class.java, CompositionTabFormSelectorItemProvider())
        adapter.register(TableTitleModel::class.java, AssessTagProvider())
        adapter.register(CompositionModel::class.java, CompositionItemProvider())
        adapter.register(PdtCompositionTableGroupItem::class.java, CompositionTableGroupItemProvider())
        adapter.register(DescriptionItem::class.java, CompositionDescriptionProvider(this))
        adapter.register(FooterItem::class.java, FooterItemProvider())
    }
}
