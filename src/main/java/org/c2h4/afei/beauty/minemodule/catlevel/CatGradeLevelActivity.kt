/*
 * Shows a cat's grade screen: the current level, progress toward the next level, a pager with one
 * page per level, an expandable guide panel and a queue of reward popups. On startup the
 * presenter's loadGrade is called, and again on every ContentPublishedBox event; the presenter
 * answers through showGrade, showLoading or showLoadError. showGrade stores the model in
 * catGradeModel and then runs bindHeader, bindLevelPager and setPopups in that order. The arrow
 * buttons, the up button and pager moves all read catGradeModel and the pager's current item, so
 * they do nothing useful until the first load has finished. bindViews must run before anything
 * that reads the lateinit view fields.
 */
package org.c2h4.afei.beauty.minemodule.catlevel

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import download.ContentPublishedBox
import download.BoxBase
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.mvp.BaseMvpActivity
import org.c2h4.afei.beauty.minemodule.model.CatGradeModel
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageLoader
import org.c2h4.afei.beauty.utils.ThreadPoolUtils
import org.c2h4.afei.beauty.widgets.CatGradePullView
import org.c2h4.afei.beauty.widgets.CatGradeReceiveDialog
import org.c2h4.afei.beauty.widgets.CatGradeGoodyBagDialog
import org.c2h4.afei.beauty.widgets.CatGradeViewPager
import org.c2h4.afei.beauty.widgets.CatHorizontalProgress
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView
import app.cat.CatGradeLevelFragment
import adapter.LevelPagerAdapter
import pl.droidsonroids.gif.GifImageView

/**
 * Registers the screen with ARouter under this path so other code can open it with
 * ARouter.getInstance().build(path).
 */
@Route(path = "/integral/mine/cat/level", extras = 1)
class CatGradeLevelActivity : BaseMvpActivity<CatLevelPresenter>(), CatLevelView {

    override fun getContentLayout(): Any {
        return R.layout.activity_cat_grade_level_layout
    }

    override fun createPresenter(): CatLevelPresenter {
        return CatLevelPresenter()
    }

    /**
     * Replaced with a new adapter, holding freshly built fragments, each time bindLevelPager runs.
     */
    private var pagerAdapter: LevelPagerAdapter? = null
    /**
     * Pending popups, with the head at index 0; it stays null until setPopups assigns the model's
     * list, and showPopup removes each entry once its dialog is shown.
     */
    private var popups: MutableList<CatGradeModel.PopupInfo>? = null

    /**
     * Clicks on ll_pull go to onPullClick, whose body is empty; the other views route to the
     * switch, navigation, toggle and back handlers below.
     */
    private fun bindClicks() {
        findViewById<View>(R.id.ll_pull).setOnClickListener { onPullClick() }
        findViewById<View>(R.id.level_switch_left).setOnClickListener { v -> switchLeft(v) }
        findViewById<View>(R.id.level_switch_right).setOnClickListener { v -> switchRight(v) }
        findViewById<View>(R.id.tv_add_product).setOnClickListener { openAddProduct() }
        findViewById<View>(R.id.tv_up).setOnClickListener { v -> onClick(v) }
        findViewById<View>(R.id.ic_cat_back).setOnClickListener { v ->
            onClickBack(v)
        }
    }

    /**
     * initView calls this before bindClicks and loadGrade; reading any of the lateinit fields
     * below before it runs throws UninitializedPropertyAccessException.
     */
    private fun bindViews() {
        this.progressLeft = findViewById(R.id.progress_left)
        this.progressRight = findViewById(R.id.progress_right)
        this.pullLayout = findViewById(R.id.ll_pull)
        this.upButton = findViewById(R.id.tv_up)
        this.viewPagerHead = findViewById(R.id.view_pager_head)
        this.catIcon = findViewById(R.id.ig_cat_icon)
        this.catName = findViewById(R.id.cat_name)
        this.nowGrade = findViewById(R.id.tv_now_grade)
        this.topGrade = findViewById(R.id.tv_top_grade)
        this.addProductButton = findViewById(R.id.tv_add_product)
        this.addPraiseButton = findViewById(R.id.tv_add_praise)
        this.pullView = findViewById(R.id.grade_pull_view)
        this.levelSwitchLeft = findViewById(R.id.level_switch_left)
        this.levelSwitchRight = findViewById(R.id.level_switch_right)
        this.progressLayout = findViewById(R.id.ll_progress)
        this.loadingImage = findViewById(R.id.image)
        this.loadingLayout = findViewById(R.id.ll_loading)
        this.rootLayout = findViewById(R.id.rl_parent)
        this.expandButton = findViewById(R.id.button_expand)
        this.levelSwitchLeftLayout = findViewById(R.id.ll_level_switch_left)
        this.levelSwitchRightLayout = findViewById(R.id.ll_level_switch_right)
        this.viewPager = findViewById(R.id.cat_grade_view_pager)
    }

