/*
 * Opens the more-results screens for products, articles and topics through the shared screens
 * helper, backed by the backend PostTest serves. The product test checks the first request and a
 * second request after re-sorting by hot. The article and topic tests wait for a served title on
 * screen before reading the request that produced it.
 */
package org.c2h4.afei.beauty.searchmodule

import android.content.Intent
import android.view.View
import org.c2h4.afei.beauty.CommunityServedScreens
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.communitymodule.PostTest.Companion.backend
import org.c2h4.afei.beauty.homemodule.Screens.Companion.awaitText
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.searchmodule.activity.SearchMoreArticleActivity
import org.c2h4.afei.beauty.searchmodule.activity.SearchMoreProductActivity
import org.c2h4.afei.beauty.searchmodule.activity.SearchMoreTopicActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** More results of one type (/search/more/product and the other SearchMore screens): a paged list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class SearchMoreTest : CommunityServedScreens() {
    @Test
    fun moreProductsAskForTheQueryAndResortOnHot() {
        val activity = screens.open(SearchMoreProductActivity::class.java, Intent().putExtra("content", "面霜"))
        // The product list and its type counts are two separate requests, and both carry the
        // query.
        val first = backend.awaitCall("/search/product/v3", 5000)!!
        assertEquals("面霜", first.field("content"))
        // The first load uses order 1059 and page 1.
        assertEquals("1059", first.field("order"))
        assertEquals("1", first.field("page"))
        assertEquals("面霜", backend.awaitCall("/search/product/type/v2", 5000)!!.field("content"))

        // Tapping hot sends a second product request rather than re-sorting the loaded rows.
        activity.findViewById<View>(R.id.tv_hot).performClick()
        val products = { backend.calls().filter { it.path == "/search/product/v3" } }
        // Waits for exactly two product requests, so calls()[1] is the one the tap caused.
        idleUntil(4200, 100, 20) { products().size == 2 }
        // The re-sort changes the order to 1058 and starts again from page 1.
        assertEquals("1058", products()[1].field("order"))
        assertEquals("1", products()[1].field("page"))
    }

    @Test
    fun moreArticlesShowTheAnswerToTheirOwnRequest() {
        // The served answer echoes the request's uuid, as the server does.
        val activity = screens.open(SearchMoreArticleActivity::class.java, Intent().putExtra("search_content", "面霜"))
        awaitText(activity, "面霜怎么挑")
        // The timeout is 0 because the served title already showed, so the request has been
        // recorded.
        assertEquals("面霜", backend.awaitCall("/search/article/v2", 0)!!.field("content"))
    }

    @Test
    fun moreTopicsShowTheServedTopics() {
        val activity = screens.open(SearchMoreTopicActivity::class.java, Intent().putExtra("search_content", "面霜"))
        awaitText(activity, "面霜和乳液的区别")
        // The timeout is 0 for the same reason: the topic text appeared only after this request
        // was answered.
        val call = backend.awaitCall("/search/topic/v1", 0)!!
        assertEquals("面霜", call.field("content"))
        assertEquals("1", call.field("page"))
    }
}
