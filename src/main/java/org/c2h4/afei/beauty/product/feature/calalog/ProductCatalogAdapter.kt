/*
 * Binds a mixed product catalog list whose rows are a full-width image, a product card with
 * floating danmaku bubbles and a rotating comment stack, a product card with one author comment
 * and its images, or a Compose section. convert picks the bind method from the item's type, and
 * skips an item whose class does not match that type. onCreateViewHolder wires the comment stack
 * and the avatar strip once for each user-card holder, so later binds only swap their data. While
 * the stack scrolls, StackScrollListener drives the avatar strip from it, and each user-card bind
 * restarts a per-holder loop that advances the stack on a timer. listUid goes into the analytics
 * event sent when a purchase link is opened.
 */
package org.c2h4.afei.beauty.product.feature.calalog

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.JsonObject
import app.extensions.dpToPx
import app.extensions.setOnClickListeners
import app.extensions.setSingleDebouncing
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.ViewScope
import org.c2h4.afei.beauty.databinding.ItemPdtCatalogBlogBinding
import org.c2h4.afei.beauty.databinding.ItemPdtCatalogBlogImageBinding
import org.c2h4.afei.beauty.databinding.ItemPdtCatalogImgBinding
import org.c2h4.afei.beauty.databinding.ItemPdtCatalogUserAvatarBinding
import org.c2h4.afei.beauty.databinding.ItemPdtCatalogUserBinding
import org.c2h4.afei.beauty.databinding.ItemPdtCatalogUserCommentBinding
import org.c2h4.afei.beauty.databinding.LayoutPdtCatalogDanmakuBinding
import org.c2h4.afei.beauty.product.feature.calalog.adapter.convertMoreCatalog
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.parseColor
import org.c2h4.afei.beauty.widgets.DanmakuView
import org.c2h4.afei.beauty.widgets.recyclerviewlib.SkidRightLayoutManager

/**
 * Items must implement MultiItemEntity. Types 1 to 3 also need the matching catalog item class,
 * and type 4 needs MoreCatalogModel. Any other type is inflated by the base adapter but left
 * unbound.
 */
