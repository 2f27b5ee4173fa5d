/*
 * Opens MainActivity against the served backend and checks its home tab. The tests look at the
 * sizing of the function bar, the feed's articles and catalogs, a feed changed by a served promo,
 * and the toolbar padding that MainViewModel reports. Compose content is found with awaitShown and
 * clicked through its semantics actions. View text is found with awaitText.
 */
package org.c2h4.afei.beauty.homemodule

import android.content.Intent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.c2h4.afei.beauty.HomeServedScreens
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitShown
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.backend
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.mainmodule.MainActivity
import org.c2h4.afei.beauty.mainmodule.MainViewModel
import org.c2h4.afei.beauty.product.feature.calalog.ProductCatalogActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.StandInBackend
import java.io.File
import java.nio.file.Files

/** Main's first tab: the func bar, the daily bulletin and the article/catalog feed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class HomeTabTest : HomeServedScreens() {
    @Test
    fun homeTabShowsTheFuncBarAndTheFeedOfArticlesAndCatalogsAndTheDailyListOpensItsCatalog() {
        val main = screens.open(MainActivity::class.java)
        awaitText(main, "搜一搜防晒霜")
        // The served bar is 375 x 60: its container is as tall at the screen's width.
        assertEquals(main.resources.displayMetrics.widthPixels * 60 / 375, main.findViewById<View>(R.id.ll_func_bar_container).height)
        awaitText(main, "秋冬换季的三步护肤")
        awaitText(main, "阿飞老师")
        awaitShown(main, "敏感肌面霜清单")
        assertEquals("1", backend.awaitCall("/article/homepage/content/v1", 0)!!.field("page"))

        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        // The item's text node is not itself clickable, so the walk climbs its parents to the
        // first node with an OnClick action and invokes that action directly.
        generateSequence(awaitShown(main, "今日清单：换季修护")) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        var started: Intent? = null
        idleUntil(3000, 100, 20) { app.nextStartedActivity?.also { started = it } != null }
        assertEquals(ProductCatalogActivity::class.java.name, started?.component?.className)
        // The daily list opens its catalog by list uid, passed as a string extra.
        assertEquals("12", started!!.getStringExtra("list_uid"))
    }

    @Test
    fun aPromoServedForTheFirstPositionGoesInWithTheFeedStillShown() {
        val folder = Files.createTempDirectory("home").toFile()
        // The served files are copied to a temporary folder and changed there, so the shared
        // resources stay unchanged for other tests. StandInBackend.shared then serves from that
        // copy.
        File("src/test/resources/home/served").copyRecursively(folder)
        // The served promo asks for the feed's first position.
        File(folder, "promo/get/v1.json").run { writeText(readText().replace("\"position\":[1]", "\"position\":[0]")) }
        StandInBackend.shared(folder)
        val main = screens.open(MainActivity::class.java)
        awaitText(main, "秋冬换季的三步护肤")
    }

    @Test
    fun theToolbarShownAboveHomeIsReportedAsPadding() {
        screens.open(MainActivity::class.java)
        // A MainViewModel made after MainActivity is open reads whether the toolbar adds padding.
        // first() takes the flow's first value.
        val model = MainViewModel()
        assertTrue(runBlocking { model.hasPadding.first() })
        assertTrue(model.padding > 0)
    }
}
