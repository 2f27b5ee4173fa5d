/*
 * Shows a scrolling list of how well the cat knows the user, loaded from CatHomeApi each time the
 * screen resumes. onCreate inflates the binding and builds the RecyclerView with a MixedAdapter.
 * onResume then calls loadData, whose success callback clears the adapter and refills it with the
 * same fixed sequence of items. Page timing for analytics starts in onResume and ends in onPause.
 */
package org.c2h4.afei.beauty.minemodule.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import adapter.MixedAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.api3.CatHomeApi
import com.alibaba.android.arouter.facade.annotation.Route
import me.imid.swipebacklayout.lib.app.SwipeBackActivity
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.callback.ResultCallback
import org.c2h4.afei.beauty.checkmodule.model.SizeModel
import org.c2h4.afei.beauty.databinding.ActivityCatUnderStandDegreeLayoutBinding
import org.c2h4.afei.beauty.minemodule.model.UnderstandDegreeModel
import org.c2h4.afei.beauty.utils.RouteNavigator
import model.DegreeHeaderItem
import model.TestRecordItem
import model.UnderstandItem

/**
 * This path is the same string that Launcher.start navigates to, so the router resolves that call
 * to this activity.
 */
@Route(path = "/integral/cat/degree", extras = 1)
class CatUnderStandDegreeActivity : SwipeBackActivity() {

    private val binding by lazy {
        ActivityCatUnderStandDegreeLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in initView during onCreate, which runs before the first onResume; loadData must
     * not run before that or this access throws.
     */
    private lateinit var adapter: MixedAdapter

    companion object Launcher {
        fun start(activity: Activity) {
            RouteNavigator.navigate("/integral/cat/degree")
        }
    }

    private var loading: Boolean = false

    /**
     * Runs on every resume, so coming back to the screen rebuilds the list from fresh server data.
     */
    private fun loadData() {
        CatHomeApi.fetchHome(object : ResultCallback<UnderstandDegreeModel> {
            override fun onFinish() {
            }

            override fun onSuccess(result: UnderstandDegreeModel?) {
                result?.let {
                    // If the response has no cat, the callback returns before clear, so whatever
                    // the list showed before stays on screen.
                    val catInfo=it.mCat?: return
                    // Clearing first keeps repeated resumes from stacking duplicate rows.
                    adapter.clear()
                    val degreeModel = DegreeHeaderItem(
                        it.mCat.nickname,
                        it.mDegree,
                        it.mCat.avatarUrl,
                        it.understand_degree_level_title
                    )
                    val diagModel=TestRecordItem(
                        nickname=it.mCat.nickname,
                        starStates=it.mDiagList,
                        promotionTips=it.mEvaluate,
                        testCompleted=it.mDiagToday
                    )
                    // The type values 0 to 3 tell the four task rows apart; each description
                    // inserts the cat's nickname.
                    val taskModel=UnderstandItem(
                        completed=it.mHasGender,
                        type=0,
                        title="填写性别和出生年",
                        desc="帮助${catInfo.nickname}找到更适合你的护肤品"
                    )
                    val taskModel1=UnderstandItem(
                        completed=it.mHasSensitivity,
                        type=1,
                        title="完成敏感性问卷",
                        desc="${catInfo.nickname}在定制方案时会考虑敏感性哦"
                    )
                    val taskModel2=UnderstandItem(
                        completed=it.mHasFirstDiag,
                        type=2,
                        title="完成第一次测肤",
                        desc="${catInfo.nickname}会对你的肤质状况有初步了解"
                    )

                    // This task passes the rated-product count (mRateCnt) as addedProductCount
                    // instead of a completed flag.
                    val taskModel3=UnderstandItem(
                        type=3,
                        title="添加用过的产品",
                        desc="5款以上，${catInfo.nickname}会更加了解你的使用偏好",
                        addedProductCount=it.mRateCnt
                    )
                    // Rows are always added in this order: degree header, test record, the four
                    // tasks by type, then a SizeModel last.
                    adapter.addItem(degreeModel)
                    adapter.addItem(diagModel)
                    adapter.addItem(taskModel)
                    adapter.addItem(taskModel1)
                    adapter.addItem(taskModel2)
                    adapter.addItem(taskModel3)
                    adapter.addItem(SizeModel())
                    // One full refresh after all seven items are added, instead of one per insert.
                    adapter.notifyDataSetChanged()
                }
            }

            // Nothing happens on failure, so the previous list contents remain.
            override fun onError() {
            }

        }, loading)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initView and setListeners reach the binding's views.
        setContentView(binding.root)
        initView()
        setListeners()
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this)

        adapter = MixedAdapter(this, null)
        binding.catDegreeView.layoutManager = layoutManager
        binding.catDegreeView.adapter = adapter
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Closes the page span opened in onResume under the same page name.
        AnalyticsTracker.endPage(this, "定制-了解度")
    }

    override fun onResume() {
        super.onResume()
        loadData()
        AnalyticsTracker.beginPage(this, "定制-了解度")
    }

}
