/*
 * Shows the message being replied to and sends the typed reply. In onCreate, views are found, then
 * route extras are injected into the annotated fields, and then init renders them and starts the
 * send-button watcher. The watcher enables sending only while the edit holds text. sendReply picks
 * a CommentApi call from type (and relationType for 411). Each call disables the button until it
 * finishes and closes the screen on success.
 */
package org.c2h4.afei.beauty.messagemodule.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.lzy.okgo.model.BaseResponse

import me.imid.swipebacklayout.lib.app.SwipeBackActivity

import app.comment.CommentApi

import exposure.TraceSource

import org.c2h4.analysys.allegro.Allegro

import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.MessageUtils
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView

@Route(path = "/message/reply")
class MessageReplyActivity : SwipeBackActivity(), TraceSource {

    @JvmField
    @Autowired(name = "avatar")
    var avatarUrl: String? = null

    @JvmField
    @Autowired(name = "name")
    var userName: String? = null

    @JvmField
    @Autowired(name = "date")
    var date: String? = null

    /**
     * Selects the CommentApi call in sendReply and is reported as uid_type in getTraceParams.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 0

    @JvmField
    @Autowired(name = "message")
    var message: String? = null

    /**
     * Passed as the target id to whichever create call sendReply makes.
     */
    @JvmField
    @Autowired(name = "uid")
    var uid: Int = 0

    /**
     * Consulted only when type is 411.
     */
    @JvmField
    @Autowired(name = "relation_type")
    var relationType: Int = 0

    /**
     * Assigned in findViews; its color, set by the text watcher, mirrors whether sending is
     * enabled.
     */
    var sendText: TextView? = null
    private lateinit var avatarView: CircleImageView
    private lateinit var nameText: TextView
    private lateinit var dateText: TextView
    private lateinit var descText: TextView
    private lateinit var replyEdit: EditText
    var toolSend: RelativeLayout? = null

    /**
     * Created in init, so sendReply relies on init having run first.
     */
    private lateinit var replyPresenter: CommentApi

    private fun bindClickListeners() {
        (findViewById<View>(R.id.tool_back)).setOnClickListener {
            goBack()
        }
        (findViewById<View>(R.id.tool_send)).setOnClickListener {
            sendReply()
        }
    }

    private fun findViews() {
        sendText = findViewById(R.id.tv_send)
        avatarView = findViewById(R.id.iv_logo)
        nameText = findViewById(R.id.tv_name)
        dateText = findViewById(R.id.tv_date)
        descText = findViewById(R.id.tv_desc)
        replyEdit = findViewById(R.id.et)
        toolSend = findViewById(R.id.tool_send)
    }

    private fun showKeyboardDelayed() {
        // Handler() binds to the main looper here, and the 500 ms delay lets the window settle
        // before the soft keyboard is toggled.
        Handler().postDelayed({
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }, 500)
    }

    private fun init() {
        replyPresenter = CommentApi()

        replyEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Deleting the last character disables sending again, so typing "a" then erasing it
            // ends disabled and grey.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    sendText!!.setTextColor(resources.getColor(R.color.color_646464))
                    toolSend!!.isEnabled = false
                } else {
                    sendText!!.setTextColor(resources.getColor(R.color.dynamic_check_text))
                    toolSend!!.isEnabled = true
                }
            }
        })

        ImageLoader.getInstance().loadAppCompatImage(this, avatarUrl, avatarView)
        nameText.text = userName
        // Null or empty dates leave the date view untouched; otherwise the text is parsed as
        // "yyyy-MM-dd HH:mm:ss" and shown as "MM-dd HH:mm".
        if (!TextUtils.isEmpty(date)) {
            dateText.text = DateUtils.convertTimeZone(date!!, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm")
        }
        descText.text = message
    }

    fun goBack() {
        onBackPressed()
    }

    fun sendReply() {
        // Disabling before the request blocks a second tap from sending twice, and each branch's
        // onFinish re-enables it after success or failure.
        toolSend!!.isEnabled = false

        // 102 and 103 post a topic comment, 202 an article comment, 412 and 413 a rate
        // sub-comment, and 411 depends on relationType.
        when (type) {
            102, 103 -> {
                replyPresenter.createTopicComment(uid,  replyEdit.text.toString(), object : ResultCallback<BaseResponse> {
                    override fun onSuccess(baseResponse: BaseResponse) {
                        MessageUtils.showToast("回复成功")
                        onBackPressed()
                    }

                    override fun onError() {
                        MessageUtils.showToast("回复失败")
                    }

                    override fun onFinish() {
                        toolSend!!.isEnabled = true
                    }
                })
            }
            202 -> {
                replyPresenter.createArticleComment(uid, replyEdit.text.toString(), object : ResultCallback<BaseResponse> {
                    override fun onSuccess(baseResponse: BaseResponse) {
                        MessageUtils.showToast("回复成功")
                        onBackPressed()
                    }

                    override fun onError() {
                        MessageUtils.showToast("回复失败")
                    }

                    override fun onFinish() {
                        toolSend!!.isEnabled = true
                    }
                })
            }
            412, 413 -> {
                replyPresenter.createRateSubComment(uid, replyEdit.text.toString(), object : ResultCallback<BaseResponse> {
                    override fun onSuccess(baseResponse: BaseResponse) {
                        MessageUtils.showToast("回复成功")
                        onBackPressed()
                    }

                    override fun onError() {
                        MessageUtils.showToast("回复失败")
                    }

                    override fun onFinish() {
                        toolSend!!.isEnabled = true
                    }
                })
            }
            411 -> {
                // With relationType 413 the reply goes through the same call as types 412 and 413;
                // any other value uses createPrcRateSubComment.
                if (relationType == 413) {
                    replyPresenter.createRateSubComment(uid, replyEdit.text.toString(), object : ResultCallback<BaseResponse> {
                        override fun onSuccess(baseResponse: BaseResponse) {
                            MessageUtils.showToast("回复成功")
                            onBackPressed()
                        }

                        override fun onError() {
                            MessageUtils.showToast("回复失败")
                        }

                        override fun onFinish() {
                            toolSend!!.isEnabled = true
                        }
                    })
                } else {
                    replyPresenter.createPrcRateSubComment(uid, replyEdit.text.toString(), object : ResultCallback<BaseResponse> {
                        override fun onSuccess(baseResponse: BaseResponse) {
                            MessageUtils.showToast("回复成功")
                            onBackPressed()
                        }

                        override fun onError() {
                            MessageUtils.showToast("回复失败")
                        }

                        override fun onFinish() {
                            toolSend!!.isEnabled = true
                        }
                    })
                }
            }
            else -> toolSend!!.isEnabled = true
        }
    }

    // IME actions deliver a null event
    private fun isEnterKey(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true only for an Enter key event consumes it; other actions return false and
        // keep their default handling.
        return event?.keyCode == KeyEvent.KEYCODE_ENTER
    }

    override fun getTraceParams(): JsonObject {
        return Allegro.buildParams(
            "uid_type" to type,
            "uid" to uid
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_reply)
        findViews()
        bindClickListeners()

        // Injection must come after findViews and before init, because init reads the injected
        // fields into the already found views.
        ARouter.getInstance().inject(this)
        init()

        showKeyboardDelayed()

        // The watcher reacts only to changes, so the button is disabled here to match the empty
        // edit at start.
        toolSend!!.isEnabled = false
        replyEdit.setOnEditorActionListener({ v, actionId, event -> this@MessageReplyActivity.isEnterKey(v, actionId, event) })
    }
}
