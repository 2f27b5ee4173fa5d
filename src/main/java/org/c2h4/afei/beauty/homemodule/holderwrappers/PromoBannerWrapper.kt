/*
 * Builds and binds a home-feed promotion banner: a static cover image in ivCover and an optional
 * Lottie or GIF overlay in ltCover, with click, exposure and show tracking. create inflates the
 * item and turns off child clipping up the parent chain. bind is then called per item and resets a
 * recycled holder's overlay visibility, pending Glide loads and sizes before it starts new loads.
 * Views are sized to the screen width using the ratio of the loaded resource, and the overlay is
 * hidden when a non-looping animation ends. PromoViewHolder keeps the bound Promo and an exposed
 * flag, which bind sets for Lottie items and which the scroll listener consumes to replay the
 * animation.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import android.animation.Animator
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.OnAttachStateChangeListener
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.airbnb.lottie.LottieComposition
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import exposure.ExposureViewHolder
import app.extensions.setSingleDebouncing
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.LayoutArticlePromoBinding
import org.c2h4.afei.beauty.homemodule.model.PromoModel.Promo
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.analysis.PromoEvent
import org.c2h4.analysys.allegro.Allegro

object PromoBannerWrapper {
    /**
     * Kept on the object, so one value is shared by every holder; uploadExposure passes it to
     * trackExposeOnce and nothing here changes it.
     */
    var lastPosition = 0

    /**
     * Turns off clipChildren on the view and on each ancestor ViewGroup, walking up until it has
     * handled a RecyclerView or reaches a parent that is not a View. A view with no parent is left
     * as it is, and when given the RecyclerView itself, only that RecyclerView changes.
     */
    private fun disableClipChildren(view: View) {
        if (view.parent == null) {
            // 排除无父view的情况
            return
        }
        if (view is ViewGroup) {
            view.clipChildren = false
        }
        if (view.parent is View && view !is RecyclerView) {
            // 向上处理到RecyclerView为止
            disableClipChildren(view.parent as View)
        }
    }

    @JvmStatic
    fun create(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val context = viewGroup.context
        val inflater = LayoutInflater.from(context)
        val itemView = inflater.inflate(R.layout.layout_article_promo, viewGroup, false)
        // A very high z draws the item above its siblings, and with parent clipping off the
        // overlay can draw past the item's bounds.
        itemView.z = 9999f
        disableClipChildren(viewGroup)
        return PromoViewHolder(itemView)
    }

    @JvmStatic
    fun bind(holder: PromoViewHolder, data: Promo) {
        // The Promo is stored for the holder's tracking calls; exposed is reset on every bind and
        // only the Lottie branch below sets it again.
        holder.promo = data
        // The end listeners set ltCover to GONE, so a recycled holder must be made visible again
        // here when the item has an animated image, and hidden otherwise.
        holder.exposed = false
        holder.binding.ltCover.visibility =
            if (data.images?.any { (it?.imgType == "lottie" || it?.imgType == "gif") && it.imgUrl != null } == true) VISIBLE else GONE

        // Cancels loads still pending from the previous item of a recycled holder, so an old image
        // or listener cannot land on this item.
        Glide.with(holder.itemView).clear(holder.binding.ivCover)
        Glide.with(holder.itemView).clear(holder.binding.ltCover)


        // GIF and Lottie sizing write fixed pixel sizes, so this reset keeps a previous item's
        // size from carrying over; reassigning layoutParams requests a new layout.
        holder.binding.ltCover.layoutParams.apply {
            width = MATCH_PARENT
            height = WRAP_CONTENT
            holder.binding.ltCover.layoutParams = this
        }

        // Loads the first simple-typed image, or null when there is none; both listeners return
        // false so Glide still applies the result or its failure handling to ivCover.
        Glide.with(holder.binding.ivCover).load(
            data.images?.firstOrNull { it?.imgType == "simple" }?.imgUrl
        ).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                val height = resource?.intrinsicHeight ?: 0
                val width = resource?.intrinsicWidth ?: 0
                val lp = holder.binding.root.layoutParams
                // Root height is its vertical padding plus the screen width scaled by the image
                // ratio, multiplied before dividing to keep integer precision. For example, a
                // 750x300 image on a 1080 screen with no padding gives 1080*300/750 = 432.
                lp.height = holder.binding.root.paddingTop + holder.binding.root.paddingBottom + CommonUtils.getScreenWidth() * height / width
                holder.binding.root.layoutParams = lp
                return false
            }
        }).into(holder.binding.ivCover)

        // Only the first lottie-typed image with a URL is played; setting exposed lets the
        // holder's scroll listener restart it once.
        data.images?.firstOrNull { it?.imgType == "lottie" }?.let { image ->
            image.imgUrl?.let { url ->
                holder.binding.ltCover.setAnimationFromUrl(url)
                holder.exposed = true
                if (image.isLoop == true) {
                    // With -1 the animation repeats forever and does not end on its own; with 0 it
                    // plays once, and the end listener from init then hides ltCover.
                    holder.binding.ltCover.repeatCount = -1
                } else {
                    holder.binding.ltCover.repeatCount = 0
                }
                holder.binding.ltCover.playAnimation()
            }
        }
        // GIFs are decoded by Glide as a GifDrawable into the same ltCover view used for Lottie.
        data.images?.firstOrNull { it?.imgType == "gif" }?.let { image ->
            image.imgUrl?.let { url ->
                Glide.with(holder.binding.ltCover).asGif().load(url)
                    .listener(object : RequestListener<GifDrawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<GifDrawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: GifDrawable,
                            model: Any,
                            target: Target<GifDrawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            if (image.isLoop == true) {
                                // A loop count of 1 plays once, so the callback below can hide the
                                // overlay; LOOP_FOREVER never reaches it.
                                resource.setLoopCount(GifDrawable.LOOP_FOREVER)
                            } else {
                                resource.setLoopCount(1)
                            }
                            // Registered on each delivered drawable, hiding ltCover when its
                            // finite loop count runs out.
                            resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable) {
                                    super.onAnimationEnd(drawable)
                                    holder.binding.ltCover.visibility = GONE
                                }
                            })
                            holder.binding.ltCover.layoutParams.apply {
                                width = ScreenUtils.getAppScreenWidth()
                                // Height keeps the first frame's ratio, with 1 used when
                                // firstFrame is null. For example, a 480x270 frame on a 1080
                                // screen gives 1080*270/480 = 607 after integer truncation.
                                height = ScreenUtils.getAppScreenWidth() * (resource?.firstFrame?.height ?: 1) / (resource?.firstFrame?.width ?: 1)
                                holder.binding.ltCover.layoutParams = this
                            }
                            return false
                        }
                    }).into(holder.binding.ltCover)
            }
        }
        // On click, calls AdsConstant.arrival with jumpUid (0 when null), then sends the tracker
        // click and the PromoEvent click.
        holder.binding.ivCover.setSingleDebouncing {
            AdsConstant.arrival(data.jumpUid ?: 0, data.jumpValue)
            // rank is 1-based and read at click time, so it follows the current adapter position;
            // NO_POSITION (-1) gives 0.
            val params = Allegro.buildParams(
                "rank" to (holder.bindingAdapterPosition + 1),
                "promo_uid" to data.uid,
                "jump_type" to data.jumpUid,
                "jump_value" to data.jumpValue,
            ).toString()
            AnalyticsTracker.trackClick(
                "推广", "[主页]首页信息列表-推广组件(banner类型)", params
            )
            PromoEvent.uploadClick(1, data.uid ?: 0)
        }
    }

    /**
     * Holds the banner binding, the bound Promo and the exposed flag. As an ExposureViewHolder it
     * answers inExposure and reports exposure and show time; as an attach listener it adds or
     * removes its scroll listener on a parent RecyclerView.
     */
    class PromoViewHolder(itemView: View) : ExposureViewHolder(itemView),
        OnAttachStateChangeListener {
        private val lazyBinding: Lazy<LayoutArticlePromoBinding> = lazy {
            LayoutArticlePromoBinding.bind(itemView)
        }

        /**
         * One listener per holder, so removeOnScrollListener gets the same instance that was
         * added.
         */
        private val lazyScrollListener: Lazy<ExposureScrollListener> =
            lazy { ExposureScrollListener() }
        /**
         * True from a Lottie bind until the first scroll after it.
         */
        var exposed = false
        var promo: Promo? = null
        val binding: LayoutArticlePromoBinding
            get() = lazyBinding.value
        private val scrollListener: ExposureScrollListener
            get() = lazyScrollListener.value

        init {

            // Registered once per holder, so each composition later loaded into ltCover is sized
            // by onComposition, and each end of a Lottie animation hides ltCover.
            binding.ltCover.addLottieOnCompositionLoadedListener(this::onComposition)
            binding.ltCover.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.ltCover.visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        /**
         * Replaces the MATCH_PARENT/WRAP_CONTENT reset done in bind with a fixed size once the
         * composition has loaded.
         */
        private fun onComposition(composition: LottieComposition) {
            val lp = binding.ltCover.layoutParams
            lp.width = CommonUtils.getScreenWidth()
            // Height keeps the height/width ratio of composition.bounds. For example, a 1080 screen
            // and a 360x200 rect give 600.
            lp.height =
                CommonUtils.getScreenWidth() * composition.bounds.height() / composition.bounds.width()
            binding.ltCover.layoutParams = lp
        }

        override fun uploadExposure() {
            val params = Allegro.buildParams(
                "rank" to (bindingAdapterPosition + 1),
                "promo_uid" to promo?.uid,
                "jump_type" to promo?.jumpUid,
                "jump_value" to promo?.jumpValue,
            ).toString()
            // The PromoEvent exposure is sent only when trackExposeOnce returns true, with uid
            // falling back to 0.
            if (AnalyticsTracker.trackExposeOnce(
                    "推广",
                    "[主页]首页信息列表-推广组件(banner类型)",
                    params,
                    lastPosition
                )
            ) {
                PromoEvent.uploadExposure(1, promo?.uid ?: 0)
            }
        }

        /**
         * Sends a show event carrying the given duration plus the same rank and promo fields as
         * the exposure.
         */
        override fun onUploadTrace(duration: Long) {
            val params = Allegro.buildParams(
                "rank" to (bindingAdapterPosition + 1),
                "promo_uid" to promo?.uid,
                "jump_type" to promo?.jumpUid,
                "jump_value" to promo?.jumpValue,
                "duration" to duration
            ).toString()
            AnalyticsTracker.trackShow(
                "推广",
                "[主页]首页信息列表-推广组件(banner类型)",
                params
            )
        }

        override fun inExposure(): Boolean {
            // A hidden cover, or one not yet laid out, never counts as exposed.
            if (binding.ivCover.visibility != VISIBLE || binding.ivCover.height == 0) return false
            val rootViewRect = Rect()
            val parent = itemView.parent as ViewGroup
            parent.getGlobalVisibleRect(rootViewRect)
            val location = IntArray(2)
            binding.ivCover.getLocationOnScreen(location)
            // Only the band from 20% to 80% of the cover height is tested. It must lie strictly
            // inside the parent's visible rect, and the cover's left edge must not be off screen.
            // For example, a 500 px cover at y=1000 gives 1100..1400, which passes inside a
            // 200..1500 rect.
            val top = location[1].toDouble() + binding.ivCover.height.toDouble() * 0.2
            val bottom = location[1].toDouble() + binding.ivCover.height.toDouble() * 0.8
            val rootTop = rootViewRect.top
            val rootBottom = rootViewRect.bottom
            return location[0] >= 0 && top > rootTop && bottom < rootBottom
        }

        override fun onViewAttachedToWindow(v: View) {
            // Only a direct RecyclerView parent gets the listener.
            if (v.parent is RecyclerView) {
                (v.parent as RecyclerView).addOnScrollListener(scrollListener)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            if (v.parent is RecyclerView) {
                (v.parent as RecyclerView).removeOnScrollListener(scrollListener)
            }
        }

        // 内部类，监听RecyclerView滚动
        inner class ExposureScrollListener : RecyclerView.OnScrollListener() {

            /**
             * On the first scroll after a Lottie bind, this clears exposed and restarts the
             * animation, so it replays at most once per bind.
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (exposed) {
                    exposed = false
                    binding.ltCover.playAnimation()
                }
            }
        }
    }
}
