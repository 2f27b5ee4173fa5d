/*
 * Shows one promotional scene as an SVGA animation that fills the fragment's whole view.
 * onViewCreated registers a playback callback, then decodes the animation from the scene's image
 * URL. On success it installs the animation, wires click tracking and starts it, once or
 * endlessly. When a one-shot run finishes or the decode fails, the parent FuncBarBlockCallback is
 * asked to play the next scene. Progress is saved to PagerScroller on each pause, keyed by the
 * scene's hashCode, and restored in onResume, where the restoring flag mutes the finish callback
 * during the jump.
 */
package org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import pager.PagerScroller
import app.extensions.setSingleDebouncing
import com.blankj.utilcode.util.LogUtils
import com.google.gson.JsonObject
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.block.FuncBarBlockCallback
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel

class FuncBarSVGASceneFragment : Fragment() {

    companion object {
        /**
         * Stores the scenario under the "data" key that taldaLiaData later reads, so a fragment
         * built any other way fails there.
         */
        inline fun newInstance(data: TaldaLiaInfoModel.Data.Group.Frame.Scenario)=
            FuncBarSVGASceneFragment().apply {
                val bundle=Bundle()
                bundle.putParcelable("data", data)
                arguments=bundle
            }
    }

    private val svgaParser by lazy {
        SVGAParser.shareParser()
    }

    // 恢复播放进度时为 true，此时忽略结束回调
    var restoring=false

    // Set when a run finishes, so the next pause saves 0 and the next visit plays from the start.
    private var finished=false

    /**
     * Progress is the fraction of frames already shown, e.g. frame 30 of 120 gives 0.25, which
     * onResume later passes to stepToPercentage.
     */
    fun getPlaybackProgress(imageView: SVGAImageView): Double {
        val drawable = imageView.getDrawable()
        if (drawable is SVGADrawable) {
            // 获取当前显示的帧数
            val currentFrame = drawable.currentFrame
            val totalFrames = drawable.videoItem.frames
            // 计算播放进度百分比
            return (currentFrame / totalFrames.toDouble())
        }
        return 0.0 // 如果 drawable 不是 SVGADrawable 类型，则返回 0
    }


    private val taldaLiaData by lazy {
        // The non-null assertion throws if the fragment was created without the "data" argument.
        requireArguments().getParcelable<TaldaLiaInfoModel.Data.Group.Frame.Scenario>("data")!!
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is the animation view itself, which is why the other methods reach it by
        // casting view.
        return SVGAImageView(requireContext())
    }

    override fun onPause() {
        super.onPause()
        // Pausing triggers the callback's onPause, which saves progress for onResume.
        (view as? SVGAImageView)?.pauseAnimation()
    }

    override fun onResume() {
        super.onResume()
        // Clearing finished here means a pause during the new visit saves real progress again
        // instead of 0.
        finished=false

        LogUtils.dTag("arakawa","svga:恢复动画，并修改播放进度到上次位置${PagerScroller.getSavedProgress(taldaLiaData.hashCode())}")
        (view as? SVGAImageView)?.apply {
            restoring=true
            // Jumps to the saved fraction, and the second argument true keeps playback going from
            // that point.
            stepToPercentage(PagerScroller.getSavedProgress(taldaLiaData.hashCode()).toDouble(),true)
            restoring=false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        taldaLiaData.data?.comm?.let {comm->
            svgaParser.decodeFromURL(URL(comm.imgUrl), object: SVGAParser.ParseCompletion {
                override fun onError() {
                    // launchWhenResumed holds the playNext request until the fragment is resumed,
                    // so a failed download while off-screen only advances once the scene is
                    // visible.
                    lifecycleScope.launchWhenResumed {
                        (parentFragment as? FuncBarBlockCallback)?.playNext("svga")
                    }
                }

                override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                    // lifecycleScope runs the block on the main thread and drops it if the
                    // fragment is destroyed before the decode returns.
                    lifecycleScope.launch {
                        (view as? SVGAImageView)?.let {view->
                            view.setImageDrawable(SVGADrawable(svgaVideoEntity))
                            view.setSingleDebouncing {
                                AdsConstant.arrival(comm.jumpUid,comm.jumpValue)
                                JsonObject().apply {
                                    addProperty("scenario_type",taldaLiaData.scenarioType)
                                    addProperty("res_uid",taldaLiaData.data?.comm?.resUid)
                                }.also {
                                    AnalyticsTracker.logEvent("首页-功能栏","推广","点击",it,true)
                                }
                            }

                            if (comm.isLoop){
                                // Looping scenes use 0. Non-looping scenes run once and then reach
                                // onFinished(), which calls playNext.
                                view.setLoops(0)
                            }else{
                                view.setLoops(1)
                            }
                            view.startAnimation()
                        }

                    }
                }

            }, null)
        }
        (view as? SVGAImageView)?.let {
            // Registered right away, before the asynchronous decode finishes, so the callback is
            // in place by the time startAnimation runs.
            it.setCallback(object: SVGACallback {
                override fun onFinished() {
                    if(!restoring) {
                        LogUtils.dTag("arakawa", "svga is finish")
                        finished=true
                        ((parentFragment as? FuncBarBlockCallback)?.playNext("svga"))
                    }
                    restoring=false
                }

                override fun onPause() {
                    // A finished run stores 0 so the next visit starts over; otherwise the current
                    // fraction is stored, e.g. pausing at frame 30 of 120 saves 0.25F.
                    PagerScroller.saveProgress(taldaLiaData.hashCode(), if (finished) 0F else getPlaybackProgress(it).toFloat())
                }

                override fun onRepeat() {

                }

                override fun onStep(i: Int, v: Double) {
                }

            })
        }
    }
}
