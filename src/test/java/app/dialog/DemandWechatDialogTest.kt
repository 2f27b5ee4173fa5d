/*
 * Shows the consultation dialog in a bare FragmentActivity and reads its views back. The test
 * builds the dialog from a DetailItem, shows it, and flushes the fragment manager so the dialog
 * exists. It then checks the message and the WeChat id, and closes the dialog through its close
 * icon. The app's host is pointed at the served support folder once for the class, before any
 * screen starts.
 */
package app.dialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.model.DetailItem
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.serveFolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The consultation dialog of the skincare plan: the promo's message and a WeChat id to copy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class DemandWechatDialogTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtTheStandIn() {
            // The app reads its host once a process: every test class points it at the stand-in.
            serveFolder(File("src/test/resources/support"))
        }
    }

    @Test
    fun showsTheMessageAndACopyableIdAndCloses() {
        // setup() drives the activity to resumed, so the fragment manager can show a dialog at
        // once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Only the first and third values are asserted below: the message and the id to copy.
        val fragment = DemandWechatDialog.newInstance(DetailItem("Ask our adviser", "Consult", "skin_adviser"))
        fragment.show(activity.supportFragmentManager, "DemandWeChatDialog")
        // show() only queues a transaction; without executing it, requireDialog would find no
        // dialog yet.
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = fragment.requireDialog()
        assertEquals("Ask our adviser", dialog.findViewById<TextView>(R.id.tv_message).text.toString())
        val id = dialog.findViewById<TextView>(R.id.tv_wechat)
        assertEquals("skin_adviser", id.text.toString())
        assertTrue(id.isTextSelectable)
        // Tapping the close icon dismisses the dialog, and that removal is also only queued until
        // the next flush.
        dialog.findViewById<android.view.View>(R.id.iv_close).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertFalse(fragment.isAdded)
    }
}