    lateinit var progressLeft: CatHorizontalProgress
    lateinit var progressRight: CatHorizontalProgress
    lateinit var pullLayout: RelativeLayout
    lateinit var upButton: TextView
    lateinit var viewPagerHead: TextView
    lateinit var catIcon: CircleImageView
    lateinit var catName: TextView
    lateinit var nowGrade: TextView
    lateinit var topGrade: TextView
    lateinit var addProductButton: ImageView
    lateinit var addPraiseButton: TextView
    lateinit var pullView: CatGradePullView
    lateinit var levelSwitchLeft: ImageView
    lateinit var levelSwitchRight: ImageView
    lateinit var progressLayout: LinearLayout
    lateinit var loadingImage: GifImageView
    lateinit var loadingLayout: RelativeLayout
    lateinit var rootLayout: RelativeLayout
    lateinit var expandButton: TextView
    lateinit var levelSwitchLeftLayout: LinearLayout
    lateinit var levelSwitchRightLayout: LinearLayout
    lateinit var viewPager: CatGradeViewPager
    /**
     * Latest model from showGrade; while it is null, switchLeft and switchRight return at once and
     * onClick only collapses.
     */
    private var catGradeModel: CatGradeModel? = null

    fun onPullClick() {}

    /**
     * Skipped while finishing; otherwise it runs showLoading, which hides both loading views, and
     * then removes the whole content root from the layout.
     */
    override fun showLoadError() {
        if (isActivityFinishing) return

        showLoading()
        rootLayout.visibility = View.GONE
    }

    /**
     * Records the analytics event first, then opens the add-product screen by its router path.
     */
    fun openAddProduct() {
        AnalyticsTracker.trackEvent(App.getAppInstance().applicationContext, "首页-猫粮工厂-等级-4级添加用过的产品")
        ARouter.getInstance().build("/account/mine/add/product").navigation()
    }

