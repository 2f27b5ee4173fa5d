/*
 * Shows a two-tab card: one tab has skin-report scores and levels, the other shows how well the
 * assistant knows the user, with an open or upgrade button. The selected tab is kept as a Boolean
 * tag on headLeft and headRight, which the click handlers set and refreshTabs reads to switch
 * panels and labels. setData fills both panels, marks the commit button's tag true for the open
 * action or false for the upgrade action, then calls refreshTabs. Until setData runs, refreshTabs
 * hides the whole view. An MMKV flag "is_open", written on the first right-tab tap while no degree
 * summary exists, hides the openText hint from then on.
 */
package org.c2h4.afei.beauty.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.mmkv.MMKV
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.custom.model.NewCustomHomeData
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageLoader

class SkinRecentAndDegreeView : LinearLayout {

    companion object

    private var headLeft: RelativeLayout? = null
    private var headRight: RelativeLayout? = null
    private var leftTab: SkinSwitchTextView? = null
    private var rightTab: SkinSwitchTextView? = null
    private var leftLine: View? = null
    private var rightLine: View? = null

    private var leftPanel: RelativeLayout? = null
    private var rightPanel: RelativeLayout? = null

    private var catImage: ImageView? = null
    private var degreeHeader: LinearLayout? = null
    private var degreeText: TextView? = null
    private var degreeDesc: TextView? = null
    private var commitText: TextView? = null

    private var catScore: TextView? = null
    private var oilText: TextView? = null
    private var smoothText: TextView? = null
    private var tolerateText: TextView? = null
    private var blackEyeText: TextView? = null

    private var pimpleText: TextView? = null
    private var blackText: TextView? = null
    private var poreText: TextView? = null
    private var contentText: TextView? = null
    private var openText: TextView? = null
    private var showDialogImage: ImageView? = null
    private var decText: TextView? = null

    /**
     * Stays null until setIClickView is called. While it is null, dialog and commit taps are
     * ignored.
     */
    private var clickListener: SkinClickListener? = null

    /**
     * Null until setData. While it is null, refreshTabs sets the view to GONE and returns early.
     */
    private var homeData: NewCustomHomeData? = null

    constructor(context: Context): super(context, null) {
        initViews(context)
        bindClickListeners()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
        bindClickListeners()
    }

    private fun initViews(context: Context){
        // The layout is inflated without a parent, so its root's own layout_ attributes are
        // ignored and addView gives it LinearLayout's default params.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.skin_recent_and_degree_layout, null)
        headLeft = rootView.findViewById(R.id.rl_head_left)
        headRight = rootView.findViewById(R.id.rl_head_right)
        leftTab = rootView.findViewById(R.id.tv_header_left)
        rightTab = rootView.findViewById(R.id.tv_header_right)
        leftLine = rootView.findViewById(R.id.view_line_left)
        rightLine = rootView.findViewById(R.id.view_line_right)
        leftPanel = rootView.findViewById(R.id.rl_left)
        rightPanel = rootView.findViewById(R.id.rl_right)
        catImage = rootView.findViewById(R.id.iv_cat)
        degreeHeader = rootView.findViewById(R.id.ll_degree_head)
        degreeText = rootView.findViewById(R.id.tv_degree)
        degreeDesc = rootView.findViewById(R.id.tv_degree_des)
        commitText = rootView.findViewById(R.id.tv_commit)
        catScore = rootView.findViewById(R.id.tv_cat_score)
        oilText = rootView.findViewById(R.id.tv_oil)
        smoothText = rootView.findViewById(R.id.tv_smooth)
        tolerateText = rootView.findViewById(R.id.tv_tolerate)
        blackEyeText = rootView.findViewById(R.id.tv_black_eye)
        pimpleText = rootView.findViewById(R.id.tv_pimple)
        blackText = rootView.findViewById(R.id.tv_black)
        poreText = rootView.findViewById(R.id.tv_pore)
        contentText = rootView.findViewById(R.id.tv_content)
        openText = rootView.findViewById(R.id.tv_open)
        showDialogImage = rootView.findViewById(R.id.iv_show_dialog)
        decText = rootView.findViewById(R.id.tv_dec)

        // These starting tags select the left tab. Every later !! on these views relies on
        // initViews having run, which both constructors ensure by calling it before
        // bindClickListeners.
        headLeft?.tag = true
        headRight?.tag = false
        addView(rootView)
    }

    private fun bindClickListeners(){
        headLeft!!.setOnClickListener {
            onHeadLeftClick(it)
        }

        headRight!!.setOnClickListener {
            onHeadRightClick(it)
        }

        showDialogImage!!.setOnClickListener {
            onShowDialogClick(it)
        }

        commitText!!.setOnClickListener {
            onCommitClick(it)
        }
    }

    private fun onHeadLeftClick(itemView: View){
        headLeft!!.tag = true
        headRight!!.tag = false
        refreshTabs()
    }

    private fun onHeadRightClick(itemView: View){
        // The flag is written only when data has loaded and has no degree summary. Because MMKV
        // persists it, openText stays hidden in every later refreshTabs.
        if (homeData != null && homeData?.degreeSummary == null)
            MMKV.defaultMMKV().putBoolean("is_open", true)

        headLeft!!.tag = false
        headRight!!.tag = true
        refreshTabs()
        AnalyticsTracker.trackEvent(context, "定制-了解度卡片")
    }

    private fun onShowDialogClick(itemView: View){
        clickListener?.onShowDialog()
    }

    private fun onCommitClick(itemView: View){
        val tag: Any? = commitText!!.tag
        // The tag is set only by setData, so before setData it is null and a tap does nothing. A
        // true tag calls onOpenClick and a false tag calls onUpgradeClick.
        if (tag is Boolean && clickListener != null)
            if (tag) clickListener?.onOpenClick()
            else clickListener?.onUpgradeClick()
    }

