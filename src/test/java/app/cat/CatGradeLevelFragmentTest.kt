/*
 * Robolectric test that hosts the cat level fragment in a bare FragmentActivity and checks what
 * the page renders. It checks the level label, the number of privilege rows, each row's title and
 * content, and the "new" marker. A class-wide setup serves a local folder to the app before any
 * test runs. level builds the fixture and show attaches the fragment and returns its root view.
 */
package app.cat

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.minemodule.model.CatGradeModel
import org.c2h4.afei.beauty.serveFolder
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** One page of the cat level screen: the level's label and its privileges. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CatGradeLevelFragmentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun pointAtTheStandIn() {
            // The app reads its host once a process: every test class points it at the stand-in.
            serveFolder(File("src/test/resources/support"))
        }
    }

    /**
     * Builds two privileges, and only the second has a decorate image URL. That difference is what
     * the image_new visibility checks rely on.
     */
    private fun level(n: Int) = CatGradeModel.LevelItem().apply {
        level = n
        bgColorStart = "#FFFFFF"
        bgColorEnd = "#000000"
        privilegeItems = listOf(
            CatGradeModel.LevelItem.LevelPrivilege().apply { title = "Gift"; content = "A bag each month" },
            CatGradeModel.LevelItem.LevelPrivilege().apply { title = "Frame"; content = "A gold frame"; decorateImgUrl = "https://img.example/new.png" },
        )
    }

    /**
     * commitNow attaches the fragment synchronously, so requireView works right away. The second
     * argument is the user's own level.
     */
    private fun show(item: CatGradeModel.LevelItem, now: Int): android.view.View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CatGradeLevelFragment.newInstance(item, now)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    @Test
    fun showsTheLevelsPrivilegesAndMarksTheCurrentLevel() {
        // The shown level equals the user's level, which is the case that gets the current-level
        // prefix.
        val page = show(level(3), 3)
        assertEquals("当前:LV3", page.findViewById<TextView>(R.id.tv_grade).text.toString())
        val list = page.findViewById<RecyclerView>(R.id.cat_recycleview)
        // Until the list is measured and laid out, the RecyclerView creates no rows. Laying it out
        // at 1080 by 2000 binds both rows, so the view holder lookups below are not null.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Frame", second.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("A gold frame", second.findViewById<TextView>(R.id.tv_content).text.toString())
        // The row whose privilege has an image URL shows the marker, while the row without one
        // hides it entirely.
        assertEquals(android.view.View.VISIBLE, second.findViewById<android.view.View>(R.id.image_new).visibility)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(android.view.View.GONE, first.findViewById<android.view.View>(R.id.image_new).visibility)

        // Another level than the user's own has no current-level prefix.
        assertEquals("LV4", show(level(4), 3).findViewById<TextView>(R.id.tv_grade).text.toString())
    }
}
