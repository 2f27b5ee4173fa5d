/*
 * Shows one product catalog, opened by route with a list_uid extra. The id is read lazily from the
 * intent and handed to the view model, and a successful result fills the recycler adapter and the
 * header texts. A loading dialog is shown while the load runs, and the callback's onFinish hides
 * it. Scrolling the app bar calls onOffsetChanged, which turns the scrolled fraction into a
 * two-state flag for setCollapsed. That method animates the title, subtitle and title image
 * between two layouts, and the collapsed field remembers the current state so an animation runs
 * only on a change.
 */
package org.c2h4.afei.beauty.product.feature.calalog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import app.extensions.dpToPx
import app.extensions.setSingleDebouncing
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonObject
import exposure.TraceSource
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.ShareActivity
import org.c2h4.afei.beauty.callback.CallbackUtils
import org.c2h4.afei.beauty.callback.ErrorCallback
import org.c2h4.afei.beauty.databinding.ActivityProductCatalogBinding
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.utils.DialogUtils
import org.c2h4.analysys.allegro.Allegro

@Route(path = "/pdt/catalog/detail")
class ProductCatalogActivity:ShareActivity(),AppBarLayout.OnOffsetChangedListener,TraceSource {
    private val binding by ActivityDataBindingDelegate(this, ActivityProductCatalogBinding::class.java)

    private val viewModel by viewModels<ProductCatalogViewModel>()
    private val adapter by lazy { ProductCatalogAdapter(listUid, ArrayList()) }
    /**
     * Null when the extra is missing; onCreate then finishes the activity, but initView has
     * already run by then, so the adapter has been built with the null id.
     */
    private val listUid by lazy { intent.getStringExtra("list_uid") }
    private fun initView(){
        BarUtils.setStatusBarColor(this,Color.TRANSPARENT)
        setContentView(R.layout.activity_product_catalog)
        binding.back.setSingleDebouncing {
            onBackPressed()
        }
        binding.recyclerView.apply {
            adapter = this@ProductCatalogActivity.adapter
            addItemDecoration(ListSpacingDecoration(0.dpToPx(), 0.dpToPx(), 32.dpToPx(), 1))
            layoutManager = LinearLayoutManager(this@ProductCatalogActivity)
        }
        binding.appBar.addOnOffsetChangedListener(this)

    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Fraction of the app bar scrolled away, since verticalOffset is zero or negative. With
        // totalScrollRange 200, an offset of -50 gives 0.25 and setCollapsed(true), while -150
        // gives 0.75 and setCollapsed(false). A range of zero with offset zero gives NaN, which
        // fails the comparison and picks false.
        val percent = (-verticalOffset).toFloat()/appBarLayout.totalScrollRange.toFloat()
        setCollapsed(percent<0.5F)
    }

    private var collapsed = false

    fun setCollapsed(isCollapsed: Boolean) {
        // The listener fires on every scroll step, so this guard keeps the transition from
        // restarting while the state stays the same.
        if(this.collapsed == isCollapsed) return
        this.collapsed = isCollapsed
        val transitionSet = TransitionSet()
            .addTransition(ChangeTransform())
            .addTransition(ChangeBounds())
            .addTransition(ChangeImageTransform())
        // Under half scrolled, title and subtitle go back to full scale at the bottom with a 16dp
        // start margin, the subtitle sitting 37dp above the bottom, and the title image is shown.
        if (isCollapsed) {
            val root = binding.title.parent as ViewGroup
            // Must start before the layout params change, so the transition records the old bounds
            // and animates to the new ones.
            TransitionManager.beginDelayedTransition(root,transitionSet)

            binding.title.apply {
                this.scaleX = 1f
                this.scaleY = 1f
                this.updateLayoutParams<FrameLayout.LayoutParams> {
                    this.gravity = Gravity.BOTTOM
                    this.setMargins(16.dpToPx(),0,0,0)
                }
            }
            binding.subTitle.apply {
                this.scaleX = 1f
                this.scaleY = 1f
                this.updateLayoutParams<FrameLayout.LayoutParams> {
                    this.gravity = Gravity.BOTTOM
                    this.setMargins(16.dpToPx(),0,0,37.dpToPx())
                }
            }

            binding.titleImage.visibility = View.VISIBLE
        } else {
            val root = binding.title.parent as ViewGroup
            TransitionManager.beginDelayedTransition(root,transitionSet)
            binding.title.apply {
                this.scaleX = 0.70833333333f
                this.scaleY = 0.70833333333f
                this.updateLayoutParams<FrameLayout.LayoutParams> {
                    this.gravity = Gravity.CENTER_HORIZONTAL
                    this.setMargins(0,18.dpToPx(),0,0)
                }
            }
            binding.subTitle.apply {
                this.scaleX = 0.8333333333f
                this.scaleY = 0.8333333333f
                this.updateLayoutParams<FrameLayout.LayoutParams> {
                    this.gravity = Gravity.CENTER_HORIZONTAL
                    this.setMargins(0.dpToPx(),2.dpToPx(),0,0)
                }
            }
            binding.titleImage.visibility = View.GONE
        }
    }

    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams(
            "list_uid" to listUid
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        if(listUid==null) finish()
        else{
            // Hidden again only from onFinish below.
            with(DialogUtils) { showLoading(true) }
            viewModel.providerData(listUid!!,object :ErrorCallback<ProductCatalogModel>{
                override fun onFinish() {
                    with(DialogUtils) { this@ProductCatalogActivity.hideLoading() }
                }

                override fun onError() {
                    CallbackUtils.showUnknownError(this)
                }

                override fun onError(o: ProductCatalogModel?) {
                    CallbackUtils.handleError(this, o)
                }

                override fun handleThrowable(t: Throwable) {
                    CallbackUtils.notifyError(this,t)
                }

                override fun onSuccess(t: ProductCatalogModel) {
                    // Items that are not MultiItemEntity are dropped before they reach the
                    // adapter. The subtitle is made visible only here, so it stays hidden until a
                    // load succeeds.
                    adapter.setList(t.items.filterIsInstance<com.chad.library.adapter.base.entity.MultiItemEntity>())
                    binding.title.text = t.title
                    binding.subTitle.text = t.subtitle
                    binding.subTitle.visibility = View.VISIBLE
                }

            })
        }
    }

}
