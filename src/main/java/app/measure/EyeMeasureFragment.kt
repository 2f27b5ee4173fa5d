/*
 * Shows cropped left and right eye images from a cached skin photo and swaps them with a
 * rotate-and-fade animation when the corner switch is tapped. newInstance stores the report holder
 * as JSON in the fragment arguments. onViewCreated parses it back and calls loadSkinImages, which
 * crops and scales both eyes and binds the click handler. Each tap reads the switch view's tag,
 * and animateSwap flips that tag. The rotation fields carry angles from one call to the next, so
 * the two animateSwap branches must alternate.
 */
package app.measure

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.checkmodule.model.ReportResultHolder
import org.c2h4.afei.beauty.checkmodule.model.ReportResultModel
import org.c2h4.afei.beauty.databinding.FragmentMeasureEyeLayoutBinding
import org.c2h4.afei.beauty.utils.BitmapCache
import org.c2h4.afei.beauty.utils.BitmapModel
import org.c2h4.afei.beauty.utils.BitmapUtils
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.JsonUtils
import org.c2h4.afei.beauty.utils.ImageUtils

class EyeMeasureFragment : Fragment() {

    /**
     * Null until onCreateView runs, so every view access goes through safe calls.
     */
    private var binding: FragmentMeasureEyeLayoutBinding? = null
    private var reportResult: ReportResultModel? = null
    /**
     * Rotation state shared between the two animateSwap branches. The true branch computes
     * targetAngle and sideTarget, and the false branch starts from those values and then stores
     * the results into angle and sideAngle.
     */
    private var angle = 0f
    private var primaryBitmap: Bitmap? = null
    private var secondaryBitmap: Bitmap? = null
    private var targetAngle = 0f
    private var sideAngle = 0f
    private var sideTarget = 0f
    private var measureJson: String = ""
    private var measureModel: ReportResultHolder? = ReportResultHolder()

    private fun onSwitchToggled(view: View) {
        // A view with no Boolean tag is ignored.
        if (view.tag !is Boolean) return
        val currentTag = view.tag == true
        // The tag is true while the first image shows. Title and logo change before animateSwap
        // runs, so they change even if animateSwap returns early.
        if (currentTag) {
            binding?.tvTitle?.text = "R"
            binding?.ivSwitchLogo?.setImageResource(R.drawable.icon_left_skinimage)
            animateSwap(useCachedSecond = false)
        } else {
            animateSwap(useCachedSecond = true)
            binding?.tvTitle?.text = "L"
            binding?.ivSwitchLogo?.setImageResource(R.drawable.icon_right_skinimage)
        }
    }