    fun refreshTabs(){
        if (homeData == null) {
            this.visibility = GONE
            return
        }
        val data: NewCustomHomeData = homeData!!

        // The tag is compared with equals against Boolean.TRUE, so a false tag takes the right-tab
        // branch.
        if (java.lang.Boolean.TRUE == headLeft!!.tag) {
            leftTab!!.isSelected = true
            rightTab!!.isSelected = false
            headLeft!!.isSelected = true
            headRight!!.isSelected = false
            leftLine!!.visibility = View.VISIBLE
            rightLine!!.visibility = GONE

            leftPanel!!.visibility = View.VISIBLE
            rightPanel!!.visibility = GONE

            leftTab!!.text = "肤质近况 "
            if (data.degreeSummary != null) {

                // With understandDegree 60, the format "%s%%" puts "60%" after the label.
                rightTab!!.text = String.format("了解度 %s%%", data.degreeSummary?.understandDegree)
            } else {
                rightTab!!.text = "了解度"
            }
        } else {
            leftTab!!.isSelected = false
            rightTab!!.isSelected = true
            headLeft!!.isSelected = false
            headRight!!.isSelected = true
            leftLine!!.visibility = GONE
            rightLine!!.visibility = View.VISIBLE

            leftPanel!!.visibility = GONE
            rightPanel!!.visibility = View.VISIBLE

            rightTab!!.text = "了解度"
            if (data.report != null) {
                // A totalScore of 85 goes through toString and is inserted in front of the score
                // unit.
                leftTab!!.text = String.format("肤质近况 %s分", homeData?.report?.totalScore.toString())
            } else {
                leftTab!!.text = "肤质近况"
            }
        }
        // When a degree summary exists, this block is skipped and openText keeps whatever
        // visibility it already had.
        if (data.degreeSummary == null) {
            if (!MMKV.defaultMMKV().getBoolean("is_open", false)) {
                openText!!.visibility = View.VISIBLE
                val layoutParams: RelativeLayout.LayoutParams = openText!!.layoutParams as RelativeLayout.LayoutParams
                // Example: on a 1080px screen where 28dp is 84px and 21dp is 63px, width is (1080
                // - 84) / 2 = 498. leftMargin is 498 + 249 + 63 = 810, which puts the hint three
                // quarters of the way across the content, plus 21dp.
                val width = (CommonUtils.getScreenWidth() - CommonUtils.dpToPxInt(28.0f)) / 2
                layoutParams.leftMargin = width + width / 2 + CommonUtils.dpToPxInt(21.0f)
                openText!!.layoutParams = layoutParams
            } else {
                openText!!.visibility = GONE
            }
        }
    }

    /**
     * If report is null, the score and level texts keep the values they already had. The report
     * fields are assigned straight to text, so any null level shows as empty text.
     */
    fun setData(data: NewCustomHomeData){
        this.homeData = data
        val report = data.report
        if (report != null) {
            catScore!!.text = report.totalScore.toString()
            oilText!!.text = report.oilLevel
            smoothText!!.text = report.coarseLevel
            tolerateText!!.text = report.sensitivityLevel
            blackEyeText!!.text = report.darkCircleLevel
            pimpleText!!.text = report.acneSeverityLevel
            blackText!!.text = report.blackheadSeverityLevel
            poreText!!.text = report.poreLevel
            decText!!.text = report.remark
        }
        val summary = data.degreeSummary
        // With no summary, the card shows the default cat, hides the degree header and sets the
        // commit tag to true for the open action. The analytics event fires on every setData call
        // that takes this branch.
        if (summary == null) {
            catImage!!.setImageResource(R.drawable.home_cat_adopt)
            contentText!!.text = "我是你的智能喵助理，我对你的了解度越高，测肤和产品推荐就越准确哦！"
            degreeHeader!!.visibility = GONE
            commitText!!.text = "去开启"
            commitText!!.setTextColor(ColorUtil.parseColor("#ffffff"))
            commitText!!.background = resources.getDrawable(R.drawable.cat_go_open)
            commitText!!.tag = true
            AnalyticsTracker.trackEvent(context, "定制-待开启-了解度卡片")
        } else {
            contentText!!.text = summary.evaluate
            // When the left tab is selected, refreshTabs at the end writes this same text again.
            // When the right tab is selected, refreshTabs replaces it with the plain label.
            rightTab!!.text = String.format("了解度 %s%%", summary.understandDegree)
            commitText!!.setTextColor(ColorUtil.parseColor("#FF64C8C8"))
            commitText!!.tag = false
            commitText!!.text = "提升攻略"
            commitText!!.background = resources.getDrawable(R.drawable.skin_recent_degree_up_bg)
            degreeHeader!!.visibility = VISIBLE
            degreeText!!.text =String.format("%s%%", summary.understandDegree)
            degreeDesc!!.text = summary.understandDegreeLevelTitle
            // If the summary's cat image cannot be loaded, home_cat_adopt is passed as the error
            // image.
            ImageLoader.getInstance().loadImageWithError(catImage!!.context, summary.catImgUrl, R.drawable.home_cat_adopt, catImage)
        }
        // Runs last so that the tab labels and the open hint reflect the data just stored.
        refreshTabs()
    }

    /**
     * Accepts null, which detaches the current listener.
     */
    fun setIClickView(clickListener: SkinClickListener?){
        this.clickListener = clickListener
    }

    interface SkinClickListener{
        fun onOpenClick()

        fun onUpgradeClick()

        fun onShowDialog()
    }
}
