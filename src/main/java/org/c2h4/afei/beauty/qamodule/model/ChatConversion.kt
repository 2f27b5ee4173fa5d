/*
 * Runs a scripted consultation chat. It loads a script and a user profile, gives them to a script
 * runner, and turns each step the runner returns into ChatItem entries in a shared messages list.
 * Callers read that list through subscribe, which on its first call replays steps until the cached
 * chat key comes back. launchCollect advances one step and passes on only the new items, and
 * selectOption handles a picked option. Coroutine work runs on the main dispatcher, and progress
 * is saved to AppPreferences through ChatState until clear is called. init must finish first,
 * because it sets up the runner's stage and the user data that each item's trace carries.
 */
package org.c2h4.afei.beauty.qamodule.model

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.qamodule.ChatSnapshotSource
import org.c2h4.afei.beauty.qamodule.AutoChatDataSource
import org.c2h4.afei.beauty.qamodule.rv.ChatModel
import org.c2h4.afei.beauty.qamodule.rv.Msg
import org.c2h4.afei.beauty.qamodule.rv.Option
import org.c2h4.afei.beauty.utils.DownloadUtils
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.DateUtils
import chat.item.ChatAdapter
import chat.item.ChatItem
import chat.item.ChatItemMulti
import chat.item.ChatItemOption
import chat.item.ChatItemOptions
import chat.item.ChatItemTail
import chat.item.LeftArchivesChat
import chat.item.LeftCopyTextChat
import chat.item.LeftImageChat
import chat.item.LeftTextChat
import chat.item.RightCriticalOptionChat
import chat.item.isValidValue
import app.session.ChatCancelledException
import app.session.ChatEndException
import app.session.ChatErrorException
import app.extensions.toJsonString
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.launch

