package org.c2h4.afei.beauty.medicalcosmemodule

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.tencent.mmkv.MMKV
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.medicalcosmemodule.question.detail.QuestionDetailActivity
import org.c2h4.afei.beauty.medicalcosmemodule.question.publish.QuestionPublishActivity
import org.c2h4.afei.beauty.medicalcosmemodule.special.SpecialActivity
import org.c2h4.afei.beauty.medicalcosmemodule.special.dialog.ConfirmQuestionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Ask a question: the column's ask button, its confirmation, then compose and send. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class QuestionPublishTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = MedicalColumnTest.startBackend()
    }

    /**
     * A getter, so each use reads whatever backend MedicalColumnTest's companion holds at that
     * moment.
     */
    private val backend get() = MedicalColumnTest.backend
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    @After
    fun signOut() {
        MMKV.mmkvWithID("Local_UserInfo_C2H4").edit().putBoolean("is_login", false).commit()
    }

    private fun nextStarted(): Intent? {
        var started: Intent? = null
        idleUntil { app.nextStartedActivity?.also { started = it } != null }
        return started
    }

    @Test
    fun allowedAskFromTheColumnOpensTheComposer() {
        MMKV.mmkvWithID("Local_UserInfo_C2H4").edit().putBoolean("is_login", true).commit()
        val column = Robolectric.buildActivity(SpecialActivity::class.java).setup().get()
        column.findViewById<View>(R.ViewIds.sl_comment).performClick()
        idleUntil { backend.calls().any { it.path.endsWith("create/guide/v1") } }
        var dialog: ConfirmQuestionDialog? = null
        // The dialog is looked up by its "confirm" fragment tag and polled, since it appears only
        // after the guide request.
        idleUntil { (column.supportFragmentManager.findFragmentByTag("confirm") as? ConfirmQuestionDialog)?.also { dialog = it } != null }
        // Empties the queue so nextStarted sees only what confirm starts.
        while (app.nextStartedActivity != null) Unit
        dialog!!.confirm()
        assertEquals(QuestionPublishActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun sentQuestionOpensItsDetailAndAnEmptyOneIsNotSent() {
        val activity = Robolectric.buildActivity(QuestionPublishActivity::class.java).setup().get()
        backend.awaitCall("/medical_cosme/question_answer/question/placeholder/v1", 5000)!!
        // The served hint rebinds the row: a change animation puts a new field in the old one's place.
        val row = { activity.findViewById<EditText>(R.id.tv_content) }
        idleUntil { row().hint?.toString() == "描述你的皮肤问题" }
        // Captured only after the served hint is in place, so the text is set on the field that
        // stays.
        val field = row()
        assertEquals("描述你的皮肤问题", field.hint?.toString())

        activity.findViewById<View>(R.id.tv_commit).performClick()
        // idle runs what the empty-field tap queued before the recorded calls are checked for a
        // create request.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(backend.calls().none { it.path.endsWith("question/create/v1") })

        // Padded with spaces. The sent content is expected without them.
        field.setText("  刷酸后泛红怎么办？ ")
        // The send button's own debounce window runs on the looper's clock.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        activity.findViewById<View>(R.id.tv_commit).performClick()
        idleUntil { backend.calls().any { it.path.endsWith("question/create/v1") } }
        assertEquals("刷酸后泛红怎么办？",
            backend.awaitCall("/medical_cosme/question_answer/question/create/v1", 0)!!.field("content"))
        // The composer must start the detail with question_uid 33 and finish itself.
        val detail = nextStarted()!!
        assertEquals(QuestionDetailActivity::class.java.name, detail.component?.className)
        assertEquals(33, detail.getIntExtra("question_uid", 0))
        assertTrue(activity.isFinishing)
    }
}