class ProductCatalogAdapter(val listUid: String?, data: MutableList<com.chad.library.adapter.base.entity.MultiItemEntity>) :
    com.chad.library.adapter.base.BaseMultiItemQuickAdapter<com.chad.library.adapter.base.entity.MultiItemEntity, ProductCatalogAdapter.InnerViewHolder>(data) {

    /**
     * Gives each row its own coroutine context through a ViewScope made for that holder, so bind
     * code can start work tied to this row rather than to the adapter.
     */
    class InnerViewHolder(view: View) : BaseViewHolder(view), CoroutineScope {
        private val scope = ViewScope()

        init {
            scope.attach(itemView)
        }

        override val coroutineContext: CoroutineContext
            get() = scope.coroutineContext

        /**
         * bindUserItem calls this just before launchInScope on every bind, so the loop from the
         * previous bind of this recycled row is handled first.
         */
        fun release() {
            scope.renewJob()
        }

        /**
         * Passes the suspend block to the holder's ViewScope; the auto-advance loop of the comment
         * stack is the only block this adapter passes.
         */
        fun launchInScope(onNext: suspend () -> Unit) {
            scope.setOnNext(onNext)
        }
    }

    init {
        // view types: 1 image, 2 user, 3 blog, 4 compose section
        addItemType(1, R.layout.item_pdt_catalog_img)
        addItemType(2, R.layout.item_pdt_catalog_user)
        addItemType(3, R.layout.item_pdt_catalog_blog)
        addItemType(4, R.layout.layout_base_compose)
    }

    companion object {
        private val IMAGE_SIZE_DP = 64.dpToPx()
    }

    /**
     * Computed on first use and then shared by every user row. That first use is in
     * onCreateViewHolder for type 2, where recyclerView is the list that is creating the holder.
     */
    private val nestedHeightLazy = lazy {
        measureCommentHeight(recyclerView)
    }

    private val nestedHeight: Int
        get() = nestedHeightLazy.value

    /**
     * The comment row is inflated without a parent and measured UNSPECIFIED in both directions,
     * which gives its natural height. rvStack is then sized to exactly one comment row.
     */
    private fun measureCommentHeight(rv : ViewGroup): Int {
        val v = ItemPdtCatalogUserCommentBinding.inflate(LayoutInflater.from(rv.context))
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        v.root.measure(widthSpec, heightSpec)
        return v.root.measuredHeight
    }


    /**
     * Fills the user card from a UserCatalogItem whose texts and colours are already formatted,
     * then restarts this row's auto-advance loop.
     */
    private fun bindUserItem(holder: InnerViewHolder, item: UserCatalogItem) {
        val binding = ItemPdtCatalogUserBinding.bind(holder.itemView)
        ImageLoader.getInstance().loadRounded(
            holder.itemView.context,
            item.info.prodImg,
            binding.ivPdtMain,
            12.dpToPx()
        )
        binding.tvTitle.text = item.info.prodName
        binding.tvPrice.text = item.priceText
        binding.tvScore.text = item.scoreText
        binding.rateBar.rating = item.ratingFloat
        binding.tvBackNum.text = item.backNumText
        binding.tvTaobao.text = item.taobaoText
        binding.llTaobao.background.setTint(item.taobaoBgColor)
        binding.clTaobao.background.setTint(item.taobaoSubBgColor)
        // A null or blank purchase URL also clears the click listener, so a recycled row cannot
        // open the previous product's link.
        if (item.info.purchaseUrl.isNullOrBlank()) {
            binding.clTaobao.setOnClickListener(null)
            binding.tvNavTaobao.text = "暂无链接"
            binding.ivNavTaobao.visibility = View.GONE
        } else {
            binding.clTaobao.setSingleDebouncing {
                openTaobao(item.info)
            }
            binding.tvNavTaobao.text = "点击前往"
            binding.ivNavTaobao.visibility = View.VISIBLE
        }
        ImageLoader.getInstance().loadRoundedWithPlaceholder(
            holder.itemView.context,
            item.info.shopLogo,
            binding.ivTaobao,
            2.dpToPx(),
            R.drawable.placehoder_product
        )
        // Bubbles are inflated fresh on each bind, so the old ones are cleared first; otherwise a
        // recycled row would show the last product's bubbles as well.
        binding.dvFloat.removeAllViews()
        item.danmakus.forEach {
            val itemView = LayoutPdtCatalogDanmakuBinding.inflate(
                LayoutInflater.from(binding.dvFloat.context),
                binding.dvFloat,
                true
            )
            itemView.apply {
                tvContent.background.setTint(it.backgroundColor)
                // The position and gravity only apply when the parent gives
                // DanmakuView.DanmakuLayoutParams; with any other params the bubble keeps its
                // default placement.
                root.updateLayoutParams<ViewGroup.LayoutParams> {
                    if (this is DanmakuView.DanmakuLayoutParams) {
                        ratioX = it.percentageX
                        ratioY = it.percentageY
                        gravity = it.gravity
                    }
                }
                tvContent.text = it.content
                tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.contentFontSize)
                tvContent.setTextColor(it.contentColor)
                tvEmoji.text = it.emoji
                tvEmoji.setTextSize(TypedValue.COMPLEX_UNIT_DIP, it.emojiFontSize)
            }
        }
        (binding.rvStack.adapter as? CommentAdapter)?.setList(item.comments)
        (binding.rvAvatar.adapter as? AvatarAdapter)?.setList(item.comments)
        binding.tvRateCount.text = item.rateCountText
        binding.llRateCount.setSingleDebouncing {
            // If prodUid is null, the tap does nothing.
            item.info.prodUid?.let { prodId ->
                ARouter.getInstance().build("/pdt/detail").withInt("uid", prodId).navigation()
            }
        }
        // Must come before launchInScope so that this row keeps just one loop per bind.
        holder.release()
        // advance the comment stack every 4 seconds while it is idle
        holder.launchInScope {
            // Runs on the main thread because every step reads the layout manager and scrolls a
            // view.
            withContext(Dispatchers.Main) {
                while (isActive) {
                    delay(4000)
                    // This cast relies on onCreateViewHolder having set a SkidRightLayoutManager
                    // on rvStack.
                    val lm = binding.rvStack.layoutManager as SkidRightLayoutManager
                    val position = lm.findFirstVisibleItemPosition()
                    // Wraps to the start. With 5 comments and item 4 first visible, 5 is not below
                    // 5, so the next position is 0. With an empty list the next position is also
                    // 0.
                    val nextPosition = (position + 1).let {
                        if (it >= (binding.rvStack.adapter?.itemCount ?: 0)) {
                            0
                        } else {
                            it
                        }
                    }
                    // Skips this tick while the user drags or a fling or snap is settling, so the
                    // timer never fights a touch scroll; the next try comes 4 seconds later.
                    if (binding.rvStack.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        binding.rvStack.smoothScrollToPosition(nextPosition)
                    }
                }
            }
        }
    }

    /**
     * Logs the click with listUid, prodUid and tbId, using an empty string when tbId is null. It
     * then opens the purchase URL in the in-app container, using the adapter's context.
     */
    private fun openTaobao(infos: ProductCatalogResponse.Infos) {
        AnalyticsTracker.uploadEvent("产品广场-产品清单-官方链接", "产品广场", "点击", JsonObject().apply {
            addProperty("list_uid", listUid)
            addProperty("prod_uid", infos.prodUid)
            addProperty("tb_id", infos.tbId ?: "")
        }, true)
        ARouter.getInstance().build("/common/tao/bao/container")
            .withString("link", infos.purchaseUrl).navigation(context)
    }

    /**
     * Binds the same product header as the user card, then one comment's text, images and author.
     * Every field of the comment may be null, and null values leave views blank or hidden.
     */
    private fun bindBlogItem(holder: BaseViewHolder, item: BlogCatalogItem) {
        val binding = ItemPdtCatalogBlogBinding.bind(holder.itemView)
        ImageLoader.getInstance().loadRounded(
            holder.itemView.context,
            item.data.prodImg,
            binding.ivPdtMain,
            12.dpToPx()
        )
        binding.tvTitle.text = item.data.prodName
        binding.tvPrice.text = item.priceText
        binding.tvScore.text = item.scoreText
        binding.rateBar.rating = item.ratingFloat
        binding.tvTaobao.text = item.taobaoText
        binding.llTaobao.background.setTint(item.taobaoBgColor)
        binding.clTaobao.background.setTint(item.taobaoSubBgColor)
        binding.tvRateCount.text = item.rateCountText
        binding.llRateCount.setSingleDebouncing {
            item.data.prodUid?.let { prodId ->
                ARouter.getInstance().build("/pdt/detail").withInt("uid", prodId).navigation()
            }
        }
        if(item.data.purchaseUrl.isNullOrBlank()) {
            binding.clTaobao.setOnClickListener(null)
            binding.tvNavTaobao.text = "暂无链接"
            binding.ivNavTaobao.visibility = View.GONE
        } else {
            binding.clTaobao.setSingleDebouncing {
                openTaobao(item.data)
            }
            binding.tvNavTaobao.text = "点击前往"
            binding.ivNavTaobao.visibility = View.VISIBLE
        }
        ImageLoader.getInstance().loadRoundedWithPlaceholder(
            holder.itemView.context,
            item.data.shopLogo,
            binding.ivTaobao,
            2.dpToPx(),
            R.drawable.placehoder_product
        )
        binding.tvContent.text = item.contentHtml
        binding.rvImage.visibility =
            if (item.comment?.imgUrls.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The existing layout manager of a recycled row is kept. The adapter is replaced on every
        // bind, with a new BlogImageAdapter holding this item's image URLs.
        binding.rvImage.run {
            layoutManager = layoutManager ?: LinearLayoutManager(
                holder.itemView.context,
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = BlogImageAdapter(mutableListOf()).apply {
                setList(item.comment?.imgUrls)
            }
            // Rows are recycled and bound many times, so the spacing decoration is added only
            // while none is present; without this check the gaps would grow with every bind.
            if (itemDecorationCount == 0) {
                isNestedScrollingEnabled = false
                addItemDecoration(
                    ListSpacingDecoration(
                        8.dpToPx(),
                        false,
                        0
                    )
                )
            }
        }
        ImageLoader.getInstance().loadImageReset(
            holder.itemView.context,
            item.comment?.user?.avatarUrl,
            binding.ivAvatar
        )
        binding.tvNickname.text = item.comment?.user?.name
        binding.tvDesc.text = item.comment?.user?.profile
        binding.llCheckCommon.setSingleDebouncing {
            val jumpUid = item.comment?.jumpUid
            val jumpValue = item.comment?.jumpValue
            // Without a jumpUid the tap does nothing, and AdsConstant.arrival may still get a null
            // jumpValue.
            if (jumpUid != null) {
                AdsConstant.arrival(jumpUid, jumpValue)
            }
        }
        val jumpUid = item.comment?.jumpUid
        // A null jumpUid or a jumpUid of 1 hides the button with INVISIBLE, so it keeps its space
        // in the layout.
        binding.llCheckCommon.visibility =
            if (jumpUid == null || jumpUid == 1) View.INVISIBLE else View.VISIBLE
        binding.ivVip.visibility =
            if (item.comment?.user?.isAuthored() == true) View.VISIBLE else View.GONE
        // The avatar, the nickname and the description all open the same author profile.
        setOnClickListeners(binding.clAvatar, binding.tvNickname, binding.tvDesc) {
            openUserProfile(item, it)
        }
    }

    /**
     * Opens the comment author's profile by uid; does nothing when the comment or its user is
     * null.
     */
    private fun openUserProfile(item: BlogCatalogItem, view: View) {
        item.comment?.user?.run {
            val uid = this.uid
            ARouter.getInstance().build("/account/person/main/page").withInt("uid", uid)
                .navigation()
        }
    }

    /**
     * Sizes the image view before loading. The width is a fixed fraction of the screen width, and
     * the height comes from ImageLoader.getScaledSize for this URL and that width.
     */
    private fun bindImageItem(holder: BaseViewHolder, item: ImageCatalogItem) {
        val binding = ItemPdtCatalogImgBinding.bind(holder.itemView)
        // The item's top and bottom gaps are applied as padding on the root, which sets the
        // spacing between image rows.
        binding.root.setPadding(0, item.marginTop, 0, item.marginBottom)
        val targetWidth = (CommonUtils.getScreenWidth() * 0.9147).roundToInt()
        val targetHeight =
            ImageLoader.getInstance().getScaledSize(item.imgUrl, targetWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.ivImage.run {
            this.updateLayoutParams<ViewGroup.LayoutParams> {
                width = targetWidth
                height = targetHeight
            }
        }
        Glide.with(holder.itemView.context).load(item.imgUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide go on with its default failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Records the loaded drawable's intrinsic height and width under this URL;
                    // getScaledSize above is called with the same URL on later binds. Returning
                    // false then lets Glide set the drawable on the view as usual.
                    ImageLoader.getInstance().putRatio(
                        item.imgUrl,
                        resource.intrinsicHeight.toFloat(),
                        resource.intrinsicWidth.toFloat()
                    )
                    return false
                }

            })
            .into(binding.ivImage)
    }

    /**
     * Dispatches on itemType. An item whose class does not match its type is left unbound with no
     * error, and type 4 also needs a ComposeView root.
     */
    override fun convert(holder: InnerViewHolder, item: com.chad.library.adapter.base.entity.MultiItemEntity) {
        when (item.itemType) {
            1 -> {
                if (item is ImageCatalogItem) {
                    bindImageItem(holder, item)
                }
            }

            2 -> {
                if (item is UserCatalogItem) {
                    bindUserItem(holder, item)
                }
            }

            3 -> {
                if (item is BlogCatalogItem) {
                    bindBlogItem(holder, item)
                }
            }

            4 -> {
                val itemView = holder.itemView
                if (item !is MoreCatalogModel || itemView !is ComposeView) {
                    return
                }
                convertMoreCatalog(itemView, item)
            }
        }
    }

    /**
     * Views that stay the same for the life of a user-card holder are set up here once, not on
     * each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        if (viewType == 2) {
            val binding = ItemPdtCatalogUserBinding.bind(holder.itemView)
            binding.rvAvatar.run {
                // A layout manager already present is kept; otherwise one is created with the
                // given layout ratios.
                layoutManager = layoutManager ?: SkidRightLayoutManager(
                    1f,
                    1f,
                    0.72727275f
                )
                // the avatar list only follows the comment stack, so it swallows touches
                addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                        return true
                    }
                })
            }
            binding.rvStack.isNestedScrollingEnabled = false
            // Both inner adapters start empty. bindUserItem fills them through setList, which only
            // works while the adapters remain of these classes.
            binding.rvAvatar.adapter = AvatarAdapter(mutableListOf())
            // Every user row's stack gets the measured height of one comment row.
            binding.rvStack.updateLayoutParams<ViewGroup.LayoutParams> {
                height = nestedHeight
            }
            binding.rvStack.run {
                layoutManager = layoutManager ?: SkidRightLayoutManager(
                    0.26568267f,
                    0.88f,
                    0.175f
                )
                // The listener casts both layout managers in its constructor, so it is added only
                // after rvAvatar and rvStack each have a SkidRightLayoutManager.
                addOnScrollListener(StackScrollListener(binding))
                isNestedScrollingEnabled = false
                adapter = CommentAdapter(mutableListOf())
            }
        }
        return holder
    }

    class BlogImageAdapter(data: MutableList<String>) :
        com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pdt_catalog_blog_image, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val binding = ItemPdtCatalogBlogImageBinding.bind(holder.itemView)
            ImageLoader.getInstance().loadImageReset(holder.itemView.context, item, binding.ivPic)
        }
    }

    class AvatarAdapter(data: MutableList<Comment>) : com.chad.library.adapter.base.BaseQuickAdapter<Comment, BaseViewHolder>(
        R.layout.item_pdt_catalog_user_avatar, data
    ) {
        override fun convert(holder: BaseViewHolder, item: Comment) {
            val binding = ItemPdtCatalogUserAvatarBinding.bind(holder.itemView)
            ImageLoader.getInstance().loadImageReset(
                holder.itemView.context,
                item.user.avatarUrl,
                binding.ivAvatar
            )
        }
    }

    class CommentAdapter(data: MutableList<Comment>) :
        com.chad.library.adapter.base.BaseQuickAdapter<Comment, BaseViewHolder>(R.layout.item_pdt_catalog_user_comment, data) {
        override fun convert(holder: BaseViewHolder, item: Comment) {
            val binding = ItemPdtCatalogUserCommentBinding.bind(holder.itemView)
            // The first span covers "@name:" and the second the content. For example, name "A" and
            // content "hi" give "@A:hi", spans 0 to 3 and 3 to 5. With empty content the whole
            // text takes the first colour.
            val content = SpannableStringBuilder("@${item.user.name}:${item.content}")
            content.setSpan(
                ForegroundColorSpan("#FF323232".parseColor()),
                0, content.length - item.content.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            content.setSpan(
                ForegroundColorSpan("#FF646464".parseColor()),
                content.length - item.content.length, content.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvComment.text = content
            // Only the first image is shown; an empty list or an empty URL hides the thumbnail.
            val imgUrl = item.imgUrls.firstOrNull()
            if (imgUrl.isNullOrEmpty()) {
                binding.ivPic.visibility = View.GONE
            } else {
                ImageLoader.getInstance().loadCenterCroppedRounded(
                    holder.itemView.context,
                    imgUrl,
                    binding.ivPic,
                    4.dpToPx(),
                )
                binding.ivPic.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Keeps the avatar strip in line with the comment stack. It copies the stack's scroll offset
     * while the stack scrolls, and snaps the avatar strip when the stack starts to settle.
     */
    class StackScrollListener(val binding : ItemPdtCatalogUserBinding) : RecyclerView.OnScrollListener() {
        private val stackLayoutManager = binding.rvStack.layoutManager as SkidRightLayoutManager
        private val listLayoutManager = binding.rvAvatar.layoutManager as SkidRightLayoutManager
        private var scrollState = 0
        /**
         * Asks the stack's snap helper for the position the stack will settle on. It then finds
         * the same position in the avatar strip and scrolls the strip by the distance that the
         * strip's own snap helper works out. It returns early if that avatar is not laid out, and
         * treats a null distance as no move.
         */
        fun snapToNearest() {
            val nearestPosition = stackLayoutManager.snapHelper.getTargetPosition(
                stackLayoutManager
            )
            val targetView = listLayoutManager.findViewByPosition(nearestPosition) ?: return
            val snapDistance = listLayoutManager.snapHelper.calculateDistanceToFinalSnap(listLayoutManager, targetView) ?: intArrayOf(0, 0)
            val (dx, dy) = listOf(
                snapDistance[0],
                snapDistance[1]
            )
            if (dx != 0 || dy != 0) {
                binding.rvAvatar.smoothScrollBy(dx, dy)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            scrollState = newState
            // SETTLING follows a fling or a smooth scroll, so the avatar strip starts toward the
            // stack's target at the same time.
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                snapToNearest()
            }

        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // With no avatars laid out there is nothing to move.
            if (binding.rvAvatar.childCount == 0) {
                return
            }
            // keep the avatar list in step with the comment stack
            val ratio = listLayoutManager.itemWidth.toFloat() / stackLayoutManager.itemWidth
            val x = stackLayoutManager.scrollOffset * ratio
            listLayoutManager.scrollOffset = x.roundToInt()
        }
    }
}
