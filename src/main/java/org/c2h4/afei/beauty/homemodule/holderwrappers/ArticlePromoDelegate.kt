/*
 * Renders promoted articles in a RecyclerView and reports how users interact with them.
 * onCreateViewHolder inflates the item and bindViewHolder fills it from a PromoModel.Promo whose
 * extra is a PromoArticleModel.Infos, storing the promo and its uids on the holder. Each click
 * handler sends an analytics click carrying a 1-based rank taken from the holder's position, then
 * navigates or toggles a like. Like toggles go through the holder's data source, and their
 * callbacks update the shared model before refreshing views. The holder reports exposure and dwell
 * time using the uids stored at bind time, and the object-level exposureSource is passed with
 * every exposure.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lzy.okgo.model.BaseResponse
import exposure.ExposureViewHolder
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.analysis.PromoEvent
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.databinding.LayoutArticleItemBinding
import org.c2h4.afei.beauty.homemodule.datasource.ArticleInteractionDataSource
import org.c2h4.afei.beauty.homemodule.model.PromoArticleModel
import org.c2h4.afei.beauty.homemodule.model.PromoModel
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.utils.RouteNavigator
import org.c2h4.analysys.allegro.Allegro

object ArticlePromoDelegate {

    /**
     * Shared by every holder of this delegate, so changing it affects the exposure reports of all
     * items on screen, not just one.
     */
    var exposureSource = 0

    fun onCreateViewHolder(viewGroup: ViewGroup): ArticleViewHolder {
        return ArticleViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.layout_article_item, viewGroup,
                false
            )
        )
    }

    /**
     * Returns without touching the views when the extra info is missing or of another type, so a
     * recycled holder keeps its previous content in that case.
     */
    fun bindViewHolder(holder: ArticleViewHolder, data: PromoModel.Promo) {
        val promoExtraInfo = data.promoExtraInfo ?: return
        val articleModel = promoExtraInfo.extra ?: return
        if (articleModel !is PromoArticleModel.Infos) return
        // Only an image whose type is "simple" is used; with none, Glide gets a null model and
        // shows the error drawable, which here is the same placeholder.
        val promoImage = data.images?.firstOrNull { it?.imgType == "simple" }
        // A missing uid is stored as 0, and the exposure and dwell reports later send that 0 as
        // is.
        holder.promoUid = data.uid ?: 0
        holder.articleUid = articleModel.uid ?: 0
        // Kept so the like callbacks can check whether this holder still shows the article they
        // changed.
        holder.promo = data
        // With no user, the avatar, name, badge and author listeners are cleared.
        articleModel.user?.let { user ->
            ImageLoader.getInstance()
                    .loadImageReset(holder.itemView.context, user.avatarUrl, holder.binding.ivIcon)
            holder.binding.tvName.setText(user.username)
            if (user.isAuthored()) {
                holder.binding.ivVip.visibility = View.VISIBLE
            } else {
                holder.binding.ivVip.visibility = View.GONE
            }
            val listener = View.OnClickListener {
                onAuthorClick(data, articleModel, holder, it)
            }
            holder.binding.ivIcon.setOnClickListener(listener)
            holder.binding.tvName.setOnClickListener(listener)
        } ?: run {
            holder.binding.ivIcon.setImageDrawable(null)
            holder.binding.tvName.text = null
            holder.binding.ivVip.visibility = View.GONE
            holder.binding.ivIcon.setOnClickListener(null)
            holder.binding.tvName.setOnClickListener(null)
        }
        val options = RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.placehoder_article)
                .error(R.drawable.placehoder_article)
        // The application context keeps the load from being tied to an activity's lifecycle.
        Glide.with(App.getInstance().applicationContext)
                .load(promoImage?.imgUrl)
                .apply(options)
                .into(holder.binding.ivBanner)
        holder.binding.tvTitle.setText(articleModel.title)
        holder.binding.tvReadNum.setText(CommonUtils.formatReadCount(articleModel.viewCnt ?: 0))
        holder.binding.tvComment.setText(CommonUtils.formatCountShort(articleModel.commCnt ?: 0))

        // hasLike is nullable, so null counts as not liked.
        holder.binding.llFavor.isSelected = articleModel.hasLike == true
        holder.binding.tvFavor.setText(
            CommonUtils.formatCountShort(
                articleModel.likeCnt ?: 0
            )
        )
        // Listeners are set again on every bind so they capture the current promo and model rather
        // than those of an earlier bind.
        holder.binding.llComment.setOnClickListener { onCommentClick(articleModel, data, holder, it) }
        holder.binding.llFavor.setOnClickListener { onLikeClick(data, articleModel, holder, it) }
        holder.itemView.setOnClickListener { onCoverClick(data, articleModel, holder, it) }
    }

    private fun onCoverClick(
        data: PromoModel.Promo,
        articleModel: Any,
        holder: ArticleViewHolder,
        it: View
    ) {
        //埋点
        val item = articleModel as PromoArticleModel.Infos

        // The rank is bindingAdapterPosition + 1, so the first item reports 1; a holder with no
        // position (-1) reports 0.
        val params = Allegro.buildParams(
            "promo_uid" to data.uid,
            "article_uid" to (item.uid ?: 0),
            "rank" to (holder.bindingAdapterPosition + 1),
        ).toString()
        AnalyticsTracker.trackClick(
            "推广",
            "[主页]首页信息列表-推广组件(文章类型)-封面标题元件",
            params
        )
        val ads = Ads()
        ads.jumpUid = data.jumpUid ?: 0
        ads.jumpValue = data.jumpValue
        // A null jumpUid was turned into 0 above, and the jump runs only when the value differs
        // from AdsConstant.NONE; the click event below is sent either way.
        if (ads.jumpUid != AdsConstant.NONE) {
            AdsConstant.arrival(ads)
        }
        PromoEvent.uploadClick(1, data.uid ?: 0)
    }

    private fun onLikeClick(
        data: PromoModel.Promo,
        articleModel: Any,
        holder: ArticleViewHolder,
        it: View
    ) {
        val item = articleModel as PromoArticleModel.Infos
        //埋点
        val params = Allegro.buildParams(
            "promo_uid" to data.uid,
            "article_uid" to (item.uid ?: 0),
            "button_state" to if (item.hasLike == true) "liked" else "unliked",
            "rank" to (holder.bindingAdapterPosition + 1),
        ).toString()
        AnalyticsTracker.trackClick(
            "推广",
            "[主页]首页信息列表-推广组件(文章类型)-点赞元件",
            params
        )
        // The click is tracked before the login check, so it is recorded even when the user is
        // sent to log in instead.
        if (!holder.loginInterceptor.isLoggedIn()) {
            RouteNavigator.navigate("/account/mine/login")
            return
        }
        // The request chosen follows the model's current state: liked sends unlike and anything
        // else sends like, and the view changes only when the callback reports success.
        if (item.hasLike == true) {
            holder.dataSource.unlike("${item.uid}", UnlikeSuccessCallback(articleModel, holder))
        } else {
            holder.dataSource.like("${item.uid}", LikeSuccessCallback(articleModel, holder))
        }
    }

    private fun onCommentClick(
        articleModel: Any,
        data: PromoModel.Promo,
        holder: ArticleViewHolder,
        it: View
    ) {
        // Navigation happens before the analytics call, the reverse of the other handlers.
        ARouter.getInstance().build("/article/comment/detail").withInt(
            "uid",
            (articleModel as PromoArticleModel.Infos).uid ?: 0
        ).navigation()
        //埋点
        val item = articleModel as PromoArticleModel.Infos
        val params = Allegro.buildParams(
            "promo_uid" to data.uid,
            "article_uid" to (item.uid ?: 0),
            "rank" to (holder.bindingAdapterPosition + 1)
        ).toString()
        AnalyticsTracker.trackClick(
            "推广",
            "[主页]首页信息列表-推广组件(文章类型)-评论元件",
            params
        )
    }

    private fun onAuthorClick(
        data: PromoModel.Promo,
        articleModel: Any,
        holder: ArticleViewHolder,
        it: View
    ) {
        //埋点
        val item = articleModel as PromoArticleModel.Infos
        val params = Allegro.buildParams(
            "promo_uid" to data.uid,
            "article_uid" to (item.uid ?: 0),
            "author_uid" to (item.user?.uid ?: 0),
            "rank" to (holder.bindingAdapterPosition + 1),
        ).toString()
        AnalyticsTracker.trackClick(
            "推广",
            "[主页]首页信息列表-推广组件(文章类型)-作者头像元件",
            params
        )
        ARouter.getInstance().build("/account/person/main/page")
                .withInt("uid", item.user?.uid ?: 0)
                .navigation()
    }

    /**
     * Holds the per-item state used by the click handlers and the exposure callbacks; each holder
     * gets its own data source and login checker.
     */
    class ArticleViewHolder(itemView: View) : ExposureViewHolder(itemView) {

        var promoUid: Int = 0
        var articleUid: Int = 0
        var promo: PromoModel.Promo? = null
        /**
         * Lazy, so the binding is created on first use, which happens in init below.
         */
        val binding by lazy { LayoutArticleItemBinding.bind(itemView) }

        init {
            // Scale the banner from a 360-wide design to the screen width
            val screenWidth = CommonUtils.getScreenWidth()
            // For example, a 1080 px screen gives a width of 1080 * 330 / 360 = 990.
            binding.ivBanner.layoutParams.width = screenWidth * 330 / 360
            // Multiplying first keeps precision: a 1080 px screen gives 432, and 1000 px gives
            // 400.
            binding.ivBanner.layoutParams.height = screenWidth * 144 / 360
        }

        val dataSource: ArticleInteractionDataSource = ArticleInteractionDataSource()
        val loginInterceptor = LoginInterceptor()

        /**
         * The item counts as exposed when the banner's left edge is right of x = 0, the banner's
         * vertical midpoint is below the parent's visible top and the title's bottom is above the
         * parent's visible bottom.
         */
        override fun inExposure(): Boolean {
            val bannerLocation = IntArray(2)
            val titleLocation = IntArray(2)
            val rect = Rect()
            val parent = itemView.parent as ViewGroup
            parent.getGlobalVisibleRect(rect)
            binding.ivBanner.getLocationOnScreen(bannerLocation)
            binding.tvTitle.getLocationOnScreen(titleLocation)
            // For example, with the parent visible from y 200 to 1800, a banner at y 150 of height
            // 432 gives top 366 and a title at y 700 of height 60 gives bottom 760, so the item
            // counts as exposed.
            val top = bannerLocation[1] + binding.ivBanner.height / 2
            val bottom = titleLocation[1] + binding.tvTitle.height
            // All comparisons are strict, so a title ending exactly at the visible bottom is not
            // exposed.
            return bannerLocation[0] > 0 && top > rect.top && bottom < rect.bottom;
        }

        override fun onUploadTrace(duration: Long) {
            val params = Allegro.buildParams(
                "promo_uid" to promoUid,
                "article_uid" to articleUid,
                "rank" to bindingAdapterPosition + 1,
                "duration" to duration,
            ).toString()
            AnalyticsTracker.trackFinish(
                "推广",
                "[主页]首页信息列表-推广组件(文章类型)",
                params
            )
        }

        override fun uploadExposure() {
            val params = Allegro.buildParams(
                "promo_uid" to promoUid,
                "article_uid" to articleUid,
                "rank" to bindingAdapterPosition + 1
            ).toString()
            // The once-only tracker returns whether it actually recorded, and PromoEvent is sent
            // only in that case, so repeated exposures do not repeat the promo report.
            val track = AnalyticsTracker.trackExposeOnce(
                "推广",
                "[主页]首页信息列表-推广组件(文章类型)",
                params,
                exposureSource
            )
            if (track) {
                PromoEvent.uploadExposure(1, promoUid)
            }
        }

    }

    /**
     * Updates the model first so a later rebind shows the new state, then this holder's views if
     * it still shows that article.
     */
    class LikeSuccessCallback(private val articleModel: Any, private val holder: ArticleViewHolder) :
        ArticleInteractionDataSource.ActionCallback {
        /**
         * The callback may arrive after the holder was recycled, so the shared model is always
         * updated while the views are updated only if the holder is still bound to it.
         */
        override fun onSuccess(baseResponse: BaseResponse) {
            val item = articleModel as PromoArticleModel.Infos
            item.hasLike = true
            // A null count stays null, and the view then shows 0.
            item.likeCnt = item.likeCnt?.let { it + 1 }
            // Reference inequality is used, so an equal but distinct model object bound later is
            // treated as a different article.
            if (holder.promo?.promoExtraInfo?.extra !== articleModel) return
            holder.binding.tvFavor.setText(
                CommonUtils.formatCountShort(
                    item.likeCnt ?: 0
                )
            )
            holder.binding.llFavor.isSelected = true
        }

        override fun fail() {
            MessageUtils.showToast("点赞失败")
        }

    }

    class UnlikeSuccessCallback(
        private val articleModel: Any,
        private val holder: ArticleViewHolder
    ) :
        ArticleInteractionDataSource.ActionCallback {
        /**
         * Mirrors the like callback, marking the article as not liked and decrementing the count.
         */
        override fun onSuccess(baseResponse: BaseResponse) {
            val item = articleModel as PromoArticleModel.Infos
            item.hasLike = false
            // A null count stays null, and nothing stops the count from going below 0.
            item.likeCnt = item.likeCnt?.let { it - 1 }
            // Same check as in the like callback: the model changes regardless, and the views only
            // while the holder shows this article.
            if (holder.promo?.promoExtraInfo?.extra !== articleModel) return
            holder.binding.tvFavor.setText(
                CommonUtils.formatCountShort(
                    item.likeCnt ?: 0
                )
            )
            holder.binding.llFavor.isSelected = false
        }

        override fun fail() {
        }

    }

}
