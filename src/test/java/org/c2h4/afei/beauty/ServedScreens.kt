package org.c2h4.afei.beauty

import org.c2h4.afei.beauty.base.model.InitUserModel
import org.c2h4.afei.beauty.communitymodule.PostTest
import org.c2h4.afei.beauty.homemodule.Screens
import org.c2h4.afei.beauty.utils.AppPreferences
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import standin.backend.StandInBackend
import java.io.File

/** Serves the folder from the shared stand-in, its calls cleared, and points the app at it. */
fun serveFolder(folder: File): StandInBackend =
    StandInBackend.shared(folder).also {
        System.setProperty("app.hosts", it.url())
        System.setProperty("app.analysis", it.url())
    }

/**
 * The setup the screen tests share: [serve] runs again before each test (its calls cleared), signed
 * in as user 7 with a phone when [signedIn], and the test's [screens] close when it ends. The app
 * reads its host when it starts, so the folder is also served in a @BeforeClass: the test class's
 * own, or that of HomeServedScreens and CommunityServedScreens below.
 */
abstract class ServedScreens(private val serve: () -> Unit, private val signedIn: Boolean = false) {
    @get:Rule
    val screens = Screens()

    @Before
    fun serveBeforeEach() {
        serve()
        if (signedIn) AppPreferences.saveInitUser(InitUserModel.UserInfo().apply { uid = 7; hasPhone = true })
    }

    @After
    fun signOutAfterEach() {
        if (signedIn) AppPreferences.logout()
    }
}

/** Screen tests served from src/test/resources/home/served. */
abstract class HomeServedScreens(signedIn: Boolean = false) : ServedScreens({ Screens.serve("served") }, signedIn) {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            Screens.serve("served")
        }
    }
}

/** Screen tests served from src/test/resources/community/served. */
abstract class CommunityServedScreens : ServedScreens({ PostTest.serve() }) {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = PostTest.serve()
    }
}
