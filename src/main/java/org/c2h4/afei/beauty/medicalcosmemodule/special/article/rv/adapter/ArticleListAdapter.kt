/*
 * Binds article rows in a paged list, with load-more support, and handles taps on a row, its
 * comment button, its like button and its author. A row tap either follows the article's jump
 * target or opens the article detail screen with the row's current counts. The like button first
 * checks login, then calls the interaction data source. Only on a successful response does it
 * change the article object and the row, then posts a FavorEvent. The login interceptor and data
 * source are created once, on first use, and shared by all rows.
 */
package org.c2h4.afei.beauty.medicalcosmemodule.special.article.rv.adapter

import android.os.Bundle
import android.view.View
import app.extensions.setSingleDebouncing
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lzy.okgo.model.BaseResponse
import download.FavorEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.databinding.ItemSpecialArticleBinding
import org.c2h4.afei.beauty.homemodule.activity.ArticleDetailActivity
import org.c2h4.afei.beauty.homemodule.datasource.ArticleInteractionDataSource
import org.c2h4.afei.beauty.homemodule.datasource.ArticleInteractionDataSource.ActionCallback
import org.c2h4.afei.beauty.homemodule.datasource.ArticleViewCount
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.login.LoginActivity
import org.c2h4.afei.beauty.medicalcosmemodule.special.article.model.ArticleListResponse
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.RouteNavigator
import com.chad.library.adapter.base.module.LoadMoreModule
import org.greenrobot.eventbus.EventBus

class ArticleListAdapter : BaseQuickAdapter<ArticleListResponse.Article, BaseViewHolder>(R.layout.item_special_article),
    LoadMoreModule {

    /**
     * Created lazily, so no interceptor exists until the first like tap.
     */
    private val loginInterceptor = lazy { LoginInterceptor() }

    private val loginInterceptorInstance: LoginInterceptor
        get() = loginInterceptor.value

    /**
     * One lazily created data source serves like and unlike requests for every row.
     */
    private val dataSource = lazy { ArticleInteractionDataSource() }

    private val datasourceInstance: ArticleInteractionDataSource
        get() = dataSource.value

    init {
        setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)

        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes from the click listener, so it indexes the adapter's current data
        // list directly.
        val article = data[position]

        // The article's jump fields are wrapped in an Ads object so the shared ad jump logic can
        // decide routing. When arrival returns true, only the view count is recorded and the
        // detail screen is not opened.
        val ad = Ads()
        ad.jumpUid = article.jumpUid
        ad.jumpValue = article.jumpValue
        // Items with a jump target are handled by AdsConstant.arrival; others open the article detail
        if (AdsConstant.arrival(ad)) {
            ArticleViewCount.addViewCount(article.uid)
            return
        }
        AnalyticsTracker.logEvent(
            "医美专栏-文章", "医美", "点击", mapOf("article_uid" to article.uid), true
        )
        // The detail screen receives the row's current title, counts and like and favor flags. It
        // also gets its list position in "pos".
        val bundle = Bundle()
        bundle.putString("title_subject", article.title)
        bundle.putString("title_id", article.uid.toString())
        bundle.putInt("comment", article.commCnt)
        bundle.putInt("like_num", article.likeCnt)
        bundle.putBoolean("like_state", article.hasLike)
        bundle.putBoolean("collect", article.hasFavor)
        bundle.putInt("pos", position)
        ActivityNavigator.startActivityNewTaskSlideLeft(ActivityUtils.getTopActivity(), ArticleDetailActivity::class.java, bundle)
    }


    override fun convert(holder: BaseViewHolder, item: ArticleListResponse.Article) {
        // The binding is rebuilt from the recycled item view on each bind, so listeners set below
        // replace the ones from the previous item.
        val binding = ItemSpecialArticleBinding.bind(holder.itemView)
        // The same placeholder shows while loading and when the image fails.
        val options = RequestOptions().placeholder(R.drawable.placehoder_article).error(R.drawable.placehoder_article)
        Glide.with(binding.ivPic.context).load(item.imageUrl).apply(options).into(binding.ivPic)
        binding.tvTitle.text = item.title
        binding.tvSubTitle.text = item.abstract
        ImageLoader.getInstance()
            .loadImageReset(holder.itemView.context, item.author.avatarUrl, binding.ivIcon)
        binding.tvName.text = item.author.username
        binding.ivVip.visibility = if (item.author.isAuthored()) View.VISIBLE else View.GONE
        binding.tvComment.text = CommonUtils.formatCountShort(item.commCnt)
        binding.tvFavor.text = CommonUtils.formatCountShort(item.likeCnt)
        binding.llFavor.isSelected = item.hasLike
        // Debounced taps open the comment page for this article's uid.
        binding.llComment.setSingleDebouncing {
            RouteNavigator.navigateWithBuilder("/article/comment/detail") {
                withInt("uid", item.uid)
            }
        }
        binding.llFavor.setSingleDebouncing {
            // When logged out, the login screen opens and no request is sent.
            if (!loginInterceptorInstance.isLoggedIn) {
                ActivityNavigator.startActivitySlideLeft(ActivityUtils.getTopActivity(), LoginActivity::class.java)
                return@setSingleDebouncing
            }
            // The current hasLike flag picks the request. Item and view change only in onSuccess,
            // so a failed request leaves both as they were.
            if (item.hasLike) {
                datasourceInstance.unlike(item.uid.toString(), object : ActionCallback {
                    override fun onSuccess(baseResponse: BaseResponse) {
                        item.hasLike = false
                        // The count drops by one, for example from 12 to 11, and is shown again
                        // through formatCountShort.
                        item.likeCnt = item.likeCnt - 1
                        binding.tvFavor.text = CommonUtils.formatCountShort(item.likeCnt)
                        binding.llFavor.isSelected = false
                        // Announces the unlike, with this article's uid as a string, on the
                        // default EventBus.
                        EventBus.getDefault().post(FavorEvent(false, -1, item.uid.toString()))
                    }

                    // A failed unlike changes nothing and shows no message.
                    override fun fail() {
                    }
                })
            } else {
                datasourceInstance.like(item.uid.toString(), object : ActionCallback {
                    override fun onSuccess(baseResponse: BaseResponse) {
                        item.hasLike = true
                        item.likeCnt = item.likeCnt + 1
                        binding.tvFavor.text = CommonUtils.formatCountShort(item.likeCnt)
                        binding.llFavor.isSelected = true
                        // Announces the like on the default EventBus, mirroring the unlike branch.
                        EventBus.getDefault().post(FavorEvent(true, -1, item.uid.toString()))
                    }

                    override fun fail() {
                        // Only a failed like shows a toast.
                        ToastUtils.showShort("点赞失败")
                    }
                })
            }
        }

        // The avatar and the name both open the author's profile page.
        binding.ivIcon.setSingleDebouncing {
            navigateToPerson(item.author.uid)
        }

        binding.tvName.setSingleDebouncing {
            navigateToPerson(item.author.uid)
        }

    }

    /**
     * Routes to the person page, passing the uid as the "uid" int extra.
     */
    fun navigateToPerson(uid: Int) {
        ARouter.getInstance().build("/account/person/main/page").withInt("uid", uid).navigation()
    }

}
