/*
 * Presenter for a skin picture detail screen. It loads a period record from the arguments into the
 * parent picture browser, keeps the star toggle in step with the selected picture, and opens the
 * report for the current diagnosis. Adding and removing a star share one job, so only one star
 * request runs at a time. Each star request updates the view at once, then confirms or reverts it
 * from the server reply and updates the cached bean. All network work runs in the view's
 * lifecycleScope, so these calls do nothing unless the view is a LifecycleOwner.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.detail

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import download.DiagnosticInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.checkmodule.activity.ResultReportActivity
import org.c2h4.afei.beauty.checkmodule.adapter.RemarkAdapter
import org.c2h4.afei.beauty.checkmodule.model.SkinPeriodRecordModel
import org.c2h4.afei.beauty.checkmodule.skinpicture.LookSkinPresenter
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.ActivityNavigator
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.JsonUtils
import org.greenrobot.eventbus.EventBus

class MeasureSkinPictureDetailPresenter(vibrator: Vibrator) :
    LookSkinPresenter<SkinDetailView>(vibrator) {
    /**
     * Guards against launching a second report fetch while one is still running.
     */
    private var checkReportJob: Job? = null
    /**
     * Shared by addStar and removeStar, so a remove tapped while an add is in flight is dropped,
     * not queued.
     */
    private var starJob: Job? = null
    fun loadArguments(arguments: Bundle) {
        //加载参数
        mView.hideProgress()
        // The record sits under the "data" key and may be null; setPicturesFromRecords is handed
        // whatever was stored.
        val rec = arguments.getParcelable<SkinPeriodRecordModel>("data")
        setPicturesFromRecords(rec)
    }

    override fun selectPosition(position: Int) {
        super.selectPosition(position)
        val bean = getCurrentDiag()
        // Reads the star flag from the diagnosis the parent reports for the new position; a
        // missing diagnosis or visualSkin counts as not starred.
        if (bean?.visualSkin != null && bean.visualSkin.star) {
            mView.onStarStatesChange(true)
        } else {
            mView.onStarStatesChange(false)
        }
    }

    override fun showEmptyState() {
        // With nothing to show, position 0 is still selected so the star toggle is reset through
        // selectPosition.
        selectPosition(0)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun createThumbnailAdapter(context: Context): RemarkAdapter {
        // Thumbnails start with an empty list and white-tinted text; the items are filled in
        // later.
        val remarkAdapter = RemarkAdapter.RemarkAdapterBuilder()
            .apply { setTextColor(ColorUtil.getColor(R.color.color_CCFFFFFF)) }
            .build(context, ArrayList())
        return remarkAdapter
    }

    /**
     * 添加标星
     */
    fun addStar() {
        if (mView is LifecycleOwner) {
            val owner = mView as LifecycleOwner
            // A null job or a finished one both pass, so the first tap and later taps after
            // completion start a request.
            if (starJob?.isActive != true) {
                // The view shows the star before the server answers; the failure branches below
                // undo this.
                mView.onStarStatesChange(true)
                starJob = owner.lifecycleScope.launch {
                    val skinPictureId = getCurrentDiagUid()
                    if (skinPictureId != null) {
                        NetworkProvider.visualSkinApi.reportAddStar(skinPictureId)
                            .flowOn(Dispatchers.IO)
                            .catch {
                                mView.onStarStatesChange(false, it.message ?: "未知错误")
                            }.collect {
                                // Only retcode 0 counts as success; for example a reply with
                                // retcode 5 sets the view back to unstarred and shows its retmsg.
                                if (it.retcode == 0) {
                                    val bean = findCurrentDiag()
                                    if (bean?.visualSkin != null) {
                                        // Updates the cached diagnosis so that selecting this
                                        // picture again later shows the new star state without a
                                        // refetch.
                                        bean.visualSkin.star = true
                                    }
                                    // Sends the picture id and its new star state to EventBus.
                                    EventBus.getDefault().post(DiagnosticInfo(skinPictureId, true))
                                    mView.onStarStatesChange(true)
                                } else {
                                    mView.onStarStatesChange(false, it.retmsg)
                                }
                            }
                    }
                }
            }

        }
    }

    /**
     * 移除标星
     */
    fun removeStar() {
        if (mView is LifecycleOwner) {
            val owner = mView as LifecycleOwner
            if (starJob?.isActive != true) {
                // The view clears the star before the request; a thrown error or a nonzero retcode
                // turns it back on.
                mView.onStarStatesChange(false)
                starJob = owner.lifecycleScope.launch {
                    val skinPictureId = getCurrentDiagUid()
                    if (skinPictureId != null) {
                        NetworkProvider.visualSkinApi.removeStar(skinPictureId)
                            .flowOn(Dispatchers.IO)
                            .catch {
                                //恢复为之前曾经标星过的状态
                                mView.onStarStatesChange(true, it.message ?: "未知错误")
                            }.collect {
                                if (it.retcode == 0) {
                                    val bean = findCurrentDiag()
                                    if (bean?.visualSkin != null) {
                                        bean.visualSkin.star = false
                                    }
                                    // Uses the same event type as addStar, with false so listeners
                                    // clear their star for this picture.
                                    EventBus.getDefault().post(DiagnosticInfo(skinPictureId, false))
                                    mView.onStarStatesChange(false)
                                } else {
                                    //恢复为之前曾经标星过的状态
                                    mView.onStarStatesChange(true, it.retmsg)
                                }
                            }
                    }
                }
            }

        }
    }

    /**
     * 查看检测报告
     */
    fun checkSkinReportDetail() {
        if (mView is LifecycleOwner) {
            val owner = mView as LifecycleOwner
            // Repeated taps while the fetch is active are ignored, so at most one report screen is
            // opened per request.
            if (checkReportJob?.isActive != true) {
                checkReportJob = owner.lifecycleScope.launch {
                    val diagId = getCurrentDiagUid()
                    if (diagId != null) {
                        NetworkProvider.visualSkinApi.fetchReportResult(diagId, false)
                            .flowOn(Dispatchers.IO)
                            .catch { //忽略错误
                            }
                            .collect { response ->
                                if (response.retcode == 0) {
                                    // The whole response is serialized to JSON under
                                    // "result_report", and "report_history" marks it as a past
                                    // report for the target screen.
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "result_report",
                                        JsonUtils.toJsonString(response)
                                    )
                                    bundle.putBoolean("report_history", true)
                                    // Starts from whatever activity is on top when the response
                                    // arrives, not necessarily this presenter's view.
                                    ActivityNavigator.startActivityNewTaskSlideLeft(
                                        ActivityUtils.getTopActivity(),
                                        ResultReportActivity::class.java,
                                        bundle
                                    )
                                } else {
                                    // A nonzero retcode shows only the generic server error text,
                                    // not the server's retmsg.
                                    ToastUtils.showShort(R.string.server_err)
                                }
                            }
                    }
                }
            }
        }

    }
}
