package org.c2h4.afei.beauty.minemodule

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.api3.CatApi
import app.cat2.CatUnderstandUtils
import com.lzy.okgo.model.BaseResponse
import download.SignHintBox
import java.time.Duration
import model.CatFactoryHeader
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.TestApp
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.homemodule.Screens
import org.c2h4.afei.beauty.homemodule.Screens.Companion.idleUntil
import org.c2h4.afei.beauty.login.LoginTest
import org.c2h4.afei.beauty.minemodule.activity.UnLockCatHomeActivity
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel
import org.c2h4.afei.beauty.widgets.CatSignDayDialog
import org.c2h4.afei.beauty.widgets.CatSignSevenDayDialog
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.shadows.ShadowDialog
import standin.host.ShadowMMKV

/**
 * Cat home (/integral/cat/home): once the served package is saved, the header lays out its ten food
 * items, the first bubble shows its food and gathers it, the cat takes a tap, a done grow task is claimed; a sign-in
 * hint opens the seven-day dialog for type 7, else the one-day one. With no saved package the header
 * lays out its food items all the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CatHomeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = LoginTest.startBackend()
    }

    private fun signIn(type: Int) {
        EventBus.getDefault().post(SignHintBox(UnderstandDegreeModel.SignHint().apply { this.type = type; days = 1 }))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun signInHintPicksTheDialogByItsType() {
        val activity = Robolectric.buildActivity(UnLockCatHomeActivity::class.java).setup().get()
        LoginTest.backend.awaitCall("/cat/bg/packs/download/info/v3", 5000)!!
        assertTrue(idleUntil { activity.findViewById<ViewGroup>(R.id.cat_container)?.childCount == 10 })
        // The bubble's label is placed after its food is bound, so it has room to be tapped.
        val bubble = activity.findViewById<ViewGroup>(R.id.cat_container).getChildAt(0)
        val label = bubble.findViewById<TextView>(R.id.tv_cat_food_desc)
        assertTrue(idleUntil { label.text.toString() == "测肤" && label.width > 0 })
        bubble.performClick()
        assertEquals("1", LoginTest.backend.awaitCall("/cat/points/gather/v2", 5000)!!.field("points_uid"))
        activity.findViewById<View>(R.id.cat_click).performClick()
        Screens.tap(activity, "领猫粮")
        assertEquals("2", LoginTest.backend.awaitCall("/cat/points/gather/growth_task/v3", 5000)!!.field("task_id"))
        signIn(7)
        assertTrue(ShadowDialog.getLatestDialog() is CatSignSevenDayDialog)
        signIn(1)
        assertTrue(ShadowDialog.getLatestDialog() is CatSignDayDialog)
    }

    @Test
    fun headerWithoutASavedPackageStillLaysOutItsFoodItems() {
        // No saved package: the one the test above saves may still be stored.
        ShadowMMKV.reset()
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val holder = CatUnderstandUtils.createHolder(FrameLayout(context), null)
        val model = UnderstandDegreeModel().apply { mCat = UnderstandDegreeModel.CatInfo() }
        CatUnderstandUtils.bindHead(CatFactoryHeader(model), holder)
        assertEquals(10, holder.itemView.findViewById<ViewGroup>(R.id.cat_container).childCount)
    }

    @Test
    fun failedPackOrderReachesOnError() {
        var failed = false
        CatApi().orderPackage(1, object : ResultCallback<BaseResponse> {
            override fun onSuccess(t: BaseResponse?) {}
            override fun onError() { failed = true }
            override fun onFinish() {}
        })
        assertTrue(idleUntil { failed })
    }
}
