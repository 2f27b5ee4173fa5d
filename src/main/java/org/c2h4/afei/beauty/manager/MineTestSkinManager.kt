/*
 * Loads a skin-image index from the visual skin API, caches the latest accepted response and turns
 * it into three date-range entries (last 30 days, last 365 days, all history) on the view. start()
 * casts the view to LifecycleOwner, so it must be called only once a view that is one is attached.
 * The click handlers and updateRemoteOrderStates read the cached response, so they act on defaults
 * or show an error until a load succeeds. Sort choices are stored locally through AppPreferences
 * and pushed to the server only when they differ from the response's orderSetting.
 */
package org.c2h4.afei.beauty.manager

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import app.view.BulkViewContract
import app.extensions.addDays
import app.extensions.formatDate
import app.extensions.parseDate
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import mvp.BasePresenter
import notification.NotificationUtils
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.RouteNavigator

class MineTestSkinManager :
    BasePresenter<BulkViewContract>() {

    private val api by lazy {
        NetworkProvider.visualSkinApi
    }

    /**
     * Holds the last response with retcode 0 and stays null until then; it is never cleared,
     * including by reset.
     */
    private var response: BulkViewIndexResponse? = null

    /**
     * 是否刷新展示过一次
     */
    private var shownOnce = false

    fun getResponse() = response

    /**
     * Clearing the flag lets a later response with three or more days take the full build path
     * again, but a response equal to the cached one is still skipped in start().
     */
    fun reset() {
        shownOnce = false
        start()
    }

    /**
     * When notifications are off, the system settings screen opens; when they are on, the same
     * route opens whether or not hasPush is true.
     */
    fun openNotificationSettings() {
        if (!NotificationUtils.isNotificationEnabled(Utils.getApp())) {
            NotificationUtils.NotificationSettings.openSettings()
        } else {
            if (getResponse()?.hasPush != true) {
                RouteNavigator.navigate("/test/add/skin/notification")
            } else {
                RouteNavigator.navigate("/test/add/skin/notification")
            }
        }
    }

    fun onStorageClick() {
        // This is null both before any successful load and when the response carries no storage
        // details, and either case shows the network error toast.
        val storageDetails = getResponse()?.storageDetails
        if (storageDetails != null) {
            AdsConstant.arrival(
                storageDetails.jumpUid,
                storageDetails.jumpValue
            )
        } else {
            ToastUtils.showShort(R.string.net_err)
        }
    }

    /**
     * 加载数据并构建视图
     */
    fun start() {
        (mView as LifecycleOwner).lifecycleScope.launch {
            // flowOn moves the request onto the IO dispatcher while collection stays in the
            // lifecycle scope, and catch turns any upstream error into showViewIndex(null).
            api.bulkViewIndex()
                .flowOn(Dispatchers.IO)
                .catch {
                    mView.showViewIndex(null)
                }
                .collect {
                    try {
                        // Responses with a non-zero retcode are dropped without touching the view
                        // or the cache.
                        if (it.retcode == 0) {
                            // Compared with ==, so a reload that returns an equal response leaves
                            // the current views untouched.
                            if (it == getResponse()) {
                                return@collect
                            }
                            response = it

                            // A missing allDays counts as 0, so allDays 2 shows the plain index.
                            // shownOnce is set only here, so once this branch runs, every later
                            // new response also lands here until reset().
                            if ((it.allDays ?: 0) < 3 || shownOnce) {
                                shownOnce = true
                                mView.showViewIndex(it)
                                return@collect
                            }

                            // 收起 loading
                            mView.hideProgress()
                            mView.scrollToPosition(it.visualSkinCount, it.visualSkinStarCount)
                            // 显示仓储信息
                            mView.showStorageDetails(it.storageDetails)
                            mView.setRefreshing(NotificationUtils.isNotificationEnabled(Utils.getApp()), it.hasPush)

                            // 近一年日期范围
                            val year = it.yearFirstVisualSkinDt?.parseDate()?.let { firstDate ->
                                "${
                                    firstDate.formatDate("yyyy/MM/dd")
                                } - ${Date().formatDate("yyyy/MM/dd")}"
                            } ?: "----/--/--"
                            // The month range always covers the 30 days up to today, whatever the
                            // data holds.
                            val currentDate = Date()
                            // 近一个月日期范围
                            val month =
                                "${currentDate.addDays(-30).formatDate("yyyy/MM/dd")} - ${
                                    currentDate.formatDate(
                                        "yyyy/MM/dd"
                                    )
                                }"
                            // 全部日期范围
                            val all = it.firstVisualSkinDt?.parseDate()?.let { firstDate ->
                                "${
                                    firstDate.formatDate("yyyy/MM/dd")
                                } - ${Date().formatDate("yyyy/MM/dd")}"
                            } ?: "----/--/--"

                            // The month entry is disabled with fewer than 3 days. The year and all
                            // entries are also disabled when their first date is missing or less
                            // than 30 days old, because elvis binds tighter than ||. A first date
                            // 10 days ago gives after(now) true, so the entry is disabled.
                            val monthDisabled = it.monthDays < 3
                            val yearDisabled =
                                it.yearFirstVisualSkinDt?.parseDate()?.addDays(30)?.after(Date())
                                    ?: true || it.yearDays < 3
                            val thirst = it.firstVisualSkinDt?.parseDate()?.addDays(30)
                                ?.after(Date()) ?: true
                            val allDisabled =
                                thirst || (it.allDays ?: 0) < 3

                            // The keys 30, 365 and -1 select the stored sort for each range and
                            // fall back to the server value. A value of 2 is passed to the views
                            // as true.
                            val monthSort = AppPreferences.getSkinSort(30, it.orderSetting.month)
                            val yearSort = AppPreferences.getSkinSort(365, it.orderSetting.year)
                            val allSort = AppPreferences.getSkinSort(-1, it.orderSetting.all ?: 0)

                            // Enabled entries come before disabled ones and each group keeps
                            // month, year, all order. With only the month disabled, the order is
                            // year, all, month.
                            val enabledViews = ArrayList<View>()
                            val disabledViews = ArrayList<View>()

                            (if (monthDisabled) disabledViews else enabledViews).add(
                                mView.createChildView(
                                    month,
                                    it.monthDays,
                                    monthSort == 2,
                                    monthDisabled,
                                    "近 30 天测肤图像不足 3 天"
                                )
                            )

                            (if (yearDisabled) disabledViews else enabledViews).add(
                                mView.createGroupView(
                                    year,
                                    it.yearDays,
                                    yearSort == 2,
                                    yearDisabled,
                                    if (it.yearFirstVisualSkinDt?.parseDate()?.addDays(30)
                                            ?.after(Date()) == false
                                    ) {
                                        "近 365 天测肤图像不足 3 天"
                                    } else {
                                        "首次测肤一个月后开启"
                                    }
                                )
                            )

                            (if (allDisabled) disabledViews else enabledViews).add(
                                mView.createItemView(
                                    all,
                                    it.allDays ?: 0,
                                    allSort == 2,
                                    allDisabled,
                                    if (it.firstVisualSkinDt?.parseDate()?.addDays(30)
                                            ?.after(Date()) == false
                                    ) {
                                        "历史测肤图像不足 3 天"
                                    } else {
                                        "首次测肤一个月后开启"
                                    }
                                )
                            )

                            // The labels explain a disabled entry: a first date at least 30 days
                            // old means too few days, and otherwise the range opens a month after
                            // the first test.
                            mView.addViews(
                                *(enabledViews + disabledViews).toTypedArray()
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception while building the views is logged and the top activity is
                        // finished.
                        LogUtils.d(e)
                        ActivityUtils.getTopActivity().finish()
                    }
                }
        }
    }

    /**
     * The tag is the range key read back by getSkinSort (30, 365 or -1), and true is stored as 2,
     * false as 1.
     */
    fun setSkinSwitch(tag: Int, index: Boolean) =
        AppPreferences.setSkinSort(tag, if (index) 2 else 1)

    fun updateRemoteOrderStates() {
        // Runs in GlobalScope, so it keeps going after the view is destroyed. Without a cached
        // response, the remote value is taken as 2 on both sides of the comparison.
        GlobalScope.launch(Dispatchers.Default) {
            val month30 = (getResponse()?.orderSetting?.month ?: 2) != AppPreferences.getSkinSort(
                30,
                getResponse()?.orderSetting?.month ?: 2
            )
            val month365 =
                (getResponse()?.orderSetting?.year ?: 2) != AppPreferences.getSkinSort(
                    365,
                    getResponse()?.orderSetting?.year ?: 2
                )
            // A request is sent only when the stored order differs from the remote value.
            if (month30) {
                // The two updates run one after the other and their errors are swallowed. The
                // all-history order is never sent here.
                api.updateBulkViewOrder(
                    30, AppPreferences.getSkinSort(
                        30, getResponse()?.orderSetting?.month ?: 2
                    )
                )
                    .catch {}
                    .collect()
            }
            if (month365) {
                api.updateBulkViewOrder(
                    365, AppPreferences.getSkinSort(
                        365, getResponse()?.orderSetting?.year ?: 2
                    )
                )
                    .catch {}
                    .collect()
            }
        }
    }

    /**
     * Left empty, so neither the cached response nor any running coroutine is released here.
     */
    override fun onDestroy() {

    }
}
