/*
 * Shows one image scenario as a center-cropped ImageView loaded with coil from the URL in the
 * scenario's comm data. A debounced click opens the comm jump target and logs a promotion-click
 * analytics event. An image has no end of playback, so onResume asks the parent block to advance
 * at once. A scenario flagged as loop instead stays put until something else moves the pager.
 */
package org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.scene

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import coil.load
import com.google.gson.JsonObject
import app.extensions.setSingleDebouncing
import org.c2h4.afei.beauty.AdsConstant
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.block.FuncBarBlockCallback
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel

class FuncBarImageFragment : Fragment() {
    companion object Factory {
        /**
         * The scenario travels as a parcelable under "data" and is read back with a non-null
         * assertion.
         */
        fun newInstance(data: TaldaLiaInfoModel.Data.Group.Frame.Scenario) =
            FuncBarImageFragment().also {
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

        return ImageView(requireContext()).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    override fun onResume() {
        super.onResume()
        // A missing data or comm counts as not looping, so such a page still advances.
        val isLoop = data.data?.comm?.isLoop == true

        // The parent's own interval delay and its pending-job guard decide when the page actually
        // moves, and whether it moves at all.
        if (!isLoop) {
            (parentFragment as? FuncBarBlockCallback)?.playNext("image")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val comm = data.data?.comm
        if (view is ImageView && comm != null) {
            // comm is destructured by position; its second component is the image URL.
            val (uid, imgUrl, loop) = comm
            // click -> jump
            view.setSingleDebouncing {
                AdsConstant.arrival(comm.jumpUid, comm.jumpValue)
                // The logged event carries the scenario type and the comm resource uid.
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
            view.load(imgUrl)
        }
    }


}
