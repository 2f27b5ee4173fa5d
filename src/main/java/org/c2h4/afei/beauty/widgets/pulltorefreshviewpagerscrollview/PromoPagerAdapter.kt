/*
 * Supplies one ImageView page per promo to a ViewPager, reusing views that destroyItem pushes onto
 * a stack. A promo whose first image has type simple gets a full-size view, a debounced click that
 * logs an analytics event and calls the listener, and a Glide load. Other promos get a bare view
 * that is not added to the container. notifyDataSetChanged arms a counter so that the following
 * getItemPosition calls return POSITION_NONE, which makes the pager rebuild its pages.
 */
package org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.blankj.utilcode.util.ClickUtils
import com.google.android.material.imageview.ShapeableImageView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.model.PromoModel
import com.bumptech.glide.Glide
import com.google.android.material.shape.ShapeAppearanceModel
import java.util.ArrayList
import java.util.Stack
import org.c2h4.afei.beauty.App

/**
 * 用于广告页滚动。加载指定广告逻辑
 *
 */
class PromoPagerAdapter(
    private val context: Context,
    private var promos: List<PromoModel.Promo>? = ArrayList()
) : PagerAdapter() {
    /**
     * Filled by destroyItem and emptied by the synchronized obtainImageView.
     */
    private val recycledViews = Stack<ImageView>()

    companion object {

        private fun onBannerClicked(
            adapter: PromoPagerAdapter,
            position: Int,
            promo: PromoModel.Promo,
            it: View
        ) {
            // With no listener set, a click neither logs the event nor does anything else.
            if (adapter.clickListener != null) {
                AnalyticsTracker.trackEvent(
                    App.app().applicationContext,
                    "首页-猫粮工厂-banner"
                )
                adapter.clickListener?.onPromoClick(position, promo)
            }
        }
    }

    @Synchronized
    private fun obtainImageView(): ImageView {
        val iv = if (!recycledViews.isEmpty()) {
            recycledViews.pop()
        } else {
            // Only new views get the current corner radius; reused views keep the radius they were
            // built with.
            ShapeableImageView(context).apply {
                shapeAppearanceModel =
                    ShapeAppearanceModel.builder().setAllCornerSizes(cornerRadius.toFloat()).build()
            }
        }
        return iv
    }

    fun getPromo(position: Int): PromoModel.Promo? {
        // Returns null only for an empty list; the position must lie inside the list.
        return if (promos!!.isEmpty()) {
            null
        } else {
            promos!![position]
        }
    }

    private var cornerRadius = 0
    private var clickListener: OnPromoClickListener? = null
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            recycledViews.push(obj as ImageView)
        }
        container.removeView(obj as View)
    }

    fun setCornerRadius(cornerRadius: Int) {
        this.cornerRadius = cornerRadius
    }

    fun setOnPromoClickListener(clickListener: OnPromoClickListener?) {
        this.clickListener = clickListener
    }

    fun setPromos(promos: List<PromoModel.Promo>?) {
        // Null or empty input is ignored, so the previous promos stay in place.
        if (promos?.isNotEmpty() == true) {
            this.promos = promos
            notifyDataSetChanged()
        }
    }

    override fun getCount(): Int {
        return (if (promos?.isNullOrEmpty() == false) {
            promos!!.size
        } else {
            0
        })
    }

    override fun getItemPosition(obj: Any): Int {
        // Counts down once per call; e.g. with 3 promos at the last notify, the next 3 calls
        // return POSITION_NONE.
        if (pendingResets > 0) {
            pendingResets--
            return POSITION_NONE
        }
        return super.getItemPosition(obj)
    }

    private var pendingResets = 0
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Needs a non-empty list; the modulo maps the position into it, e.g. position 5 with 3
        // promos reads item 2.
        val promo = promos?.get(position % promos!!.size)
        return if (promo != null && "simple" == promo.images?.firstOrNull()?.imgType) {
            obtainImageView().apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.FIT_XY
                container.addView(this)
                ClickUtils.applyGlobalDebouncing(this) {
                    onBannerClicked(this@PromoPagerAdapter, position, promo, it)
                }
                Glide.with(context)
                    .load(
                        promo.images?.firstOrNull()?.imgUrl
                    )
                    .placeholder(R.drawable.placehoder_topic)
                    .into(this)
            }
        } else {
            obtainImageView()
        }
    }

    override fun notifyDataSetChanged() {
        // Set before super so the getItemPosition calls made during that refresh see it.
        pendingResets = count
        super.notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    interface OnPromoClickListener {
        fun onPromoClick(index: Int, promo: PromoModel.Promo)
    }
}
