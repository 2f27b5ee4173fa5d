/*
 * Shows a product's usage instructions as a scrolling list whose header title changes as the user
 * scrolls. onCreate binds the views, lets ARouter fill productId from the launch intent, runs the
 * UseInstructionComponent injection, then wires the list, registers the item providers and
 * requests the description. The fetched model is flattened into a sequence of items appended to
 * the shared adapter. The later steps dereference adapter, layoutManager and dataSource with !!,
 * so they must be non-null once the injection calls return.
 */
package org.c2h4.afei.beauty.product.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.assess.UseInstructionComponent
import kotlin.Pair
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import exposure.TraceSource
import adapter.MultiTypeAdapter
import injection.ProductTableModule
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.product.datasource.PdtDataSource
import org.c2h4.afei.beauty.product.itemprovider.CommonDescProvider
import org.c2h4.afei.beauty.product.itemprovider.CommonImageProvider
import org.c2h4.afei.beauty.product.itemprovider.CommonNameProvider
import org.c2h4.afei.beauty.product.itemprovider.SpaceProvider
import org.c2h4.afei.beauty.product.itemprovider.TitleProvider
import org.c2h4.afei.beauty.product.model.PdtUseDescModel
import org.c2h4.afei.beauty.product.model.PdtUseDescModel.PdtUseDescItem
import org.c2h4.analysys.allegro.Allegro
import rk.CommonDescModel
import items.DividerItem
import items.InfoItem
import items.NameItem
import items.TitleItem

@Route(path = "/pdt/use/instructions")
class UseInstructionActivity : SwipeBackActivity(), TraceSource {
    /**
     * Filled from the "pid" intent extra during ARouter's inject call; keeps its default of 0 when
     * the extra is absent.
     */
    @Autowired(name = "pid")
    @JvmField
    var productId: Int = 0

    @JvmField
    var adapter: MultiTypeAdapter<Any>? = null

    @JvmField
    var layoutManager: LinearLayoutManager? = null

    @JvmField
    var dataSource: PdtDataSource? = null

    @JvmField
    var titleView: TextView? = null

    @JvmField
    var recyclerView: RecyclerView? = null

    /**
     * Empty until onSuccess sets it; the scroll listener copies it into the title.
     */
    private var productName = ""

    companion object {

        private fun onBackClicked(activity: UseInstructionActivity, view: View) = activity.goBack()

    }

    fun goBack() {
        onBackPressed()
    }

    private fun initBackButton() {
        findViewById<View>(R.id.rl_back).setOnClickListener { onBackClicked(this, it) }
    }


    private fun initViews() {
        titleView = findViewById(R.id.tv_title)
        recyclerView = findViewById(R.id.rv_container)
    }

    private fun initRecyclerView() {
        // Needs initViews to have run first. Inside this block, the right-hand layoutManager and
        // adapter name the activity's fields through the labeled this, while the left-hand ones
        // are the RecyclerView's own properties.
        with(recyclerView!!) {
            layoutManager = this@UseInstructionActivity.layoutManager
            adapter = this@UseInstructionActivity.adapter

            // The title shows the product name once the header item has scrolled away
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    val lm = this@UseInstructionActivity.layoutManager!!
                    val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()

                    // The title changes only when the scroll direction and the position agree. For
                    // example, dy=12 with item 2 first visible shows the name. dy=-5 with item 1
                    // first visible changes nothing. dy=-5 with item 0 first visible restores the
                    // label.
                    if (dy > 0 && firstVisibleItemPosition >= 1) {
                        titleView!!.text = productName
                    } else if (dy < 0 && firstVisibleItemPosition == 0) {
                        titleView!!.text = getString(R.string.pdt_use_instruction)
                    }
                }
            })
        }
    }

    /**
     * Every object appended in loadUseDescription is of one of these five classes, each paired
     * with its own provider.
     */
    private fun registerItemProviders() {
        this.adapter!!.apply {
            register(NameItem::class.java, CommonImageProvider())
            register(InfoItem::class.java, CommonNameProvider())
            register(TitleItem::class.java, TitleProvider())
            register(CommonDescModel::class.java, CommonDescProvider())
            register(DividerItem::class.java, SpaceProvider())
        }
    }

    private fun loadUseDescription() {
        // The adapter is notified only in onFinish, so items appended in onSuccess appear once
        // onFinish runs. onError adds nothing.
        dataSource!!.getUsageDesc(productId, object : ResultCallback<PdtUseDescModel> {
            override fun onError() {

            }

            override fun onFinish() {
                adapter!!.notifyDataSetChanged()
            }

            override fun onSuccess(pdtUseDescModel: PdtUseDescModel) {
                // A null mPdt leaves the list empty and productName unchanged.
                val mPdt: PdtUseDescItem = pdtUseDescModel.mPdt ?: return

                productName = mPdt.name
                val rvAdapter = adapter!!

                // One image item and one name item always come first, so position 0 is the header
                // the scroll listener tests against.
                rvAdapter.addItem(NameItem(mPdt.imgUrl))
                rvAdapter.addItem(InfoItem(mPdt.name, mPdt.nameEn))

                with(rvAdapter) {
                    // Each optional section is a title item followed by its text and is skipped
                    // when the text is null or empty. The list therefore holds 3 to 9 items; with
                    // only steps set it is image, name, title, text, divider.
                    if(!TextUtils.isEmpty(mPdt.shelfLife)){
                        addItem(TitleItem("保质期"))
                        addItem(
                            CommonDescModel(
                                mPdt.shelfLife
                            )
                        )
                    }

                    if(!TextUtils.isEmpty(mPdt.storageCond)){
                        addItem(TitleItem("贮存条件"))
                        addItem(CommonDescModel(mPdt.storageCond))
                    }

                    if(!TextUtils.isEmpty(mPdt.steps)){
                        addItem(TitleItem("使用方法"))
                        addItem(
                            CommonDescModel(
                                mPdt.steps
                            )
                        )
                    }


                    // The closing divider is appended even when no section was added.
                    addItem(DividerItem())
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instruction)

        initViews()
        initBackButton()

        // Must run before loadUseDescription, which reads productId when it makes the request.
        ARouter.getInstance().inject(this)
        UseInstructionComponent.builder()
            .productTableModule(ProductTableModule(this))
            .build()
            .inject(this)

        initRecyclerView()
        registerItemProviders()
        loadUseDescription()
    }

    override fun getTraceId(): String? {
        return super<TraceSource>.getTraceId()
    }

    override fun shouldTrace(): Boolean {
        return super<TraceSource>.shouldTrace()
    }

    override fun getTraceParams(): JsonObject {
        // Reports the product id under the "uid" key.
        return Allegro.buildParams(Pair("uid", productId))
    }
}
