/*
 * Builds the page lists shown in a report's image pager, sizes the pager's container and keeps its
 * dot indicator and swipe analytics in step with paging. Each list wraps the same report model in
 * ReportResultHolder objects, one per page, tagged with a first number (the page type) and usually
 * a second number. updatePageIndicator adds one dot per page, and selectChild then marks the dot
 * at a given index. updateLayoutHeight and logSwipeAnalytics branch on the same first numbers the
 * lists use. The only mutable state is shownFlags, which makes each swipe event fire at most once
 * per helper instance.
 */
package org.c2h4.afei.beauty.manager

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.tencent.mmkv.MMKV

import app.measure.MeasureFragment
import app.measure.EyeMeasureFragment

import java.util.ArrayList
import java.util.HashMap

import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.checkmodule.model.ReportResultHolder
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel
import org.c2h4.afei.beauty.minemodule.model.SelectPictureModel
import org.c2h4.afei.beauty.utils.CommonUtils

/**
 * The model may be null; it is passed unchanged into every ReportResultHolder, and this class
 * never reads it.
 */
class ReportTabHelper(private val reportModel: ReportResultModel?) {

    // Remembers which swipe events have already been reported
    private var shownFlags: HashMap<Int?, Int> = HashMap()

    /**
     * Page type 6, second numbers 15 then 14; logSwipeAnalytics case 6 checks key 14 when position
     * 1, the second page, is reached.
     */
    fun getBlackheadFragments(): ArrayList<Fragment?> {
        val fragmentList = ArrayList<Fragment?>()

        fragmentList.add(
            MeasureFragment.newInstance(
                ReportResultHolder(
                    reportModel,
                    6, 15
                )
            )
        )
        fragmentList.add(
            MeasureFragment.newInstance(
                ReportResultHolder(
                    reportModel,
                    6, 14
                )
            )
        )
        return fragmentList
    }

    /**
     * A single EyeMeasureFragment built with only the page type 7; logSwipeAnalytics has no case
     * for 7, and updateLayoutHeight gives 7 its own height rule.
     */
    fun getSinglePageFragments(): ArrayList<Fragment?> {
        val fragmentList = ArrayList<Fragment?>()
        fragmentList.add(
            EyeMeasureFragment.newInstance(
                ReportResultHolder(
                    reportModel,
                    7
                )
            )
        )
        return fragmentList
    }

    /**
     * Page type 5, second numbers 12 then 13; swipe logging for type 5 keys on 13, the second
     * page.
     */
    fun getAcneFragments(): ArrayList<Fragment?> {
        val fragmentList = ArrayList<Fragment?>()
        fragmentList.add(
            MeasureFragment.newInstance(
                ReportResultHolder(
                    reportModel,
                    5, 12
                )
            )
        )
        fragmentList.add(
            MeasureFragment.newInstance(
                ReportResultHolder(
                    reportModel,
                    5, 13
                )
            )
        )
        return fragmentList
    }

    /**
     * Old dots are always removed first, so calling this again after the page count changes does
     * not stack extra dots. With pageCount 2, two ImageViews are added; with 0 the row is hidden,
     * and a negative count leaves the row visible but empty.
     */
    fun updatePageIndicator(linearLayout: LinearLayout, pageCount: Int) {
        linearLayout.removeAllViews()
        if (pageCount == 0) {
            linearLayout.visibility = View.INVISIBLE
        } else {
            linearLayout.visibility = View.VISIBLE
            for (i in 0..<pageCount) {
                val view = ImageView(linearLayout.context)
                // The 3 dp left and right padding gives 6 dp between neighbouring dots.
                view.setPadding(CommonUtils.dpToPxInt(3f), 0, CommonUtils.dpToPxInt(3f), 0)
                view.setImageResource(R.drawable.measure_view_pager_point_bg)
                linearLayout.addView(view)
            }
        }
    }

    /**
     * Page type 2, second numbers 20 then 21; swipe logging for type 2 keys on 21.
     */
    fun getCheekFragments(): ArrayList<Fragment?> {
        val fragmentList = ArrayList<Fragment?>()
        fragmentList.add(
            MeasureFragment.newInstance(
                ReportResultHolder(
                    reportModel,
                    2, 20
                )
            )
        )
        fragmentList.add(
            MeasureFragment.newInstance(
                ReportResultHolder(
                    reportModel,
                    2, 21
                )
            )
        )

        return fragmentList
    }

    /**
     * Page type 3, second numbers 16 then 17; swipe logging for type 3 keys on 17.
     */
    fun getForeheadFragments(): ArrayList<Fragment?> {
        val fragmentList = ArrayList<Fragment?>()
        fragmentList.add(
            MeasureFragment.newInstance(
                ReportResultHolder(
                    reportModel,
                    3, 16
                )
            )
        )
        fragmentList.add(
            MeasureFragment.newInstance(
                ReportResultHolder(
                    reportModel,
                    3, 17
                )
            )
        )
        return fragmentList
    }

