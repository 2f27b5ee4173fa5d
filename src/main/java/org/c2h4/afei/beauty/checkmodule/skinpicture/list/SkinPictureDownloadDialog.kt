/*
 * Lets the user pick a download scope (single, month or year), posts that choice over EventBus,
 * then swaps to a progress layout driven by DownloadProgress events until the download finishes.
 * Which options show and their tip texts come from the arguments that newInstance copies in. The
 * dialog receives events only between onStart and onStop, and it posts DownloadStopEvent when the
 * user cancels and whenever it is destroyed.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.list

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ClickUtils
import download.DownloadProgress
import download.DownloadTypeHolder
import download.DownloadStopEvent
import imageutil.LoadingAnimator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.c2h4.afei.beauty.databinding.DialogMeasurePicDownloadBinding
import org.c2h4.afei.beauty.utils.DownloadUtils
import org.greenrobot.eventbus.ThreadMode

class SkinPictureDownloadDialog : DialogFragment() {
    /**
     * Created on first use and stopped both when the download finishes and in onDestroy.
     */
    private val tracker: LoadingAnimator by lazy {
        LoadingAnimator()
    }
    /**
     * Read from the arguments on first access, so requireArguments throws if the dialog was built
     * without arguments; a missing key hides the year option.
     */
    private val showYear by lazy {
        requireArguments().getBoolean("showYear", false)
    }
    private val showMonth by lazy {
        requireArguments().getBoolean("showMonth", false)
    }
    private val yearTip by lazy {
        requireArguments().getString("yearTip", "")
    }
    private val monthTip by lazy {
        requireArguments().getString("monthTip", "")
    }

    /**
     * Set in onCreateView; other methods reach views through safe calls, so they do nothing while
     * it is null.
     */
    private var binding: DialogMeasurePicDownloadBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogMeasurePicDownloadBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Maps the clicked view to a priority: single gives Low, month gives Normal, year gives High.
     * Choosing one leaves the dialog open; the layout only changes when a Running status arrives.
     */
    fun onClick(v: View) {
        if (v == binding?.clSingle)
            EventBus.getDefault().post(DownloadTypeHolder(DownloadUtils.Priority.Low))
        else if (v == binding?.clMonth)
            EventBus.getDefault().post(DownloadTypeHolder(DownloadUtils.Priority.Normal))
        else if (v == binding?.clYear)
            EventBus.getDefault().post(DownloadTypeHolder(DownloadUtils.Priority.High))
        else if (v == binding?.ivCancel) {
            EventBus.getDefault().post(DownloadStopEvent())
            dismiss()
        }
    }

    /**
     * Posts a stop on every destroy, even after a finished download or after ivCancel has already
     * posted one, so subscribers may get two stop events.
     */
    override fun onDestroy() {
        super.onDestroy()
        tracker.stopAnimation()
        EventBus.getDefault().post(DownloadStopEvent())
    }

    /**
     * MAIN delivery runs this on the UI thread, so it can touch views. For example, progress 3
     * with total 10 shows "3/10". Statuses other than these three are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownLoadEvent(event: DownloadProgress) {
        when (event.status) {
            is DownloadUtils.DownloadStatus.Finished -> {
                tracker.stopAnimation()
                dismiss()
            }

            is DownloadUtils.DownloadStatus.Progress -> {
                binding?.downLoadHint?.text = "${event.progress}/${event.total}"
            }

            is DownloadUtils.DownloadStatus.Running -> {
                // Switch from the type selector to the progress layout once the download starts
                isCancelable = false
                binding?.apply {
                    layoutSelector.visibility = View.GONE
                    layoutDownload.visibility = View.VISIBLE
                    tracker.startAnimation(animalOne, animalTwo, animalThree, animalFour)
                    downLoadHint.visibility = View.VISIBLE
                    downLoadHint.text = "${event.progress}/${event.total}"
                }
            }

            else -> {}
        }
    }

    /**
     * Registration here and unregistration in onStop mean progress events sent while the dialog is
     * stopped are not delivered to it.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this@SkinPictureDownloadDialog)
        val dialog = dialog
        // Clears the window's default background so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this@SkinPictureDownloadDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            clYear.visibility = if (showYear) {
                View.VISIBLE
            } else {
                View.GONE
            }
            clMonth.visibility = if (showMonth) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tvYearTip.text = yearTip
            tvMonthTip.text = monthTip
            // Debouncing drops rapid repeat taps, so one tap posts only one event.
            ClickUtils.applySingleDebouncing(
                arrayOf<View>(clSingle, clMonth, clYear, ivCancel),
                this@SkinPictureDownloadDialog::onClick
            )
        }
    }

    companion object Factory {
        fun newInstance(bundle: Bundle): SkinPictureDownloadDialog {
            // Copies the bundle, so later changes to the caller's bundle do not reach the
            // fragment's arguments.
            val newBundle = Bundle(bundle)
            return SkinPictureDownloadDialog().apply { arguments = newBundle }
        }
    }
}
