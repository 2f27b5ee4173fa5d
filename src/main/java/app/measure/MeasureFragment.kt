/*
 * Shows one measurement result image, cropped and sized by a ReportBitmapSelector, with optional
 * problem markers drawn over it. A ReportResultHolder travels as JSON in the arguments.
 * onViewCreated parses it back into measureType, measureLevel and reportResult, and then
 * updateImageLayout fetches the cached bitmap by diagnosis id and hands it to applyBitmap. The
 * fragment is also the selector's ViewCallback, exposing measureLevel and measureDone through
 * moduleType and isCompareMode. For measureType 2 it listens on EventBus and rebuilds the image
 * when the compare mode changes, and onDestroy unregisters it under the same condition.
 */
package app.measure

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import download.MeasureStateEvent
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.checkmodule.model.ReportResultHolder
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel
import org.c2h4.afei.beauty.databinding.FragmentMeasureBlackHeadLayoutBinding
import org.c2h4.afei.beauty.manager.ReportBitmapSelector
import org.c2h4.afei.beauty.utils.BitmapCache
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.ImageUtils
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.ThreadPoolUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeasureFragment : Fragment(), ReportBitmapSelector.ViewCallback {

    companion object {
        fun newInstance(measureModel: ReportResultHolder): MeasureFragment {
            val objectBlackHeadFragment = MeasureFragment()
            val args = Bundle()
            // The whole holder is stored as JSON under measure_json in the arguments Bundle;
            // onViewCreated reads the same key.
            args.putString("measure_json", JsonUtils.toJsonString(measureModel))
            objectBlackHeadFragment.arguments = args
            return objectBlackHeadFragment
        }
    }


    /**
     * Starts as an empty holder, so without arguments its defaults are still copied. It becomes
     * null if parsing returns null, which leaves type, level and result at 0, 0 and null.
     */
    private var measureModel: ReportResultHolder? = ReportResultHolder()
    private var binding: FragmentMeasureBlackHeadLayoutBinding? = null
    private var measureType = 0
    private var measureLevel = 0
    override var reportResult: ReportResultModel? = null

    private lateinit var manger : ReportBitmapSelector


    /**
     * Reported to the selector through isCompareMode, and replaced only by type-2
     * MeasureStateEvents carrying a different value.
     */
    private var measureDone = true

    override val isCompareMode: Boolean get() {
        return measureDone
    }


    /**
     * Taken from imageView on every updateImageLayout call and resized in applyBitmap. For
     * measureType 5 the same instance is also given to flContainer, so both views share one size.
     */
    private lateinit var imgLayoutParams : RelativeLayout.LayoutParams

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMeasureBlackHeadLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override val moduleType: Int get() {
        return measureLevel
    }

    override fun onDestroy() {
        super.onDestroy()
        ImageUtils.recycle(binding?.imageView)
        // Mirrors the registration check in onViewCreated, since only measureType 2 subscribes.
        if (measureType == 2 ) {
            EventBus.getDefault().unregister(this)
        }
    }



    private fun updateImageLayout(){
        // The cast throws if binding or its imageView is null, so this must run after onCreateView
        // has inflated the layout.
        imgLayoutParams = binding?.imageView?.layoutParams as  RelativeLayout.LayoutParams
        manger = ReportBitmapSelector(this, measureType)
        reportResult?.apply {
            // Without visualSkinBean nothing is loaded and the image stays as inflated.
            if (visualSkinBean != null) {
                if (measureLevel == 10 || measureLevel == 19 || measureLevel == 18) {
                    // These levels load and crop the bitmap off the main thread
                    ThreadPoolUtils.runOnBackground {
                        // The cache key is diagUid as text, so a null id looks up "null".
                        val bitmap = manger.getBitmap(measureType, BitmapCache.getInstance().get(reportResult?.diagUid.toString()))
                        ThreadPoolUtils.runOnMain {
                            // The fragment may be detached while the background work runs; isAdded
                            // keeps it from touching views then.
                            if (isAdded) {
                                applyBitmap(bitmap)
                            }
                        }
                    }
                } else if(measureLevel == 16 || measureLevel == 17) {
                    ThreadPoolUtils.runOnBackground {
                        val bitmap = manger.getBitmap(measureType, BitmapCache.getInstance().get(reportResult?.diagUid.toString()))
                        ThreadPoolUtils.runOnMain {
                            if (isAdded) {
                                applyBitmap(bitmap)
                            }
                        }
                    }
                } else {
                    // All remaining levels do the lookup and the crop synchronously on the calling
                    // thread.
                    val bitmapRaw = BitmapCache.getInstance().get(reportResult?.diagUid.toString())
                    val bitmap = manger.getBitmap(measureType,  bitmapRaw)
                    applyBitmap(bitmap)
                }
            }
        }
    }

    /**
     * f is the crop scale from computeCrop, which turns each marker's image coordinates into view
     * pixels.
     */
    private fun addProblemMarkers(f : Float) {
        reportResult?.apply {
            visualSkinBean?.apply {
                acneReal?.forEach {
                    // Inflated against flContainer without attaching, so the root gets
                    // FrameLayout.LayoutParams, the type the margin code below casts to.
                    val acneView =
                        LayoutInflater.from(context)
                            .inflate(R.layout.lmeasure_picture_ayout_acne, binding?.flContainer,false) as LinearLayout

                    val iconLayout = acneView.findViewById<View>(R.id.measure_icon) as ImageView
                    val describeLayout = acneView.findViewById<View>(R.id.tv_measure_describe) as TextView
                    var left = 0
                    var top = 0
                    // Each severity picks its icon and label and shifts the marker up and left by
                    // 4, 7, 10 or 12 dp. For example, location (100, 60), f = 0.5, severity 2 and
                    // 7 dp = 14 px gives left 50 - 14 = 36 and top 30 - 14 = 16. Any other
                    // severity keeps both margins at 0 and the layout's own icon and label.
                    when (it.severity) {
                        1 -> {
                            iconLayout.setImageResource(R.drawable.measure_picture_drawable_one)
                            describeLayout.visibility = View.GONE
                            left = (it.location[0] / 1 * f - CommonUtils.dpToPxInt(4.0f)).toInt()
                            top = (it.location[1] / 1 *  f - CommonUtils.dpToPxInt(4.0f)).toInt()
                        }
                        2 -> {
                            iconLayout.setImageResource(R.drawable.measure_picture_drawable_two)
                            describeLayout.setLevelLabel("II级", "#7F000000")
                            left = (it.location[0] / 1 * f - CommonUtils.dpToPxInt(7.0f)).toInt()
                            top = (it.location[1] / 1 * f - CommonUtils.dpToPxInt(7.0f)).toInt()
                        }
                        3 -> {
                            iconLayout.setImageResource(R.drawable.measure_picture_drawable_three)
                            describeLayout.setLevelLabel("III级", "#BF000000")
                            left = (it.location[0] / 1 * f - CommonUtils.dpToPxInt(10.0f)).toInt()
                            top = (it.location[1] / 1 * f - CommonUtils.dpToPxInt(10.0f)).toInt()
                        }
                        4 -> {
                            iconLayout.setImageResource(R.drawable.measure_picture_drawable_four)
                            describeLayout.setLevelLabel("IV级", "#ff000000")
                            left = (it.location[0] / 1 * f - CommonUtils.dpToPxInt(12.0f)).toInt()
                            top = (it.location[1] / 1 * f - CommonUtils.dpToPxInt(12.0f)).toInt()
                        }
                    }
                    val objectLayoutParams = acneView.layoutParams as FrameLayout.LayoutParams
                    objectLayoutParams.leftMargin = left
                    objectLayoutParams.topMargin = top

                    binding?.flContainer?.addView(acneView)
                }
            }
        }
    }


    /**
     * Makes the label visible with the given text and a color string parsed by ColorUtil.
     */
    private fun TextView.setLevelLabel(level : String, color : String) {
        visibility = View.VISIBLE
        text = level
        setTextColor(ColorUtil.parseColor(color))
    }


    private fun applyBitmap(bitmap: Bitmap?) {
        // Does nothing when the selector produced no bitmap.
        if (bitmap != null) {
            val cropResult = manger.computeCrop(bitmap)
            imgLayoutParams.width = cropResult.width
            imgLayoutParams.height = cropResult.height
            if (measureType == 5) {
                // The container takes the cropped size before markers are placed, so margins
                // computed with the crop scale refer to the same area as the image.
                binding?.flContainer?.layoutParams = imgLayoutParams
                addProblemMarkers(cropResult.scale)
            }
            binding?.imageView?.layoutParams = imgLayoutParams

            val resultBitmap = cropResult.bitmap
            // Drawing a recycled bitmap throws, so such a result is skipped and the previous image
            // stays.
            if (resultBitmap != null && !resultBitmap.isRecycled) {
                binding?.imageView?.setImageBitmap(cropResult.bitmap)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        // Missing or empty JSON keeps the default holder.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("measure_json"))) {
            measureModel = JsonUtils.parseObject(
                bundle.getString("measure_json"),
                ReportResultHolder::class.java
            )
        }
        measureModel?.apply {
            measureType = index
            measureLevel = mode
            reportResult = result
        }

        if (measureType == 2 ) {
            // The isRegistered check prevents EventBus's error on a second registration if the
            // view is created again while the fragment lives.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }

        updateImageLayout()
    }

    /**
     * Delivered on the main thread, so updateImageLayout can touch views directly. Only type 2
     * events act, and an unchanged compare mode skips the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MeasureStateEvent) {
        if (event.type == 2) {
            if (measureDone != event.compareMode) {
                measureDone = event.compareMode
                updateImageLayout()
            }
        }
    }
}