    /**
     * Page type 1, second numbers 18 then 19; swipe logging for type 1 keys on 19.
     */
    fun getNoseFragments(): ArrayList<Fragment?> {
        val fragmentList = ArrayList<Fragment?>()
        fragmentList.add(
            MeasureFragment.newInstance(
                ReportResultHolder(
                    reportModel,
                    1, 18
                )
            )
        )
        fragmentList.add(
            MeasureFragment.newInstance(
                ReportResultHolder(
                    reportModel,
                    1, 19
                )
            )
        )
        return fragmentList
    }

    /**
     * Page type 24 reuses the second numbers 12 and 13 of the type 5 list.
     */
    fun getRednessFragments(): ArrayList<Fragment?> {
        val fragmentList = ArrayList<Fragment?>()
        fragmentList.add(
            MeasureFragment.newInstance(
                ReportResultHolder(
                    reportModel,
                    24, 12
                )
            )
        )
        fragmentList.add(
            MeasureFragment.newInstance(
                ReportResultHolder(
                    reportModel,
                    24, 13
                )
            )
        )
        return fragmentList
    }

    /**
     * All pages use page type 4, and the saved selection decides only the second numbers and their
     * order.
     */
    fun getOrderedFragments(): ArrayList<Fragment?> {
        val fragmentList = ArrayList<Fragment?>()
        // Picture order chosen by the user, if one was saved
        val model = MMKV.defaultMMKV().decodeParcelable("select_order_kin", SelectPictureModel::class.java)
        // With nothing saved, the order is fixed at 8, 11, 10, 9, which lines up with the swipe
        // keys 11, 10 and 9 checked for positions 1 to 3.
        if (model == null) {
            fragmentList.add(
                MeasureFragment.newInstance(
                    ReportResultHolder(
                        reportModel,
                        4,
                        8
                    )
                )
            )
            fragmentList.add(
                MeasureFragment.newInstance(
                    ReportResultHolder(
                        reportModel,
                        4,
                        11
                    )
                )
            )
            fragmentList.add(
                MeasureFragment.newInstance(
                    ReportResultHolder(
                        reportModel,
                        4,
                        10
                    )
                )
            )
            fragmentList.add(
                MeasureFragment.newInstance(
                    ReportResultHolder(
                        reportModel,
                        4,
                        9
                    )
                )
            )

        } else {
            // Keys map 1 to 9, 2 to 11 and 3 to 10, and any other key falls back to 8. For
            // example, a saved [3, 1] gives two pages, 10 then 9. A repeated key adds a repeated
            // page, and an empty selection returns an empty list.
            for (key in model.selectedPictures) {
                when (key) {
                    1 -> fragmentList.add(
                        MeasureFragment.newInstance(
                            ReportResultHolder(
                                reportModel,
                                4,
                                9
                            )
                        )
                    )

                    2 -> fragmentList.add(
                        MeasureFragment.newInstance(
                            ReportResultHolder(
                                reportModel,
                                4,
                                11
                            )
                        )
                    )

                    3 -> fragmentList.add(
                        MeasureFragment.newInstance(
                            ReportResultHolder(
                                reportModel,
                                4,
                                10
                            )
                        )
                    )

                    else -> fragmentList.add(
                        MeasureFragment.newInstance(
                            ReportResultHolder(
                                reportModel,
                                4,
                                8
                            )
                        )
                    )
                }
            }
        }
        return fragmentList
    }

    // Height is a share of the screen height, capped at a fixed dp value
    fun updateLayoutHeight(ll_parent: RelativeLayout, pageType: Int) {
        // The cast throws if the view's layout params are not RelativeLayout.LayoutParams.
        val params = ll_parent.layoutParams as RelativeLayout.LayoutParams
        // The height is the smaller of the screen height times the factor and the dp cap. For
        // example, with a 1920 px screen and 440 dp converting to 1320 px, 1920 × 0.6596702 ≈
        // 1266.6 is below the cap, so the height becomes 1266 px after truncation.
        if (pageType == 4 || pageType == 5) {
            if (CommonUtils.getSystemScreenHeight() * 0.6596702f >= CommonUtils.dpToPxInt(440f)) {
                params.height = CommonUtils.dpToPxInt(440f)
            } else {
                params.height = (CommonUtils.getSystemScreenHeight() * 0.6596702f).toInt()
            }
            ll_parent.layoutParams = params
        } else if (pageType == 7) {
            // Page type 7 uses a smaller factor and a 353 dp cap. The params are reassigned in
            // both branches so the new height is applied.
            if (CommonUtils.getSystemScreenHeight() * 0.52923536f >= CommonUtils.dpToPxInt(
                    353f
                )
            ) {
                params.height = CommonUtils.dpToPxInt(353f)
                ll_parent.layoutParams = params
            } else {
                params.height = (CommonUtils.getSystemScreenHeight() * 0.52923536f).toInt()
                ll_parent.layoutParams = params
            }
        } else if (pageType == 24) {
            // Page type 24 follows the same rule as types 4 and 5.
            if (CommonUtils.getSystemScreenHeight() * 0.6596702f >= CommonUtils.dpToPxInt(440f)) {
                params.height = CommonUtils.dpToPxInt(440f)
            } else {
                params.height = (CommonUtils.getSystemScreenHeight() * 0.6596702f).toInt()
            }
            ll_parent.layoutParams = params
        } else {
            // Every other page type, including 1, 2, 3 and 6, uses the 0.58170915 factor with a
            // 388 dp cap.
            if (CommonUtils.getSystemScreenHeight() * 0.58170915f >= CommonUtils.dpToPxInt(388f)) {
                params.height = CommonUtils.dpToPxInt(388f)
                ll_parent.layoutParams = params
            } else {
                params.height = (CommonUtils.getSystemScreenHeight() * 0.58170915f).toInt()
                ll_parent.layoutParams = params
            }
        }
    }

