/*
 * Displays a search entry bar for one scene. Titles and pictures from the scene's prodSearch data
 * become child views of vfText and vfPic, with paddings and sizes scaled through scaleForScreen.
 * While the view is resumed, a coroutine advances the pictures every 5 seconds and the titles
 * every 10 seconds. A click opens the search entrance route and logs an analytics event carrying
 * the scenario type.
 */
package org.c2h4.afei.beauty.homemodule.fragment.funcbar.group.list.scene

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.setPadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import app.extensions.scaleForScreen
import app.extensions.setSingleDebouncing
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.databinding.FragmentFuncsBarSearchBinding
import org.c2h4.afei.beauty.homemodule.model.TaldaLiaInfoModel
import org.c2h4.afei.beauty.ktx.FragmentDataBindingDelegate
import org.c2h4.afei.beauty.utils.ColorUtil

class FuncBarSearchSceneFragment : Fragment(R.layout.fragment_funcs_bar_search){
    companion object {
        /**
         * Stores the scenario under the "data" key that taldaLiaData reads.
         */
        inline fun newInstance(data: TaldaLiaInfoModel.Data.Group.Frame.Scenario)=
            FuncBarSearchSceneFragment().apply {
                val bundle=Bundle()
                bundle.putParcelable("data", data)
                arguments=bundle
            }
    }

    private val binding:FragmentFuncsBarSearchBinding by FragmentDataBindingDelegate(this, FragmentFuncsBarSearchBinding::class.java)

    private val taldaLiaData by lazy {
        // The non-null assertion throws if the fragment was created without the "data" argument.
        requireArguments().getParcelable<TaldaLiaInfoModel.Data.Group.Frame.Scenario>("data")!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imgUrls=taldaLiaData.data?.prodSearch?.imgUrls
        val titles=taldaLiaData.data?.prodSearch?.titles

        binding.root.setPadding(
            requireContext().scaleForScreen(6),
            requireContext().scaleForScreen(10),
            requireContext().scaleForScreen(6),
            requireContext().scaleForScreen(10)
        )

        binding.ivIcon.let {
            // Reassigning layoutParams, rather than only mutating them, makes the view pick up the
            // new 16-unit size.
            it.layoutParams=it.layoutParams.apply {
                width=requireContext().scaleForScreen(16)
                height=requireContext().scaleForScreen(16)
            }
        }


        binding.vfPic.let {
            // The single-argument setPadding applies the same value to all four sides.
            it.setPadding(
                requireContext().scaleForScreen(5)
            )
            it.layoutParams=it.layoutParams.apply {
                width=requireContext().scaleForScreen(35)
                height=requireContext().scaleForScreen(35)
            }
        }

        titles?.forEach {
            TextView(requireContext()).also {view->
                view.text=it
                view.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    requireContext().scaleForScreen(12).toFloat()
                )
                view.includeFontPadding=false
                view.setTextColor(ColorUtil.parseColor("#ffb4b4b4"))
                // Each title becomes one child of vfText in list order; a null or empty titles
                // list adds no children.
                binding.vfText.addView(view)
            }
        }

        imgUrls?.forEach {
            ImageView(requireContext()).also { view->
                binding.vfPic.addView(view)
                // Coil loads the image asynchronously, straight into the newly added ImageView.
                Coil.imageLoader(view.context)
                    .enqueue(ImageRequest.Builder(view.context)
                        .data(it)
                        .target(view)
                        .build())
            }
        }

        binding.vfText.setInAnimation(requireContext(), R.anim.func_bar_search_anim_in)
        binding.vfText.setOutAnimation(requireContext(), R.anim.func_bar_search_anim_out)

        binding.vfPic.setInAnimation(requireContext(), R.anim.func_bar_search_anim_in)
        binding.vfPic.setOutAnimation(requireContext(), R.anim.func_bar_search_anim_out)

        // Tied to the view lifecycle, the loop suspends while the fragment is not resumed and is
        // cancelled when its view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            val delayTime = 5 * 1000L // 切换间隔时间为5秒
            var isText = false

            while (isActive) {
                delay(delayTime)

                binding.vfPic.showNext()

                // isText starts false, so the first tick at 5 s moves only the picture and the
                // second at 10 s moves both. Titles therefore change half as often as pictures.
                if (isText){
                    binding.vfText.showNext()
                }

                isText=!isText

            }
        }

        binding.root.setSingleDebouncing {
            // Opens the search entrance page by its route; the analytics event below is logged
            // after navigation is requested.
            ARouter.getInstance().build ("/search/entrance/page")
                .withString("entrance_type", "401")
                .navigation()

            JsonObject().apply {
                addProperty("scenario_type",taldaLiaData.scenarioType)
            }.also {
                AnalyticsTracker.logEvent("首页-功能栏","推广","点击",it,true)
            }
        }
    }
}
