package org.c2h4.afei.beauty.medicalcosmemodule

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.medicalcosmemodule.question.detail.QuestionDetailActivity
import org.c2h4.afei.beauty.medicalcosmemodule.question.mine.QuestionMineActivity
import org.c2h4.afei.beauty.medicalcosmemodule.special.SpecialActivity
import org.c2h4.afei.beauty.product.ProductDetailTest.Companion.awaitText
import org.c2h4.afei.beauty.serveFolder
import org.c2h4.afei.beauty.utils.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.backend.StandInBackend
import java.io.File
import java.nio.file.Files

/**
 * The medical column (/medical/special), a question with its answer (/medical/question/detail)
 * and my questions (/medical/question/mine).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class MedicalColumnTest {
    companion object {
        lateinit var backend: StandInBackend

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend = serveFolder(File("src/test/resources/medical"))
        }
    }

    @Test
    fun columnShowsTheKnownTabsInServerOrder() {
        val activity = Robolectric.buildActivity(SpecialActivity::class.java).setup().get()
        assertNotNull(backend.awaitCall("/medical_cosme/special_column/index/v1", 5000))
        val tabs = activity.findViewById<ViewGroup>(R.ViewIds.tab_sub_title)
        // The tab row fills on the looper, so its child count is polled with idleUntil's defaults:
        // 50 slices of 50 ms.
        idleUntil { tabs.childCount > 0 }
        // "video" is not a tab type the app knows, so it is dropped.
        assertEquals(listOf("百科", "文章"),
            (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() })
    }

    @Test
    fun questionShowsItsTextAndTheWaitingNoteWithoutAnAnswer() {
        val activity = Robolectric.buildActivity(QuestionDetailActivity::class.java,
            Intent().putExtra("question_uid", 21)).setup().get()
        assertEquals("21", backend.awaitCall("/medical_cosme/question_answer/info/v1", 5000)!!.field("question_uid"))
        awaitText(activity, R.id.tv_question_content, "刷酸后泛红怎么办？")
        // The answer field is read only after the question text has appeared.
        assertEquals("等待医美喵解答中…", activity.findViewById<TextView>(R.id.tv_answer_content).text.toString())
    }

    @Test
    fun myQuestionsListAnsweredAndOpenQuestionsWithTheirOwnRows() {
        val activity = Robolectric.buildActivity(QuestionMineActivity::class.java).setup().get()
        // The list's first request asks for page 1.
        assertEquals("1", backend.awaitCall("/medical_cosme/user/question_answer/list/v1", 5000)!!.field("page"))
        val adapter = activity.findViewById<RecyclerView>(R.id.rv_container).adapter!!
        // At least two rows must exist before the view types at positions 0 and 1 are read.
        idleUntil { adapter.itemCount >= 2 }
        // The answered question takes the answer row (2), the open one the question row (1).
        assertEquals(listOf(2, 1), listOf(adapter.getItemViewType(0), adapter.getItemViewType(1)))
        // A tap on the open question's row opens its detail.
        val list = activity.findViewById<RecyclerView>(R.id.rv_container)
        // A holder exists only once the RecyclerView has laid out that position, so it is polled
        // before the click.
        idleUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        var detail: Intent? = null
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { detail = it } != null }
        assertEquals(QuestionDetailActivity::class.java.name, detail?.component?.className)
        // The opened detail must carry question_uid 22, the uid of the open question in row 1.
        assertEquals(22, detail!!.getIntExtra("question_uid", 0))
    }

    @Test
    fun aRefusedAskHidesTheLoading() {
        // Copies the served folder to a temporary directory and overwrites only the ask-guide
        // answer with retcode -1. The shared folder on disk stays untouched.
        val data = Files.createTempDirectory("medical").toFile()
        File("src/test/resources/medical").copyRecursively(data)
        File(data, "medical_cosme/question_answer/question/create/guide/v1.json")
            .writeText("""{"retcode":-1,"retmsg":"稍后再试","is_login":true}""")
        serveFolder(data)
        // Sets is_login in the MMKV store named Local_UserInfo_C2H4, so the ask tap goes on to
        // make the guide request.
        MMKV.mmkvWithID("Local_UserInfo_C2H4").edit().putBoolean("is_login", true).commit()
        try {
            val column = Robolectric.buildActivity(SpecialActivity::class.java).setup().get()
            column.findViewById<View>(R.ViewIds.sl_comment).performClick()
            idleUntil { backend.calls().any { it.path.endsWith("create/guide/v1") } }
            // Taken as the latest dialog once the guide request is seen. After the error answer it
            // must stop showing.
            val loading = ShadowDialog.getLatestDialog() as LoadingDialog
            idleUntil { !loading.isShowing }
            assertFalse(loading.isShowing)
        } finally {
            MMKV.mmkvWithID("Local_UserInfo_C2H4").edit().putBoolean("is_login", false).commit()
            startBackend()
        }
    }
}