class ChatConversion(
    private val scriptId: Int, private val appType: Int
) : ChatSnapshotSource {

    internal val api = NetworkProvider.promoConsultApi
    private val mainScope = CoroutineScope(Dispatchers.Main)
    /**
     * Error uploads are launched here, apart from mainScope, which carries the chat steps.
     */
    internal val errorScope = CoroutineScope(Dispatchers.Main)
    /**
     * Script runner keyed by scriptId; every step, selection, archive build and profile update
     * goes through it.
     */
    internal val repository = V8Proxy(scriptId)
    internal val messages = mutableListOf<ChatItem>()

    internal var script: ConsultScriptModel.Script? = null
    internal var user: UserModel? = null
    internal var userInfo: String? = null
    private var historyRestored = false

    /**
     * Taken from the script's archives field in init; the archives branch of resolveMsg adds
     * nothing while it is null.
     */
    internal var sessionToken: String? = null

    /**
     * Read from preferences on first access, keyed by scriptId and appType; reportState writes it
     * back keyed by scriptId and the user's uid, or 0 when there is no user.
     */
    internal val state by lazy {
        AppPreferences.getQuestionCache(scriptId, appType)
    }
    /**
     * Once clear sets this, reportState stops writing, so a later step cannot overwrite the reset
     * cache.
     */
    private var cleared = false
    internal var isExhausted = false

    /**
     * True while the first replay runs; subscribers that arrive during it wait in
     * pendingHistoryCallbacks and are served when it ends.
     */
    @Volatile
    private var historyLoading = false
    private val pendingHistoryCallbacks = mutableListOf<(ChatSnapshot) -> Unit>()
    /**
     * Placeholder UserModel with all-null fields, so items built before the script or user is
     * loaded still get an author.
     */
    private val authorOrDefault get() = script?.author ?: UserModel(null, null, null, null)
    internal val userOrDefault get() = user ?: UserModel(null, null, null, null)

    /**
     * Builds the trace JSON attached to each chat item. Gson stores a null argument as JSON null,
     * so every key is present.
     */
    private fun buildParams(
        key: String?,
        contentType: String,
        contentKey: String?,
        contentValueType: String?,
        contentValue: String?
    ) = JsonObject().also {
        it.addProperty("script_uid", scriptId)
        it.addProperty("user_info", userInfo)
        it.addProperty("key", key)
        it.addProperty("content_type", contentType)
        it.addProperty("content_key", contentKey)
        it.addProperty("content_value_type", contentValueType)
        it.addProperty("content_value", contentValue)
    }

    /**
     * The first call fetches the script and the user info and pairs them with combine. Later
     * calls, once script is set, return the cached values at once.
     */
    fun init(onFinish: (ConsultScriptModel.Script, String) -> Unit) {
        val s = script
        if (s == null) {
            mainScope.launch {
                // combine emits only after all three sources have each emitted. A source that
                // fails is reported by its own catch and completes empty, so combine never emits
                // and onFinish is not called.
                combine(
                    api.fetchConsultScript(AppConfig.consultScriptVersion, scriptId).catch { exReport(it) },
                    AutoChatDataSource.getConsultUserInfo().catch { exReport(it) }
                ) { scriptModel, info ->
                    script = scriptModel.script
                    // Missing head_img, user_uid or name fields leave that part of the user null.
                    user = UserModel(info?.userInfos?.get("head_img")?.asString, null, info?.userInfos?.get("user_uid")?.asInt, info?.userInfos?.get("name")?.asString)
                    userInfo = info?.userInfos?.toJsonString()
                    sessionToken = scriptModel.script?.archives
                    // Falls back to "{}" and "[]" so the runner's stage is always set up with
                    // parseable JSON.
                    repository.initStage(userInfo ?: "{}", script?.screenPlays ?: "[]", script?.profileCondition ?: "{}")
                    onFinish(script!!, userInfo!!)
                }.catch { exReport(it) }
                    .collect { }
            }
        } else {
            onFinish(s, userInfo!!)
        }
    }

    fun getScriptId() = scriptId
    fun getAppType() = appType

    /**
     * Three cases: the list already has items, so a snapshot is sent at once; a replay is running,
     * so the callback is queued; or nothing is loaded, so a replay starts.
     */
    override fun subscribe(onNext: (ChatSnapshot) -> Unit) {
        if (messages.isEmpty()) {
            if (historyLoading) {
                pendingHistoryCallbacks.add(onNext)
                return
            }
            historyLoading = true
            val handler = ConversionExceptionHandler(this, onNext)
            mainScope.launch(handler) {
                // Replay the conversation until the cached chat key is reached again
                if (messages.lastOrNull() !is ChatItemTail && state.getChatKey()
                        .isNullOrBlank().not()
                ) {
                    // Each getNext appends one step's items. The loop stops at a tail item, a
                    // blank cached key, or the cached key itself. Example: with cached key "k3"
                    // and steps returning k1, k2, k3, it stops after the third step with all three
                    // steps' items shown.
                    var lastKey = getNext()
                    while (messages.lastOrNull() !is ChatItemTail) {
                        if (state.getChatKey().isNullOrBlank() || lastKey == state.getChatKey()) {
                            historyRestored = true
                            break
                        }
                        lastKey = getNext()
                    }
                }
                // The subscriber that started the replay gets its snapshot before the queued ones.
                onNext(
                    ChatSnapshot(
                        messages.toTypedArray(), state.getMessageCount(), state.isJumpPending()
                    )
                )
                historyLoading = false
                // The queue is copied and cleared before the callbacks run, so it is never
                // iterated while it changes.
                pendingHistoryCallbacks.toTypedArray().also { pendingHistoryCallbacks.clear() }
                    .forEach { it(ChatSnapshot(messages.toTypedArray(), state.getMessageCount(), state.isJumpPending())) }
            }
        } else {
            onNext(ChatSnapshot(messages.toTypedArray(), state.getMessageCount(), state.isJumpPending()))
        }
    }

    /**
     * The lock covers only launching; the coroutine body runs later on the main dispatcher.
     */
    @Synchronized
    override fun launchCollect(onNext: suspend (ChatSnapshot) -> Unit, onComplete: () -> Unit) {
        val handler = ChatExceptionHandler(this, onComplete)
        mainScope.launch(handler) {
            // Nothing more is fetched once the conversation has reached its tail item.
            if (messages.lastOrNull() is ChatItemTail) return@launch
            // Marks where the new items begin, so only they are sent. Example: 5 items before, 2
            // added, so the snapshot holds indices 5 and 6.
            val start = messages.size
            val s = getNext()
            // Saving the key after each step lets a later subscribe replay up to this point.
            state.setChatKey(s)
            reportState()
            LogUtils.dTag("chat_flow", "getNext:$s")
            onNext(ChatSnapshot(messages.subList(start, messages.size).toTypedArray(), state.getMessageCount(), state.isJumpPending()))
        }
    }

    /**
     * Checks run in order: a runner error first, then the end (no question and no options), then
     * question items before option items.
     */
    private suspend fun getNext(): String? {
        val model = repository.getNext()
        val question = model.question
        val options = model.options
        if (model.isError) {
            throw ChatErrorException()
        }
        if (model.question == null && model.options == null) {
            throw ChatEndException()
        }
        if (question != null) {
            resolveMsg(question, model.key)
        }
        if (options != null) {
            resolveOptions(options, model)
        }
        // While a jump is pending the count stays frozen at the value resolveMsg recorded for the
        // jump.
        if (state.isJumpPending().not()) {
            state.setMessageCount(messages.size)
        }
        return model.key
    }

    /**
     * Copies the vararg into an array and runs applySelection on mainScope.
     */
    override fun selectOption(adapter: ChatAdapter, msg: ChatItem, vararg select: Option, onNext: suspend (ChatSnapshot) -> Unit) {
        mainScope.launch { applySelection(msg, arrayOf(*select), onNext, adapter) }
    }

    /** The picked items stay in the list, and the whole list goes to onNext, not complete. */
    private fun selectOptionInPlace(adapter: ChatAdapter, msg: ChatItem, vararg select: Option, onNext: suspend (ChatSnapshot) -> Unit) {
        mainScope.launch {
            // Indices come from this copy, taken before any of this call's changes to messages.
            val items = messages.toList()
            val i = items.indexOf(msg)

            // The last multi-choice item that shares an option with the selection gets a copy
            // marked selected.
            val m = items.filterIsInstance<ChatItemMulti>().lastOrNull {
                it.options.intersect(select.toSet()).any()
            }?.copy(isSelected = true)

            m?.let { messages[i - 1] = it }

            // Every critical option item in the list is replaced by a copy flagged finished.
            messages.filterIsInstance<RightCriticalOptionChat>().forEach {
                messages[messages.indexOf(it)] = it.copy(isFinish = true)
            }

            if (messages.lastOrNull() !is ChatItemMulti && messages.lastOrNull() !is RightCriticalOptionChat) {
                messages[messages.indexOf(msg)] = (msg as ChatItemOptions).copy(selectedOption = select.first())
            }

            // Keys are joined with ";" and null keys become empty. Example: keys "a" and null give
            // "a;".
            val optionKey = select.joinToString(";") { it.key.orEmpty() }
            val selectOptions = repository.setSelect(optionKey)
            for (opt in select) {
                val last = messages.lastOrNull()
                messages.add(
                    LeftTextChat(
                        opt.text?.text?.firstOrNull() ?: "", last != null && last.itemType == chat.item.ChatItemType.rightChatType(), userOrDefault,
                        buildParams(msg.copyTrace()?.get("key")?.asString, "options", opt.key, msg.copyTrace()?.get("content_value_type")?.asString, opt.text?.value?.toJsonString() ?: "")
                    )
                )
                adapter.notifyItemInserted(messages.lastOrNull())
                adapter.notifyItemChanged(messages[i - 1])
            }

            // Follow-up messages from the runner are resolved with the key taken from the picked
            // item's trace.
            selectOptions.forEach {
                resolveMsg(it, msg.copyTrace()?.get("key")?.asString)
            }

            delay(16)

            onNext(ChatSnapshot(messages.toTypedArray(), state.getMessageCount(), state.isJumpPending(), complete = false))
        }
    }

    /**
     * Clears the stored user info, releases the runner asynchronously and saves a fresh ChatState,
     * then sets cleared so reportState writes nothing more.
     */
    fun clear() {
        AutoChatDataSource.clearUserInfo()
        mainScope.launch { repository.release() }
        AppPreferences.saveQaCache(scriptId, user?.uid ?: 0, ChatState())
        cleared = true
    }

    /**
     * Only the first error is reported; the flag is saved with the state, so later errors stay
     * silent until the state is reset. Upload failures are swallowed.
     */
    fun exReport(exception: Throwable) {
        if (state.isErrorReported()) return
        state.setErrorReported(true)
        reportState()
        errorScope.launch {
            val params = JsonObject()
            params.addProperty("error", exception.stackTraceToString())
            params.addProperty("user_info", userInfo)
            // Sends the stack trace and the user info, and ignores any failure of the upload.
            api.saveErrorRecord(params.toString(), scriptId).catch { }.collect {}
        }
    }

    internal fun reportState() {
        if (cleared) return
        AppPreferences.saveQaCache(scriptId, user?.uid ?: 0, state)
    }

    /**
     * Removes duplicate options with distinct. With no option previously selected, it adds one
     * picker chosen by type. Otherwise it replays the stored selection to the runner.
     */
    private suspend fun resolveOptions(
        list: List<Option>,
        model: ChatModel
    ) {
        if (list.isEmpty()) {
            return
        }
        val options = list.distinct()

        // An option counts as selected only when its key is stored with the value true.
        val selects = options.filter { state.getSelectedOptions().containsKey(it.key) && state.getSelectedOptions()[it.key] == true }
        if (selects.isEmpty()) {
            // A type other than null, "multi", or "critical_group" with a groupType adds no
            // picker.
            when {
                model.type == null -> messages.add(ChatItemOptions(options, userInfo = userOrDefault, trace = buildParams(model.key, "options", null, model.type, null)))
                model.type == "multi" -> messages.add(ChatItemMulti(options, userInfo = userOrDefault, trace = buildParams(model.key, "options", null, model.type, null)))
                model.type == "critical_group" && model.groupType != null -> {
                    messages.add(RightCriticalOptionChat(model.groupType, options, userInfo = userOrDefault, trace = buildParams(model.key, "options", null, model.type, null)))
                }
            }
            return
        }

        // The selected keys go to the runner as a JSON array; the first replayed option item is
        // flagged, the rest are not.
        val msgs = repository.setSelect(selects.map { it.key }.toJsonString())
        selects.forEachIndexed { i, opt ->
            messages.add(
                ChatItemOption(
                    opt.text?.text?.firstOrNull() ?: "", i == 0, userOrDefault,
                    buildParams(model.key, "options", opt.key, model.type, opt.text?.value?.toJsonString())
                )
            )
        }
        msgs.forEach { resolveMsg(it, model.key) }
    }

    /**
     * when takes the first branch that matches. A jump message that arrives while a jump is
     * pending falls through to the later branches.
     */
    internal suspend fun resolveMsg(msg: Msg, s: String?) {
        when {
            msg.isText -> {
                msg.text.forEach {
                    val last = messages.lastOrNull()
                    messages.add(
                        LeftTextChat(
                            it, last == null || (last.itemType and 0x400) != 1024, authorOrDefault,
                            buildParams(s, "question", s, msg.type, it),
                        )
                    )
                }
            }

            // Records the message count at the jump; getNext leaves it alone until the flag is
            // cleared.
            msg.isJump && state.isJumpPending().not() -> {
                state.setJumpPending(true)
                state.setMessageCount(messages.size)
            }

            msg.isGetInfo -> {
                // Fetches info for the script author's uid. A failure or an empty flow gives an
                // empty JsonObject, which is still passed to the runner.
                val catInfo = NetworkProvider.promoConsultApi.fetchCatInfo(script?.author?.uid).catch { }
                    .singleOrNull()?.catInfo
                    ?: JsonObject()
                repository.setProfileInfo(catInfo.toJsonString())
            }

            msg.isImage -> {
                val last = messages.lastOrNull()
                val isHeader = last == null || (last.itemType and 0x400) != 1024
                val callValueImage = DownloadUtils.downloadByGlide(msg.valueAsString)
                // Reads only the image bounds, without decoding the pixels.
                val opts =
                    BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(
                    callValueImage?.absolutePath,
                    opts
                )
                val size = opts.outHeight * opts.outWidth
                // An item is added only when height times width is not zero. The ratio is height
                // over width: a 400-wide, 600-high image gives 1.5.
                if (size != 0) {
                    messages.add(
                        LeftImageChat(
                            msg.valueAsString,
                            opts.outHeight.toFloat() / opts.outWidth,
                            authorOrDefault,
                            buildParams(s, "question", s, msg.type, msg.value?.toJsonString()),
                            isHeader,
                        )
                    )
                }
            }

            msg.isCopyInfo -> {
                val last = messages.lastOrNull()
                messages.add(
                    LeftCopyTextChat(
                        msg,
                        last == null || (last.itemType and 0x400) != 1024, authorOrDefault,
                        buildParams(s, "question", s, msg.type, msg.value?.toJsonString()),
                    )
                )
            }

            msg.isArchives -> {
                val last = messages.lastOrNull()
                val isHeader = last == null || (last.itemType and 0x400) != 1024
                // Parses userInfo again to read diag_date and points. A valid date is converted
                // from "yyyy-MM-dd HH:mm:ss" to "yyyyMMdd".
                val info = userInfo?.let { GsonUtils.fromJson(it, JsonObject::class.java) }
                val diagDate =
                    info?.get("diag_date")?.takeIf { it.isValidValue() }?.asString?.let { date ->
                        DateUtils.convertTimeZone(date, "yyyy-MM-dd HH:mm:ss", "yyyyMMdd")
                    }

                // A missing value, value JSON or session token ends this branch without adding an
                // item.
                val value = msg.value ?: return
                val valueJson = value.toJsonString() ?: return
                val token = sessionToken ?: return

                // The runner builds the archive JSON from the value and the session token.
                val archives = GsonUtils.fromJson(repository.makeArchives(valueJson, token), JsonObject::class.java)
                // Adds a fixed note with the converted date, empty when there is no date.
                archives.addProperty(
                    "diag_date",
                    "*\u80a4\u8d28\u6570\u636e\u6765\u81ea\u6700\u8fd1\u4e00\u6b21\u6d4b\u80a4\u7ed3\u679c\uff08" + diagDate.orEmpty() + "\uff09"
                )
                archives.add("diag_points", info?.get("points"))
                messages.add(
                    LeftArchivesChat(
                        msg, archives, isHeader, authorOrDefault, userOrDefault,
                        buildParams(s, "question", s, msg.type, msg.value.toJsonString()),
                    )
                )
            }

            // Throwing ends the current step; subscribe and launchCollect pass it to their
            // exception handlers.
            msg.isClear -> {
                throw ChatCancelledException()
            }
        }
    }

    /**
     * position carries the message count and hasMore carries the jump-pending flag. complete
     * defaults to true; only selectOptionInPlace passes false.
     */
    class ChatSnapshot(val snapList: Array<ChatItem>, val position: Int, val hasMore: Boolean, private val complete: Boolean = true) {
        fun isComplete() = complete
    }

    /**
     * Chat progress saved for each script through AppPreferences: current key, message count, jump
     * flag, selected options and the error flag.
     */
    class ChatState {
        private var seenKeys = hashMapOf<String?, Boolean>()
        private var chatKey: String? = null
        private var messageCount = 0
        private var jumpPending = false
        private var selectedOptions = hashMapOf<String, Boolean>()
        private var errorReported = false
        /**
         * Marks the current key as seen; a null key is also a valid map key here.
         */
        fun markChatKeySeen() {
            seenKeys[chatKey] = true
        }

        fun getChatKey() = chatKey
        fun getMessageCount() = messageCount
        fun getSelectedOptions() = selectedOptions
        fun isChatKeySeen() = seenKeys[chatKey] ?: false
        fun isErrorReported() = errorReported
        fun isJumpPending() = jumpPending
        fun setChatKey(key: String?) {
            chatKey = key
        }

        fun setMessageCount(count: Int) {
            messageCount = count
        }

        fun setSelectedOptions(options: HashMap<String, Boolean>) {
            selectedOptions = options
        }

        fun setErrorReported(reported: Boolean) {
            errorReported = reported
        }

        fun setJumpPending(pending: Boolean) {
            jumpPending = pending
        }
    }


}
