/*
 * Plays one Lottie scenario from a URL and tells the parent block to advance when the animation
 * ends. onViewCreated sets the source, the click-through, the listeners and the repeat mode.
 * onResume starts playback at the progress saved in PagerScroller under the scenario's hashCode,
 * and onPause pauses and saves progress again. The fragment is its own animator listener. The
 * animationEnded flag, shared between onAnimationEnd and onPause, decides whether the next visit
 * restarts or continues. A looping animation repeats without end, so it never reaches
 * onAnimationEnd and never asks to advance.
 */
package org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.scene

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import app.extensions.setSingleDebouncing
import app.logx.LogX
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.block.FuncBarBlockCallback
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel
import pager.PagerScroller

class FuncBarLottieFragment : Fragment(), Animator.AnimatorListener,
    Animator.AnimatorPauseListener {

    companion object Factory {
        fun newInstance(data: TaldaLiaInfoModel.Data.Group.Frame.Scenario) =
            FuncBarLottieFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable("data", data)
                }
            }
    }

    private val dataLazy = lazy {
        requireArguments().getParcelable<TaldaLiaInfoModel.Data.Group.Frame.Scenario>("data")!!
    }

    private val data: TaldaLiaInfoModel.Data.Group.Frame.Scenario
        get() = dataLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return LottieAnimationView(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Cleared on every resume, so only an end reached during this visit counts.
        animationEnded = false
        val view = view
        if (view is LottieAnimationView) {
            // Playback continues from the saved point; a saved 0 starts from the beginning.
            view.playAnimation()
            view.setProgress(PagerScroller.getSavedProgress(data.hashCode()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val comm = data.data?.comm
        if (view is LottieAnimationView && comm != null) {
            view.setSingleDebouncing {
                AdsConstant.arrival(comm.jumpUid, comm.jumpValue)
                AnalyticsTracker.logEvent(
                    "首页-功能栏",
                    "推广",
                    "点击",
                    JsonObject().apply {
                        addProperty("scenario_type", data.scenarioType)
                        addProperty("res_uid", data.data?.comm?.resUid)
                    },
                    true
                )
            }
            // comm is destructured by position: the second component is the Lottie URL, the third
            // the loop flag.
            val (uid, lottieUrl, loop) = comm

            // Load failures are logged under "FuncBarLottie" instead of being thrown.
            view.setFailureListener { LogX.logException(it, "FuncBarLottie") }
            view.setAnimationFromUrl(lottieUrl)
            view.addAnimatorListener(this@FuncBarLottieFragment)
            view.addAnimatorPauseListener(this@FuncBarLottieFragment)
            // A repeat count of -1 repeats without end; 0 plays once, which lets onAnimationEnd
            // fire.
            view.repeatCount = if (loop) -1 else 0
        }
    }

    override fun onPause() {
        super.onPause()
        // pauseAnimation fires onAnimationPause, which saves the current progress. Each branch
        // therefore writes its own value after the pause: 0 after a finished animation, so the
        // next visit restarts, and otherwise the live progress.
        if (animationEnded) {
            (view as? LottieAnimationView)?.run {
                pauseAnimation()
                PagerScroller.saveProgress(data.hashCode(), 0F)
            }
        } else {
            (view as? LottieAnimationView)?.run {
                pauseAnimation()
                // 保存当前状态
                PagerScroller.saveProgress(data.hashCode(), progress)
            }
        }
    }

    /**
     * Set in onAnimationEnd and read in onPause.
     */
    private var animationEnded = false
    override fun onAnimationStart(animation: Animator) {}
    /**
     * The parent ignores this call if an advance is already pending.
     */
    override fun onAnimationEnd(animation: Animator) {
        (parentFragment as? FuncBarBlockCallback)?.playNext("lottie")
        animationEnded = true
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    /**
     * Runs on every pause, including the one onPause triggers, so progress is saved even when
     * playback is paused from elsewhere.
     */
    override fun onAnimationPause(animation: Animator) {
        // 保存当前状态
        (view as? LottieAnimationView)?.progress?.run {
            PagerScroller.saveProgress(data.hashCode(), this)
        }

        // Debug log of the progress just stored.
        LogUtils.dTag(
            "FuncBarDebug",
            "lottie:暂停动画，并记录当前播放进度${PagerScroller.getSavedProgress(data.hashCode())}"
        )
    }

    override fun onAnimationResume(animation: Animator) {}


}