    /**
     * Works on any LinearLayout, such as the dot row filled by updatePageIndicator.
     */
    fun selectChild(vg: LinearLayout?, index: Int) {
        if (vg != null && vg.childCount > 0) {
            val count = vg.childCount
            for (i in 0..<count) {
                val view = vg.getChildAt(i)
                // Exactly one child is selected when the index is in range; an out-of-range index
                // deselects every child.
                view.isSelected = index == i
            }
        }
    }

    fun logSwipeAnalytics(swipePosition: Int, pageType: Int) {
        // Position 0, the first page, never logs anything.
        if (swipePosition > 0) {
            when (pageType) {
                1 -> {
                    // For types 1, 2, 3, 5, 24 and 6, only position 1 is logged, so later pages
                    // reached by further swipes send no event.
                    if (swipePosition == 1 && shownFlags[19] == null) {
                        shownFlags[19] = 1
                        AnalyticsTracker.trackEventAlias(
                            App.getInstance().baseContext, "新肤质报告-毛孔-测肤图像-鼻部-左滑"
                        )
                    }
                }

                2 -> {
                    if (swipePosition == 1 && shownFlags[21] == null) {
                        shownFlags[21] = 1
                        AnalyticsTracker.trackEventAlias(
                            App.getInstance().baseContext, "新肤质报告-毛孔-测肤图像-脸颊-左滑"
                        )
                    }
                }

                3 -> {
                    if (swipePosition == 1 && shownFlags[17] == null) {
                        shownFlags[17] = 1
                        AnalyticsTracker.trackEventAlias(
                            App.getInstance().baseContext, "新肤质报告-毛孔-测肤图像-额部-左滑"
                        )
                    }
                }

                // Type 4 can log up to three events, one each for positions 1, 2 and 3. All three
                // send the same alias, and each is guarded by its own key, so each position fires
                // only once.
                4 -> {
                    if (swipePosition == 1 && shownFlags[11] == null) {
                        shownFlags[11] = 1
                        AnalyticsTracker.trackEventAlias(
                            App.getInstance().baseContext, "新肤质报告-概况-测肤图像-左滑"
                        )
                    } else if (swipePosition == 2 && shownFlags[10] == null) {
                        shownFlags[10] = 2
                        AnalyticsTracker.trackEventAlias(
                            App.getInstance().baseContext, "新肤质报告-概况-测肤图像-左滑"
                        )
                    } else if (swipePosition == 3 && shownFlags[9] == null) {
                        shownFlags[9] = 3
                        AnalyticsTracker.trackEventAlias(
                            App.getInstance().baseContext, "新肤质报告-概况-测肤图像-左滑"
                        )
                    }
                }

                5 -> {
                    if (swipePosition == 1 && shownFlags[13] == null) {
                        shownFlags[13] = 1
                        AnalyticsTracker.trackEventAlias(
                            App.getInstance().baseContext, "新肤质报告-痘痘-测肤图像-左滑"
                        )
                    }
                }

                24 -> {
                    if (swipePosition == 1 && shownFlags[13] == null) {
                        shownFlags[13] = 1
                        AnalyticsTracker.trackEventAlias(
                            App.getInstance().baseContext, "新肤质报告-泛红-测肤图像-左滑"
                        )
                    }
                }

                6 -> {
                    if (swipePosition == 1 && shownFlags[14] == null) {
                        shownFlags[14] = 1
                        AnalyticsTracker.trackEventAlias(
                            App.getInstance().baseContext, "新肤质报告-黑头-测肤图像-左滑"
                        )
                    }
                }

                else -> {
                }
            }
        }
    }
}
