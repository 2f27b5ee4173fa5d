/*
 * Runs an automated chat page for one script and the current user, and reports analytics for it.
 * onCreate postpones the enter transition and sets up the list and its decorations. The cached
 * chat model's init callback then styles the page, downloads two images in parallel, and only
 * after both are set does it subscribe the presenter. The AutoChatView callbacks insert a whole
 * snapshot (onModelUpdate, which also releases the transition and starts the presenter) or single
 * items (displayMessage, appendMessage). Option clicks go back through presenter.setSelect, and
 * finish, click and expose events all carry the same mainSeq as period_uid.
 */
package org.c2h4.afei.beauty.qamodule

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeClipBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.TransitionSet
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.databinding.ActivityAutoChatBinding
import org.c2h4.afei.beauty.databinding.LayoutSpaceBlankBinding
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.ktx.ActivityDataBindingDelegate
import org.c2h4.afei.beauty.qamodule.model.ChatConversion
import org.c2h4.afei.beauty.qamodule.model.StageCache
import org.c2h4.afei.beauty.qamodule.rv.ChatViewHolder
import org.c2h4.afei.beauty.qamodule.rv.Option
import org.c2h4.afei.beauty.qamodule.rv.control.BaseChatControl.ChatConfig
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
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.DownloadUtils
import org.c2h4.afei.beauty.utils.StatusBarUtils
import org.c2h4.analysys.allegro.Allegro
import org.c2h4.analysys.allegro.screenshot.ScreenShotListenManager
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import exposure.ExposureScrollListener
import exposure.TraceSource
import app.extensions.dpToPx
import app.extensions.scaleForScreen
import app.extensions.setSingleDebouncing
import app.extensions.toJsonString
import capture.viewToBitmap
import chat.item.ChatAdapter
import chat.item.ChatItem
import chat.item.ChatSpacingDecoration
import chat.item.RoundedClipDecoration
import chat.item.RoundedItemAnimator
import transition.SharedElementTransition
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/common/autochat")
class AutoChatActivity : SwipeBackActivity(), AutoChatView, OptionSelectListener,
        ChatItemListener, TraceSource {

    /**
     * Filled by ARouter.inject in onCreate and 0 until then, so the lazy chatModel must not be
     * read before that call.
     */
    @Autowired
    @JvmField
    var scriptUid: Int = 0

    /**
     * When true, onModelUpdate waits an extra 1500 ms (duration + 1000) before starting the
     * presenter.
     */
    @Autowired
    @JvmField
    var isFirst = false

    private val binding by ActivityDataBindingDelegate(this, ActivityAutoChatBinding::class.java)

    /**
     * Set from the uuid passed to the model's init callback, so events sent before that carry a
     * null user_info.
     */
    private var userInfo : String?= null

    /**
     * The model is looked up or created by StageCache for the pair (scriptUid, current user uid),
     * with 0 used when LoginInterceptor returns no user.
     */
    private val chatModel by lazy {
        val user = LoginInterceptor().getUser()
        StageCache.getOrCreate(scriptUid, user?.mCurrentUid ?: 0)
    }

    private val presenter by lazy {
        AutoChatPresenter(this, chatModel)
    }

    /**
     * The same 247 scaled width as the first ChatConfig argument, passed only to
     * RightChatTextControl.
     */
    private val maxWidth by lazy {
        scaleForScreen(binding.root.context, 247)
    }

    /**
     * Shared by the shared-element transition, the window enter transition and the first-entry
     * delay.
     */
    private val duration = 500L

    /**
     * Appends the snapshot above the footer and scrolls to the last position, then 60 dp further.
     * Only then does it resume the postponed enter transition, so the list is filled when the
     * transition runs. The list's visible rect goes into chatConfig.parentLocation just before
     * presenter.start, after the optional delay has let the transition settle.
     */
    override fun onModelUpdate(model: ChatConversion.ChatSnapshot) {
        lifecycleScope.launch {
            adapter.addAllBeforeFooter(
                    model.snapList.asList()
            )

            binding.rvChat.scrollToPosition(adapter.data.size - 1)
            binding.rvChat.smoothScrollBy(0, dpToPx(60))
            ActivityCompat.startPostponedEnterTransition(this@AutoChatActivity)
            if (isFirst) {
                delay(duration + 1000)
            }
            binding.rvChat.getGlobalVisibleRect(chatConfig.parentLocation)
            presenter.start()

            // Posted so exposure is inspected after the newly added rows have been laid out.
            binding.rvChat.post {
                ExposureScrollListener.resetAndInspect(binding.rvChat)
            }
        }
    }

    private val exposeHelper = ExposureScrollListener()
    /**
     * One session id per activity instance, sent as period_uid in every event and copied into
     * chatConfig.periodUid.
     */
    private val mainSeq = CommonUtils.createSessionId()

    private val screenShotManager by lazy { ScreenShotListenManager(this) }

    /**
     * Always reports that no auto-reply is running.
     */
    override fun isAutoReplying(): Boolean {
        return false
    }

    /**
     * Sends the finish event under the config's service name and trace label, with the script uid,
     * user info and session id.
     */
    override fun onComplete() {
        val primaryCounter = chatConfig.serviceName
        val secondaryCounter = chatConfig.traceLabel
        val params = Allegro.buildParams(
                "script_uid" to scriptUid,
                "user_info" to userInfo,
                "period_uid" to mainSeq
        ).toString()
        AnalyticsTracker.trackFinish(primaryCounter, secondaryCounter, params)
    }

    /**
     * Both colours start transparent and are replaced by the model's shading and bgColor in the
     * init callback; the application context is used because this runs as a field initializer.
     */
    private val chatConfig: ChatConfig = ChatConfig(
        scaleForScreen(Utils.getApp(), 247),
        ColorUtil.parseColor(
            "#00000000"
        ),
        ColorUtil.parseColor("#00000000"),
        "[自动咨询页]咨询页组件",
        "自动咨询",
        isParentExposure = true
    )

    /**
     * Each control receives the shared chatConfig, so colour changes made in the init callback
     * reach every control. The option controls get this activity as their OptionSelectListener,
     * and the 60 dp value matches the extra scroll in onModelUpdate.
     */
    private val adapter by lazy {
        ChatAdapter(
            arrayOf(
                SpaceBlankControl(chatConfig),
                LeftChatTextControl(chatConfig),
                LeftMsgDotControl(this, chatConfig),
                LeftChatImageControl(chatConfig),
                LeftChatCopyTextControl(chatConfig),
                LeftArchivesControl(chatConfig),
                RightChatTextControl(maxWidth, chatConfig),
                RightChatOptionControl(
                    this,
                    chatConfig
                ),
                RightChatMultiOptionControl(
                    this,
                    chatConfig
                ),
                RightChatCriticalOptionControl(
                    this,
                    chatConfig
                )
            ), dpToPx(60)
        )
    }

    /**
     * Updates an item already in the adapter instead of inserting a new row.
     */
    override suspend fun appendMessage(item: ChatItem) {
        adapter.updateItem(item)
    }

    /**
     * The coroutine resumes only inside the animator's finished callback, so messages are added
     * one at a time after the previous 500 ms add animation. Exposure is re-checked 1 s later,
     * after the new row has animated in.
     */
    override suspend fun displayMessage(item: ChatItem) {
        // Wait for running item animations before inserting the next message
        suspendCoroutine<Unit> { continuation ->
            binding.rvChat.itemAnimator?.isRunning {
                adapter.addItem(item)
                binding.rvChat.scrollToPosition(adapter.data.size - 1)
                binding.rvChat.postDelayed({
                    ExposureScrollListener.resetAndInspect(binding.rvChat)
                }, 1000L)
                continuation.resume(Unit)
            }
        }
    }

    /**
     * Renders the chat list itself to a bitmap, not the saved screenshot file, and decodes every
     * code HMS Scan finds in it. The first result whose raw value contains "wechat" triggers a
     * single click event with the QR-code label suffix; if none matches, nothing is sent.
     */
    private fun pickWechatCode() {
        val y = binding.rvChat
        //直接返回解码结果
        val hmsScans = ScanUtil.decodeWithBitmap(
            this,
            viewToBitmap(y),
            HmsScanAnalyzerOptions.Creator().create()
        )!!
        var wcode: HmsScan? = null
        for (code in hmsScans) {
            if (code.originalValue.contains("wechat")) {
                wcode = code
                break
            }
        }
        if (wcode != null) {
            val primaryCounter = chatConfig.serviceName
            val secondaryCounter = chatConfig.traceLabel + "-微信二维码元件"
            val params = Allegro.buildParams(
                "script_uid" to scriptUid,
                "user_info" to userInfo,
                "period_uid" to mainSeq
            ).toString()
            AnalyticsTracker.trackClick(primaryCounter, secondaryCounter, params)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first so scriptUid and isFirst are set before chatModel or presenter are
        // first read.
        ARouter.getInstance().inject(this)
        BarUtils.setStatusBarLightMode(window, true)
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        // Held until onModelUpdate has filled the list, so shared elements animate into a populated
        // screen.
        ActivityCompat.postponeEnterTransition(this)
        val sharedTransition = TransitionSet()
        // The same 500 ms duration is reused by onModelUpdate to time the first-entry delay.
        sharedTransition.duration = duration
        sharedTransition.addTransition(SharedElementTransition(true).addTarget("decorate"))
        sharedTransition.addTransition(ChangeBounds())
        sharedTransition.addTransition(ChangeTransform())
        sharedTransition.addTransition(ChangeClipBounds())
        sharedTransition.addTransition(ChangeImageTransform())
        window.sharedElementEnterTransition = sharedTransition
        // Gives the window enter transition the same duration as the shared-element set.
        window.enterTransition.duration = duration
        setContentView(R.layout.activity_auto_chat)
        binding.ivBack.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = StatusBarUtils.getStatusBarHeight(this@AutoChatActivity)
        }
        binding.ivBack.setSingleDebouncing {
            finish()
        }
        // These names pair the views with the same-named shared elements of the launching screen;
        // the ivDecorate target of SharedElementTransition above relies on the "decorate" name.
        ViewCompat.setTransitionName(binding.tvTitle, "tvTitle")
        ViewCompat.setTransitionName(binding.ivHeader, "header")
        ViewCompat.setTransitionName(binding.ivDecorate, "decorate")
        ViewCompat.setTransitionName(binding.vFg, "vfg")
        ViewCompat.setTransitionName(binding.vBg, "vBg")
        ViewCompat.setTransitionName(binding.rvChat, "rvChat")

        binding.ivDecorate.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = StatusBarUtils.getStatusBarHeight(this@AutoChatActivity)
        }
        binding.ivHeader.setOffset(0f, 1f)
        binding.ivDecorate.setOffset(0f, 1f)
        binding.rvChat.layoutManager = LinearLayoutManager(this)
        binding.rvChat.adapter = adapter
        val animator = RoundedItemAnimator()
        // Matches duration, which displayMessage waits on through isRunning.
        animator.addDuration = 500L
        binding.rvChat.itemAnimator = animator
        binding.rvChat.addItemDecoration(RoundedClipDecoration(topRightRadius = 0, bottomLeftRadius = 0))
        binding.rvChat.addItemDecoration(ChatSpacingDecoration())
        binding.rvChat.addOnScrollListener(exposeHelper)
        // A 120 dp blank row is added before any message arrives, so the list is not empty while
        // the model loads.
        val blankExposureProvider = LayoutSpaceBlankBinding.inflate(
            layoutInflater,
            binding.rvChat,
            false
        )
        blankExposureProvider.root.updateLayoutParams {
            this.height = dpToPx(120)
        }
        adapter.addBeforeFooter(blankExposureProvider.root)

        // Images are picked by imgPos: "inner_bg" goes to ivHeader and "inner_corner" to
        // ivDecorate. The order of the download array fixes this, so files[0] is the background
        // and files[1] the corner. A missing entry gives a null URL for that slot.
        chatModel.init { model, uuid ->
            LogUtils.dTag("autochat", "model init")
            chatConfig.lightColor = ColorUtil.parseColor(model.extraInfo.shading)
            chatConfig.color = ColorUtil.parseColor(model.extraInfo.bgColor)
            chatConfig.periodUid = mainSeq
            userInfo = uuid
            val imgBg = model.extraInfo.images?.firstOrNull { it?.imgPos == "inner_bg" }?.imgUrl
            val imgDeco = model.extraInfo.images?.firstOrNull { it?.imgPos == "inner_corner" }?.imgUrl
            binding.clContent.setBackgroundColor(chatConfig.lightColor)
            binding.vBg.setBubbleColor(chatConfig.lightColor)
            binding.tvTitle.text = model.extraInfo.title
            lifecycleScope.launch {
                val files = arrayOf(imgBg, imgDeco).map {
                    async { DownloadUtils.downloadByGlide(it) }
                }.awaitAll()
                val header = binding.ivHeader
                header.setImageBitmap(BitmapFactory.decodeFile(files[0]?.absolutePath))
                val decoration = binding.ivDecorate
                decoration.setImageBitmap(BitmapFactory.decodeFile(files[1]?.absolutePath))
                // Subscribing only after both bitmaps are set keeps messages from arriving before
                // the header art is shown.
                presenter.subscribeMessages()
            }
        }

        // Every screenshot taken while the activity is started triggers a scan of the current chat
        // list.
        screenShotManager.setListener(object : ScreenShotListenManager.ScreenShotListener {
            override fun onScreenshotTaken(screenshotPath: String?) {
                pickWechatCode()
            }
        })
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * The presenter gets the selection first; then one expose event is sent per clicked option.
     * For example, two options in a multi-select give two events, each with its own content_key
     * and content_value.
     */
    override fun onOptionSelected(
        parent: ChatItem,
        holder: ChatViewHolder,
        vararg clickedItems: Option
    ) {
        presenter.setSelect(adapter, parent, *clickedItems)
        clickedItems.forEach {
            val affectedScope = holder.trackData?.copyTrace()
            val primaryCounter = chatConfig.serviceName
            val secondaryCounter = chatConfig.traceLabel + "-问答元件"
            // This fills a copy of the holder's trace. addProperty replaces earlier
            // content_key/content_value on each pass, and a null trackData gives the string
            // "null".
            val params: String = affectedScope?.apply {
                this.addProperty("content_key", it.key)
                this.addProperty("content_value", it.text?.value?.toJsonString())
            }.toString()
            AnalyticsTracker.trackExpose(
                primaryCounter,
                secondaryCounter,
                params
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onItemUpdated(item: ChatItem) {
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Listening runs only between onStart and onStop, so screenshots taken while the page is
     * hidden are ignored.
     */
    override fun onStart() {
        super.onStart()
        screenShotManager.startListening()
    }

    override fun onStop() {
        super.onStop()
        screenShotManager.stopListening()
    }

    /**
     * Base trace parameters for this source: the script uid plus a fixed version of 3.
     */
    override fun getTraceParams(): JsonObject =
        Allegro.buildParams("script_uid" to scriptUid, "version" to 3)
}
