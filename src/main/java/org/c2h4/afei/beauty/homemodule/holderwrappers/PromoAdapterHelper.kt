/*
 * Binds question-and-answer promo items in the home feed to a view holder that plays a scripted
 * auto chat inside an embedded RecyclerView. bindPromo reads a script id from the promo's extra
 * info, stores the promo on the holder and calls startChat. startChat loads a StageCache entry for
 * that script and user, styles and sizes the card from the loaded script info, then subscribes an
 * AutoChatPresenter that feeds messages back through appendMessage, displayMessage and
 * onModelUpdate. While the script has more to show, a blank footer and a jump button open the full
 * chat screen. Show, finish, exposure and click events carry the card's rank, promo uid, script
 * uid and user info.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.extensions.dpToPx
import app.extensions.scaleForScreen
import app.extensions.setSingleDebouncing
import app.extensions.toJsonString
import com.bumptech.glide.Glide
import chat.item.ChatAdapter
import chat.item.ChatItem
import chat.item.RoundedItemAnimator
import chat.item.ChatSpacingDecoration
import chat.item.RoundedClipDecoration
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import exposure.ExposureScrollListener
import exposure.ExposureViewHolder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.analysis.PromoEvent
import org.c2h4.afei.beauty.base.ViewScope
import org.c2h4.afei.beauty.databinding.LayoutHomeQaRootBinding
import org.c2h4.afei.beauty.databinding.LayoutSpaceBlankBinding
import org.c2h4.afei.beauty.homemodule.model.PromoModel.Promo
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.qamodule.AutoChatPresenter
import org.c2h4.afei.beauty.qamodule.AutoChatView
import org.c2h4.afei.beauty.qamodule.model.ChatConversion
import org.c2h4.afei.beauty.qamodule.model.StageCache
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import org.c2h4.afei.beauty.qamodule.rv.Option
import org.c2h4.afei.beauty.qamodule.rv.control.BaseChatControl
import org.c2h4.afei.beauty.qamodule.rv.control.ChatItemListener
import org.c2h4.afei.beauty.qamodule.rv.control.LeftArchivesControl
import org.c2h4.afei.beauty.qamodule.rv.control.LeftChatCopyTextControl
import org.c2h4.afei.beauty.qamodule.rv.control.LeftChatImageControl
import org.c2h4.afei.beauty.qamodule.rv.control.LeftChatTextControl
import org.c2h4.afei.beauty.qamodule.rv.control.LeftMsgDotControl
import org.c2h4.afei.beauty.qamodule.rv.control.OptionSelectListener
import org.c2h4.afei.beauty.qamodule.rv.control.RightChatCriticalOptionControl
import org.c2h4.afei.beauty.qamodule.rv.control.RightChatMultiOptionControl
import org.c2h4.afei.beauty.qamodule.rv.control.RightChatOptionControl
import org.c2h4.afei.beauty.qamodule.rv.control.RightChatTextControl
import org.c2h4.afei.beauty.qamodule.rv.control.SpaceBlankControl
import org.c2h4.afei.beauty.utils.parseColor
import org.c2h4.afei.beauty.utils.navigation

object PromoAdapterHelper {

    /**
     * Shared by every holder because it lives on the object. It is passed to each exposure call,
     * and startChat compares it with the holder's lastPromoFlag, so changing it makes the next
     * bind restart even for the same script and user.
     */
    var cachedPromoType = 0



    /**
     * Returns the Int stored under key "3" of the typeValue JSON. The result is null when the
     * extra info, typeValue or key is missing, or when the access throws (typeValue not an object,
     * value not a number). A null result leaves bindPromo doing nothing beyond setting padding.
     */
    fun getPromoTypeId(model: Promo): Int? = model.promoExtraInfo?.typeValue?.let {
        try {
            it.asJsonObject.get("3")?.asInt
        } catch (e: Exception) {
            null
        }
    }

    fun loadImage(imageView: ImageView, url: String?, onLoadFinish: () -> Unit = {}) {
        // A null url clears any earlier request and image on the view, so a recycled view does not
        // keep a previous picture; the method then returns without loading.
        url ?: Glide.with(imageView).clear(imageView)
        if (url == null) {
            return
        }

        Glide.with(imageView)
            .load(url)
            .into(imageView)
    }

    fun bindPromo(holder: PromoAdapterHelper.PromoViewHolder, data: Promo) {
        holder.binding.root.apply {
            // Only adapter position 0 gets a 12dp top padding. Every other position sets it back
            // to 0, which also resets a recycled holder that was once at the top.
            setPadding(paddingLeft, if (holder.bindingAdapterPosition == 0) dpToPx(12) else dpToPx(0), paddingRight, paddingBottom)
        }
        // promo must be set before startChat, because startChat reads promo?.uid and its init
        // callback reads the promo's extra.
        getPromoTypeId(data)?.also {
            holder.promo = data
            holder.startChat(it, LoginInterceptor().getUser()?.mCurrentUid ?: 0)
        }
    }

    /**
     * The six views get transition names so that makeTransitionOptions can pass them as shared
     * elements keyed by these names.
     */
    fun createViewHolder(viewGroup: ViewGroup): PromoAdapterHelper.PromoViewHolder = LayoutHomeQaRootBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false).apply {
        ViewCompat.setTransitionName(ivHeader, "header")
        ViewCompat.setTransitionName(ivDecorate, "decorate")
        ViewCompat.setTransitionName(vFg, "vfg")
        ViewCompat.setTransitionName(vBg, "vBg")
        ViewCompat.setTransitionName(rvChat, "rvChat")
        ViewCompat.setTransitionName(tvTitle, "tvTitle")
    }.run { PromoAdapterHelper.PromoViewHolder(this) }.also {
        it.setIsRecyclable(true)
    }

    /**
     * Serves as the chat view for its AutoChatPresenter and as the listener given to the option
     * and dot controls. Its coroutine scope comes from a ViewScope attached to the binding root.
     */
    class PromoViewHolder(val binding: LayoutHomeQaRootBinding) : ExposureViewHolder(binding.root), AutoChatView,
        CoroutineScope by ViewScope().also({
            it.attach(binding.root)
        }), OptionSelectListener, ChatItemListener {
        private val scrollListener = ExposureScrollListener()
        // This single config instance goes to every control. startChat later changes its colors,
        // rank and promoUid, and inExposure changes its parent location and exposure flag, so the
        // controls share those edits.
        private val chatInfo = BaseChatControl.ChatConfig(
            Utils.getApp().scaleForScreen(247),
            "#1AFC6A64".parseColor(),
            "#FFFC6A64".parseColor(),
            "[主页]首页信息列表-推广组件(问答类型)",
            "推广"
        )
        // Same scaled width as the first ChatConfig argument; it is given only to the right-side
        // text control.
        private val chatWidth = binding.root.context.scaleForScreen(247)

        // One control per kind of chat item. The controls built with this report back to this
        // holder.
        private val chatAdapter = ChatAdapter(
            arrayOf(
                SpaceBlankControl(chatInfo),
                LeftChatTextControl(
                    chatInfo
                ),
                LeftMsgDotControl(this, chatInfo),
                LeftChatImageControl(
                    chatInfo
                ), LeftChatCopyTextControl(chatInfo),
                LeftArchivesControl(
                    chatInfo
                ), RightChatTextControl(chatWidth, chatInfo),
                RightChatOptionControl(this, chatInfo),
                RightChatMultiOptionControl(
                    this,
                    chatInfo
                ),
                RightChatCriticalOptionControl(this, chatInfo)
            )
        )
        // scriptUid, currentUid and lastPromoFlag are the key that startChat compares against to
        // skip a repeated bind. Their initial values, 0 and the logged-in uid, take part in that
        // first comparison.
        private var scriptUid = 0
        private var chatController: AutoChatPresenter? = null
        var promo: Promo? = null
        private var currentUid = LoginInterceptor().getUser()?.mCurrentUid ?: 0
        private var lastPromoFlag = 0

        // Opens the auto-chat screen with a shared-element transition and isFirst set. It then
        // posts addSpaceBlank one second later, so the footer and jump button appear after the
        // screen has started.
        override fun isAutoReplying(): Boolean {
            navigation("/common/autochat") {
                withOptionsCompat(makeTransitionOptions())
                withInt("scriptUid", scriptUid)
                withBoolean("isFirst", true)
            }
            binding.slJump.postDelayed({
                addSpaceBlank()
            }, 1000)
            return true
        }

        // The root view's context must itself be an Activity, or the cast throws. Each view is
        // paired with the transition name given in createViewHolder.
        fun makeTransitionOptions(): ActivityOptionsCompat {
            return ActivityOptionsCompat.makeSceneTransitionAnimation(
                binding.root.context as Activity,
                *listOf(
                    binding.ivHeader,
                    binding.ivDecorate,
                    binding.vFg,
                    binding.vBg,
                    binding.rvChat,
                    binding.tvTitle
                ).map { Pair(it, ViewCompat.getTransitionName(it)) }.toTypedArray()
            )
        }

        // Adds the item straight away. Unlike displayMessage, it does not wait for running item
        // animations.
        override suspend fun appendMessage(item: ChatItem) {
            chatAdapter.addItem(item)
        }

        // ItemAnimator.isRunning calls its listener once no animations are running, right away if
        // none are running. The coroutine therefore resumes only after the previous 500 ms add
        // animation ends, which paces the messages. The item goes before the footer, the list
        // scrolls to the end, and an exposure check is posted for one second later.
        override suspend fun displayMessage(item: ChatItem) {
            suspendCoroutine<Unit> { cont ->
                binding.rvChat.itemAnimator?.isRunning {
                    chatAdapter.addBeforeFooter(item)
                    binding.rvChat.scrollToPosition(chatAdapter.data.size - 1)
                    binding.rvChat.postDelayed({
                        ExposureScrollListener.inspectAndExpose(binding.rvChat)
                    }, 1000)
                    cont.resume(Unit)
                }
            }
        }

        init {
            // Turning off nested scrolling stops the inner chat list from joining nested scrolling
            // with the feed that contains it.
            binding.rvChat.setNestedScrollingEnabled(false)
            binding.rvChat.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvChat.adapter = chatAdapter
            // The 500 ms add duration also sets how long each displayMessage call waits before the
            // next message.
            binding.rvChat.itemAnimator = RoundedItemAnimator().apply {
                addDuration = 500
            }
            binding.rvChat.addItemDecoration(RoundedClipDecoration())
            binding.rvChat.addItemDecoration(ChatSpacingDecoration())
            binding.rvChat.addOnScrollListener(scrollListener)
            binding.ivHeader.setOffset(0f, 1f)
            binding.ivDecorate.setOffset(0f, 1f)
            binding.slJump.setBubbleColor(chatInfo.color)
        }

        // Reports false until the card has been laid out and startChat's callback has set
        // userInfo. After that, the card counts as exposed when its middle half lies inside the
        // parent's visible rect. Example: a card at y=400 with height 800 gives the band
        // 600..1000; a parent rect of 200..1100 contains it, so the result is true. The result is
        // stored on chatInfo, and an exposure check of the inner items follows.
        override fun inExposure(): Boolean {
            if (binding.root.height == 0) return false
            if (userInfo == null) {
                return false
            }
            // parentLocation is a Rect that is reused and overwritten in place by
            // getGlobalVisibleRect.
            val location = chatInfo.parentLocation
            (itemView.parent as ViewGroup).getGlobalVisibleRect(location)
            val itemLocationOnScreen = IntArray(2)
            binding.root.getLocationOnScreen(itemLocationOnScreen)

            val top = itemLocationOnScreen[1] + binding.root.height * 0.25
            val bottom = itemLocationOnScreen[1] + binding.root.height * 0.75
            val exposure = (itemLocationOnScreen[0] >= 0 && top > location.top && bottom < location.bottom)
            chatInfo.isParentExposure = exposure
            ExposureScrollListener.inspectAndExpose(binding.rvChat)
            return exposure
        }

        override fun onModelUpdate(model: ChatConversion.ChatSnapshot) {
            // Restores a snapshot by showing its first min(position, size) items. For example,
            // position 5 over 3 items shows all 3, while position 2 shows 2.
            chatAdapter.setItems(model.snapList.copyOfRange(0, kotlin.math.min(model.position, model.snapList.size)).asList())
            binding.rvChat.scrollToPosition(chatAdapter.data.size - 1)
            // The 60dp nudge matches the height of the space-blank footer.
            binding.rvChat.smoothScrollBy(0, dpToPx(60))
            // When more is left, the footer and jump button are shown. Otherwise the presenter
            // restarts and the jump button is hidden.
            if (model.hasMore) {
                addSpaceBlank()
            } else {
                chatController?.start()
                binding.gpJump.visibility = View.INVISIBLE
            }
            ExposureScrollListener.inspectAndExpose(binding.rvChat)
        }

        override fun onOptionSelected(
            msg: ChatItem,
            holder: ChatViewHolder,
            vararg option: Option
        ) {
            // Hands the selection to the presenter, then sends one click event per selected option
            // with its key and its text as JSON.
            chatController?.setSelect(chatAdapter, msg, *option)
            for (o in option) {
                val pageName = chatInfo.serviceName
                val elementSource = chatInfo.traceLabel + "-问答元件"
                // If buildExposureParams returns null, toString on the null receiver makes the
                // property the string "null".
                val property = holder.buildExposureParams()?.apply {
                    addProperty("content_key", o.key)
                    addProperty("content_value", o.text?.value?.toJsonString())
                }.toString()
                AnalyticsTracker.trackClick(
                    pageName,
                    elementSource,
                    property
                )
            }

            // Sent once per selection whatever the number of options, including when none are
            // passed.
            PromoEvent.uploadClick(1, promo?.uid ?: 0)
        }

        // Set in startChat's init callback. It stays null until then, which keeps inExposure
        // returning false.
        private var userInfo: String? = null

        // rank is the 1-based adapter position. duration comes from the caller and is sent with
        // the show event.
        override fun onUploadTrace(duration: Long) {
            AnalyticsTracker.trackShow(
                serviceName = chatInfo.serviceName,
                label = chatInfo.traceLabel,
                eventParameter = Allegro.buildParams(
                    "rank" to bindingAdapterPosition + 1,
                    "rank" to bindingAdapterPosition + 1,
                    "promo_uid" to promo?.uid,
                    "script_uid" to scriptUid,
                    "user_info" to userInfo,
                    "duration" to duration
                ).toString(),

                )
        }

        // Sends the finish event with the same identifying parameters as the show event, without a
        // duration.
        override fun onComplete() {
            AnalyticsTracker.trackFinish(
                serviceName = chatInfo.serviceName,
                label = chatInfo.traceLabel,
                eventParameter = Allegro.buildParams(
                    "rank" to bindingAdapterPosition + 1,
                    "promo_uid" to promo?.uid,
                    "script_uid" to scriptUid,
                    "user_info" to userInfo
                ).toString()
            )
        }

        override fun uploadExposure() {
            // The Boolean returned here decides whether PromoEvent.uploadExposure runs below.
            val record = AnalyticsTracker.trackExposeOnce(
                serviceName = chatInfo.serviceName,
                label = chatInfo.traceLabel,
                eventParameter = Allegro.buildParams(
                    "rank" to bindingAdapterPosition + 1,
                    "promo_uid" to promo?.uid,
                    "script_uid" to scriptUid,
                    "user_info" to userInfo
                ).toString(), cachedPromoType
            )
            // The jump element is reported only while its group is visible, which happens after
            // addSpaceBlank and until the next restart or rebind.
            if (binding.gpJump.visibility == View.VISIBLE) {
                val pageName = chatInfo.serviceName
                val elementSource = chatInfo.traceLabel + "-查看详情元件"
                val property = Allegro.buildParams(
                    "rank" to bindingAdapterPosition + 1,
                    "promo_uid" to promo?.uid,
                    "script_uid" to scriptUid,
                    "user_info" to userInfo
                ).toString()
                AnalyticsTracker.trackExposeOnce(
                    pageName,
                    elementSource,
                    property, cachedPromoType
                )
            }
            if (record) {
                PromoEvent.uploadExposure(1, promo?.uid ?: 0)
            }
        }

        // The rank is refreshed on every call, even when the method returns early because script,
        // user and promo flag match the last bind. A new bind hides the jump button, detaches the
        // old presenter and creates a new one, then sets the cached stage as its data source.
        fun startChat(scriptUid: Int, currentUid: Int) {
            chatInfo.rank = bindingAdapterPosition + 1
            // Same script, user and promo flag are already bound
            if (scriptUid == this.scriptUid && currentUid == this.currentUid && lastPromoFlag == cachedPromoType) {
                return
            }
            lastPromoFlag = cachedPromoType
            chatInfo.promoUid = promo?.uid
            this.scriptUid = scriptUid
            this.currentUid = currentUid
            binding.gpJump.visibility = View.INVISIBLE
            chatController?.detach()
            chatController = AutoChatPresenter(
                this@PromoViewHolder
            )
            StageCache.getOrCreate(scriptUid, currentUid).apply {
                chatController?.dataSource = this
                // The userInfo parameter hides the field of the same name, so the field is written
                // through this@PromoViewHolder.
                init { scriptInfo, userInfo ->
                    val loadedScriptUid = scriptInfo.uid
                    // Results for a script other than the one requested, or for a promo without a
                    // ScriptExtra, are dropped. In that case subscribeMessages is never called and
                    // no messages play.
                    if (loadedScriptUid == null || loadedScriptUid != scriptUid) {
                        return@init
                    }
                    val extra = promo?.promoExtraInfo?.extra
                    if (extra !is Promo.ScriptExtra) {
                        return@init
                    }
                    chatInfo.lightColor = scriptInfo.extraInfo.shading.parseColor()
                    chatInfo.color = scriptInfo.extraInfo.bgColor.parseColor()
                    this@PromoViewHolder.userInfo = userInfo
                    val backgroundImageUrl = scriptInfo.extraInfo.images?.find {
                        it?.imgPos == "outer_bg"
                    }?.imgUrl
                    val decorationImageUrl = scriptInfo.extraInfo.images?.find {
                        it?.imgPos == "outer_corner"
                    }?.imgUrl
                    binding.tvTitle.text = scriptInfo.extraInfo.title
                    binding.slJump.setBubbleColor(chatInfo.color)
                    binding.ivDecorate.apply {
                        val layoutParams = this.layoutParams
                        // The height is the scaled 343 multiplied by outerCornerRadio. For
                        // example, with a scaled value of 686 and a radio of 0.2, the height is
                        // round(137.2) = 137.
                        layoutParams.height =
                            (binding.root.context.scaleForScreen(343).toFloat() * extra.outerCornerRadio)
                                .roundToInt()
                        this.layoutParams = layoutParams
                    }
                    binding.ivHeader.apply {
                        val layoutParams = this.layoutParams
                        layoutParams.height =
                            (binding.root.context.scaleForScreen(343) * extra.outerBgRadio).roundToInt()
                        this.layoutParams = layoutParams
                    }
                    // Uses Int math: scaled 335 times ratio height, divided by the ratio width (at
                    // least 1), minus (decoration height − 20dp). Example: 670*3/2 = 1005, and
                    // 1005 − (137 − 40) = 908. This depends on ivDecorate's height being set just
                    // above. With no ratio the result is null, and vBg and vFg keep their current
                    // height.
                    val height = scriptInfo.extraInfo.ratio?.let {
                        val i1 = binding.rvChat.context.scaleForScreen(335)
                        i1 * (it.height ?: 0) /
                                (it.width?.coerceAtLeast(1) ?: 1) - (binding.ivDecorate.layoutParams.height - dpToPx(20))

                    }
                    binding.vBg.apply {
                        val layoutParams = this.layoutParams
                        height?.also { layoutParams.height = it }
                        this.layoutParams = layoutParams
                    }
                    binding.vFg.apply {
                        val layoutParams = this.layoutParams
                        height?.also { layoutParams.height = it }
                        this.layoutParams = layoutParams
                    }

                    // A missing image url clears the view instead of loading.
                    loadImage(binding.ivDecorate, decorationImageUrl)
                    loadImage(binding.ivHeader, backgroundImageUrl)
                    binding.vBg.setBubbleColor(chatInfo.color)
                    LogUtils.dTag("taylor", "scriptUid:" + scriptUid, this@PromoViewHolder.hashCode())
                    // Messages are subscribed only after the card is styled and sized, so the
                    // first messages use the script's colors.
                    chatController?.subscribeMessages()
                }
            }

        }

        // Tints the cover and adds a 60dp footer to the chat list, then wires the debounced jump
        // button. A click opens the chat screen without transitions and sends a click event plus a
        // promo click. Making the group visible also lets uploadExposure report the jump element.
        private fun addSpaceBlank() {
            binding.ivCover.imageTintList = ColorStateList.valueOf(chatInfo.color)
            LayoutSpaceBlankBinding.inflate(LayoutInflater.from(binding.root.context), binding.rvChat, false).apply {
                root.layoutParams = root.layoutParams.apply {
                    height = dpToPx(60)
                }
                chatAdapter.addFooter(root)
            }
            binding.rvChat.scrollToPosition(chatAdapter.data.size - 1)
            binding.slJump.setSingleDebouncing {
                navigation("/common/autochat") {
                    withInt("scriptUid", scriptUid)
                }
                val pageName = chatInfo.serviceName
                val elementSource = chatInfo.traceLabel + "-查看详情元件"
                val property = Allegro.buildParams(
                    "rank" to bindingAdapterPosition + 1,
                    "promo_uid" to promo?.uid,
                    "script_uid" to scriptUid,
                    "user_info" to userInfo
                ).toString()
                AnalyticsTracker.trackClick(pageName, elementSource, property)
                PromoEvent.uploadClick(1, promo?.uid ?: 0)
            }
            binding.gpJump.visibility = View.VISIBLE
        }

        override fun onItemUpdated(item: ChatItem) {
        }
    }
}