    /**
     * Returns true only when the panel was visible and a collapse was requested; it then restores
     * the expand label and the up icon with 2 dp padding. Pager moves, both arrows and onClick all
     * call it, and it does nothing when the panel is gone.
     */
    fun collapsePull(): Boolean {
        if (pullLayout.visibility == View.VISIBLE) {
            presenter.collapse(pullLayout)
            upButton.text = "查看升级攻略"
            upButton.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.cat_grade_icon_up_icon), null, null, null)
            upButton.compoundDrawablePadding = CommonUtils.dpToPxInt(2f)
            return true
        }
        return false
    }

    // Shows the popups one after another: each dialog removes itself and then shows the next one
    fun showPopup(popup: CatGradeModel.PopupInfo?) {
        // Keeps a reference to the activity, because inside the object expression below this would
        // mean the listener.
        val activity = this
        if (popup == null) return

        // Even levels use CatGradeGoodyBagDialog and odd levels use CatGradeReceiveDialog. Both
        // are posted to the main thread after 300 ms.
        if (popup.level % 2 == 0) {
            // The dialog is shown first and the popup is removed afterwards, so when the user
            // later closes the dialog, index 0 already holds the next popup. Example: with the
            // queue [A level 2, B level 3], A shows, leaving [B]; closing A shows B 300 ms later,
            // leaving []; closing B finds the list empty and stops. If the activity is finishing,
            // the popup is neither shown nor removed.
            ThreadPoolUtils.runOnMainDelayed({
                if (!activity.isFinishing) {

                    // Both callbacks, close and receive, continue the chain the same way.
                    CatGradeGoodyBagDialog(activity.context).bindGradeItem(popup).setListener(object : CatGradeGoodyBagDialog.CatGradeReceiveListener {
                        override fun onClose() {
                            if (popups != null && popups!!.size > 0) {
                                showPopup(popups!![0])
                            }
                        }

                        override fun onReceive() {
                            if (popups != null && popups!!.size > 0) {
                                showPopup(popups!![0])
                            }
                        }
                    }).show()
                    popups!!.remove(popup)
                }
            }, 300)


        } else {
            ThreadPoolUtils.runOnMainDelayed({
                if (!activity.isFinishing) {

                    // This dialog has a single callback, and it advances the queue just as the
                    // goody bag branch does.
                    CatGradeReceiveDialog(activity.context).bindData(popup).setListener {
                        if (popups != null && popups!!.size > 0) {
                            showPopup(popups!![0])
                        }

                    }.show()
                    popups!!.remove(popup)
                }
            }, 300)

        }


    }

    // The popups are shown only once; the tag on the pull layout marks them as shown
    fun setPopups(list: MutableList<CatGradeModel.PopupInfo>) {
        // The first call sets the tag to true, so later showGrade calls, for example after a
        // ContentPublishedBox reload, skip their popups even when the new list is not empty.
        if (pullLayout.tag is Boolean && (pullLayout.tag as Boolean)) {
            return
        }
        pullLayout.tag = true
        popups = list
        if (popups != null && popups!!.size > 0) {
            showPopup(popups!![0])
        }
    }

    /**
     * Runs once for each successful load, including reloads. The model is stored before binding
     * because the click and switch handlers read it later.
     */
    override fun showGrade(model: CatGradeModel) {
        catGradeModel = model

        bindHeader(model)
        bindLevelPager(model)

        val popups = model.popups
        setPopups(popups)
    }

    /**
     * Every view this method can show is made visible first, because bindLevelPager and the switch
     * methods may have hidden them after an earlier load. Example: at level 3 of 5 the grade reads
     * LV3, the label names level 4 and progress shows; at level 5 of 5 the progress row turns
     * INVISIBLE and keeps its space.
     */
    fun bindHeader(model: CatGradeModel) {
        progressLayout.visibility = View.VISIBLE
        upButton.visibility = View.VISIBLE
        levelSwitchRightLayout.visibility = View.VISIBLE
        levelSwitchLeftLayout.visibility = View.VISIBLE
        levelSwitchRight.visibility = View.VISIBLE
        levelSwitchLeft.visibility = View.VISIBLE

        if (model.cat != null) {
            if (!TextUtils.isEmpty(model.cat.avatarUrl)) {
                ImageLoader.getInstance().loadAppCompatImage(this, model.cat.avatarUrl, catIcon)
            }
            if (!TextUtils.isEmpty(model.cat.nickname)) {
                catName.text = model.cat.nickname
            }
        }
        nowGrade.text = "LV${model.level}"
        if (model.level < model.max_level) {
            topGrade.text = "距离升到 ${model.level + 1} 级："
            progressLayout.visibility = View.VISIBLE
        } else {
            topGrade.text = "已经是最高级了哦"
            progressLayout.visibility = View.INVISIBLE
        }

        // Only the first two schedule entries are used, index 0 for the left bar and index 1 for
        // the right; null entries and any extras are skipped.
        if (model.schedule_info != null && model.schedule_info.size > 0) {
            if (model.schedule_info[0] != null) {
                progressLeft.showProgress(model.schedule_info[0].describe, model.schedule_info[0].numerator, model.schedule_info[0].threshold)
            }
            if (model.schedule_info.size > 1 && model.schedule_info[1] != null) {
                progressRight.showProgress(model.schedule_info[1].describe, model.schedule_info[1].numerator, model.schedule_info[1].threshold)
            }
        }
        // The up button, pager heading and expand button are hidden for TYPE_SEE, for TYPE_SKIN
        // and at the top level, since no upgrade guide is offered then.
        if (model.relative_type == CatGradeModel.TYPE_SEE || model.relative_type == CatGradeModel.TYPE_SKIN || model.level == model.max_level) {
            upButton.visibility = View.GONE
            viewPagerHead.visibility = View.GONE
            expandButton.visibility = View.GONE
        } else {
            upButton.visibility = View.VISIBLE
            viewPagerHead.visibility = View.VISIBLE
            expandButton.visibility = View.VISIBLE
        }

    }

    /**
     * Returns early while finishing; otherwise it hides both the loading container and its GIF.
     */
    override fun showLoading() {
        if (isActivityFinishing) return

        loadingLayout.visibility = View.GONE
        loadingImage.visibility = View.GONE

    }

    /**
     * Builds one fragment per level item, each told the current level, and then selects page level
     * - 1. Example: level 3 with 5 items selects index 2; a level of 0 or above the item count
     * leaves the adapter's default page. Because of the else-if, a model whose max_level is 1
     * hides only the right arrow.
     */
    fun bindLevelPager(model: CatGradeModel) {
        if (model.level_items != null && model.level_items.size > 0) {
            val fragments = ArrayList<CatGradeLevelFragment>()
            for (item in model.level_items) {
                val fragment = CatGradeLevelFragment.newInstance(item, model.level)
                fragments.add(fragment)
            }
            pagerAdapter = LevelPagerAdapter(supportFragmentManager, fragments)
            viewPager.adapter = pagerAdapter
            if (model.level <= model.level_items.size && model.level > 0) {
                viewPager.currentItem = model.level - 1
            }
            if (model.level == model.max_level) {
                levelSwitchRight.visibility = View.GONE
                levelSwitchRightLayout.visibility = View.GONE
            } else if (model.level == 1) {
                levelSwitchLeft.visibility = View.GONE
                levelSwitchLeftLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The order matters: views are bound before click listeners are attached and before loadGrade
     * can lead to showGrade, which writes to those views.
     */
    override fun initView() {
        super.initView()
        bindViews()
        bindClicks()

        presenter.loadGrade()
    }

    /**
     * Any move that the pager reports collapses the guide panel.
     */
    override fun afterInit() {
        super.afterInit()
        this.viewPager.setICatGradeViewPagerMoveListener { collapsePull() }
    }

    /**
     * Toggles the guide panel. When the panel is gone and a model is present, its children are set
     * by relative_type: the add-product button for TYPE_PROGUCT, the pull view filled with the
     * cat's name and contents for TYPE_SEND, the praise button for TYPE_PRAISE. Other types keep
     * their previous visibility. The panel then expands and the label switches to the collapse
     * text with the down icon. In every other case it falls through to collapsePull.
     */
    fun onClick(v: View) {
        if (pullLayout.visibility == View.GONE) {
            if (catGradeModel != null) {
                if (catGradeModel!!.relative_type == CatGradeModel.TYPE_PROGUCT) {
                    addProductButton.visibility = View.VISIBLE
                    addPraiseButton.visibility = View.GONE
                    pullView.visibility = View.GONE
                } else if (catGradeModel!!.relative_type == CatGradeModel.TYPE_SEND) {
                    addProductButton.visibility = View.GONE
                    addPraiseButton.visibility = View.GONE
                    pullView.visibility = View.VISIBLE
                    pullView.setCatName(catGradeModel!!.cat.nickname)
                    pullView.setViewContent(catGradeModel!!.relative_contents)
                } else if (catGradeModel!!.relative_type == CatGradeModel.TYPE_PRAISE) {
                    addProductButton.visibility = View.GONE
                    addPraiseButton.visibility = View.VISIBLE
                    pullView.visibility = View.GONE
                }

                presenter.expand(pullLayout)
                upButton.text = "收起升级攻略"
                upButton.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.cat_grade_icon_down_icon), null, null, null)
                upButton.compoundDrawablePadding = CommonUtils.dpToPxInt(2f)
                return
            }
        }

        collapsePull()
    }

    fun onClickBack(v: View) {
        finish()
    }

    /**
     * The base handler runs first; the events arrive only because useEventBus returns true.
     */
    override fun onEventMainThread(event: BoxBase) {
        super.onEventMainThread(event)

        // A ContentPublishedBox event reloads the grade data.
        if (event is ContentPublishedBox) {
            presenter.loadGrade()
        }
    }

    /**
     * Returning true asks the base class to register this activity for event bus delivery to
     * onEventMainThread.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Ends the analytics page that onResume began; both calls must use the same page name for the
     * timings to pair.
     */
    override fun onPause() {
        super.onPause()

        AnalyticsTracker.endPage(this, "首页-猫粮工厂-等级")
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTracker.beginPage(this, "首页-猫粮工厂-等级")
    }

    /**
     * Moves one page back without animation, then hides the left arrow only on index 0. The right
     * arrow is always shown, since a page now lies to the right. Example: index 1 becomes 0 and
     * the left arrow hides.
     */
    fun switchLeft(v: View) {
        if (catGradeModel == null) return
        collapsePull()
        viewPager.setCurrentItem(viewPager.currentItem - 1, false)
        if (viewPager.currentItem == 0) {
            levelSwitchLeft.visibility = View.GONE
            levelSwitchLeftLayout.visibility = View.GONE
        } else {
            levelSwitchLeft.visibility = View.VISIBLE
            levelSwitchLeftLayout.visibility = View.VISIBLE
        }
        levelSwitchRight.visibility = View.VISIBLE
        levelSwitchRightLayout.visibility = View.VISIBLE
    }

    /**
     * Page index + 1 is the level being shown, and the right arrow hides when that equals
     * max_level. Example: with max_level 5, index 3 becomes 4, 4 + 1 == 5, so the right arrow
     * hides. The left arrow is always shown after moving right.
     */
    fun switchRight(v: View) {
        if (catGradeModel == null) return
        collapsePull()
        viewPager.setCurrentItem(viewPager.currentItem + 1, false)
        if (viewPager.currentItem + 1 == catGradeModel!!.max_level) {
            levelSwitchRight.visibility = View.GONE
            levelSwitchRightLayout.visibility = View.GONE
        } else {
            levelSwitchRight.visibility = View.VISIBLE
            levelSwitchRightLayout.visibility = View.VISIBLE
        }
        levelSwitchLeft.visibility = View.VISIBLE
        levelSwitchLeftLayout.visibility = View.VISIBLE
    }

    companion object {

        val PAGE_LIMIT = 8
    }
}