    private fun animateSwap(useCachedSecond: Boolean) {
        // Both bitmaps must exist and be unrecycled. Otherwise nothing animates and the tag is not
        // flipped, which happens when the cache lookup in loadSkinImages missed.
        val second = secondaryBitmap ?: return
        val first = primaryBitmap ?: return
        if (second.isRecycled || first.isRecycled) return

        if (useCachedSecond) {
            binding?.rlRightBottom?.tag = true
            binding?.ivRightBottom?.setImageBitmap(secondaryBitmap)

            // Leaving the resting position turns further than the later steps
            targetAngle = if (angle == 0f) 135f + angle else angle + 90f
            val first = ObjectAnimator.ofFloat(binding?.ivFirst, "rotation", angle, targetAngle)
            sideTarget = sideAngle - (if (sideAngle == 0f) 105f else 90f)
            val second = ObjectAnimator.ofFloat(binding?.ivSecond, "rotation", sideAngle, sideTarget)
            val alpha = ObjectAnimator.ofFloat(binding?.ivEye, "alpha", 1f, 0f)
            alpha.duration = 300
            second.duration = 300
            first.duration = 300
            // On the first call from rest, the image is set directly and the fade never starts, so
            // the listener attached below never fires.
            if (angle == 0f) {
                binding?.ivEye?.setImageBitmap(primaryBitmap)
            } else {
                alpha.start()
            }
            first.start()
            second.start()
            // The listener is added after alpha.start() in the else path. It still takes effect
            // because the animation ends on a later frame.
            alpha.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // When the fade-out ends, the image is swapped and faded back in over 100 ms.
                override fun onAnimationEnd(animation: Animator) {
                    val alpha = ObjectAnimator.ofFloat(binding?.ivEye, "alpha", 0f, 1f)
                    alpha.duration = 100
                    binding?.ivEye?.setImageBitmap(primaryBitmap)
                    alpha.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
        } else {
            // Flipping the tag here makes the next tap take the other branch.
            binding?.rlRightBottom?.tag = false
            binding?.ivRightBottom?.setImageBitmap(primaryBitmap)

            // This step starts from the targets the last true call left behind, not from angle.
            val first = ObjectAnimator.ofFloat(binding?.ivFirst, "rotation", targetAngle, targetAngle + 90f)
            angle = targetAngle + 90f
            val second = ObjectAnimator.ofFloat(binding?.ivSecond, "rotation", sideTarget, sideTarget - 90f)
            sideAngle = sideTarget - 90f

            val alpha = ObjectAnimator.ofFloat(binding?.ivEye, "alpha", 1f, 0f)
            alpha.duration = 300
            first.duration = 300
            second.duration = 300

            alpha.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    val alpha = ObjectAnimator.ofFloat(binding?.ivEye, "alpha", 0f, 1f)
                    alpha.duration = 100
                    binding?.ivEye?.setImageBitmap(secondaryBitmap)
                    alpha.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            alpha.start()
            first.start()
            second.start()


        }
    }

    private fun bindSwitchListener() {
        binding?.rlRightBottom?.setOnClickListener {
            AnalyticsTracker.trackEventAlias(
                App.getInstance().baseContext,
                "新肤质报告-黑眼圈-测肤图像-切换左右"
            )
            onSwitchToggled(it)
        }
    }

    /**
     * Stretches the bitmap to a 236 dp square, ignoring aspect ratio. For example, at 2x density
     * 236 dp is 472 px, so a 944×236 bitmap gets sx 0.5 and sy 2.
     */
    private fun scaleBitmap(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val sx = CommonUtils.dpToPxInt(236f)
            .toFloat() / w
        val sy = CommonUtils.dpToPxInt(236f)
            .toFloat() / h
        val matrix = Matrix()
        matrix.postScale(sx, sy)
        val scaled = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
        return scaled
    }

    /**
     * Sets the initial "L" state with the tag true, then runs animateSwap(true) so the first image
     * appears without a fade.
     */
    fun loadSkinImages() {
        binding?.tvTitle?.text = "L"
        binding?.rlRightBottom?.tag = true
        binding?.ivSwitchLogo?.setImageResource(R.drawable.icon_right_skinimage)
        val result = reportResult
        if (result != null) {
            // The cache key is the report's diagUid as a string. On a cache miss both bitmaps stay
            // null.
            var key = "${result.diagUid}"
            val model: BitmapModel? = BitmapCache.getInstance().get(key)
            if (model != null) {
                val leftEyeBitmap = scaleBitmap(
                    BitmapUtils.cropFromModel(
                        model,
                        result.visualSkinBean?.leftEye,
                        1
                    )
                )
                primaryBitmap = leftEyeBitmap
                val rightEyeBitmap = scaleBitmap(
                    BitmapUtils.cropFromModel(
                        model,
                        result.visualSkinBean?.rightEye,
                        1
                    )
                )
                secondaryBitmap = rightEyeBitmap
            }
        }
        bindSwitchListener()
        // This reuses the true branch, so the rotation state is set up before any tap.
        animateSwap(true)
    }

    companion object {

        /**
         * The holder is serialized to JSON because fragment arguments travel in a Bundle.
         */
        fun newInstance(measureModel: ReportResultHolder): EyeMeasureFragment {
            val f = EyeMeasureFragment()
            val bundle = Bundle()
            bundle.putString("measure_json", JsonUtils.toJsonString(measureModel))
            f.arguments = bundle
            return f
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMeasureEyeLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, passing the image views to ImageUtils.recycle.
        ImageUtils.recycle(binding?.ivEye)
        ImageUtils.recycle(binding?.ivRightBottom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // A missing or empty argument leaves measureModel as the default ReportResultHolder
            // created in its field initializer.
            measureJson = getString("measure_json") ?: ""
            if (!TextUtils.isEmpty(measureJson)) {
                measureModel = JsonUtils.parseObject(measureJson, ReportResultHolder::class.java)
            }
        }
        // reportResult comes from the parsed holder, or from the default one if nothing was
        // parsed.
        measureModel?.let { reportResult = it.result }
        loadSkinImages()
    }

}
