/*
 * Loads one home promo and turns it into two observable states: a MediaState that says which kind
 * of media to render, and a PromoState that holds visibility, background colour, ratio and jump
 * target. start() fetches the promos, keeps only the first one and passes it through checkLimit.
 * checkLimit both decides and records a guest's viewing quota in AppPreferences. The type of the
 * promo's first image then picks the media branch. For video, a cover-only state may be emitted
 * first and the downloaded file path afterwards.
 */
package org.c2h4.afei.beauty.homemodule.fragment.promo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.DateUtils
import org.c2h4.afei.beauty.utils.DownloadUtils

class PromoViewModel : ViewModel() {

    /**
     * mediaStateFlow holds exactly one subtype at a time; IdleState means nothing to render and is
     * what refused or invalid promos fall back to.
     */
    sealed class MediaState {
        /**
         * count lives in the companion, so every PromoViewModel instance shares it and it outlives
         * any single instance; exposureKey() just returns that running number.
         */
        companion object Counter {
            var count = 0

            /**
             * One exposure key per loaded promo, so each promo is reported once.
             */
            fun exposureKey(): Int = count
        }

        data class ImageState(val url: String) : MediaState()

        object IdleState : MediaState()

        /**
         * video stays null until a local file path is known, and cover is the URL of the promo's
         * first "simple" image, so the view can draw the cover in the meantime.
         */
        data class VideoState(val video: String? = null, val shading: String? = null, val cover: String? = null, val isLoop: Boolean? = false) : MediaState()
        data class LottieState(val url: String, val isLoop: Boolean?) : MediaState()
        data class GifState(val url: String, val isLoop: Boolean?) : MediaState()
    }


    /**
     * bgColor falls back to opaque white in ARGB hex when the chosen image gives none, and radio
     * carries that image's ratio(); promoUid and the jump fields can be filled while showPromo is
     * still false.
     */
    data class PromoState(
        val showPromo: Boolean = false,
        val bgColor: String = "#FFFFFFFF",
        val radio: Float? = null,
        val promoUid: Int? = null,
        val jumpUid: Int? = null,
        val jumpValue: String? = null
    )

    private val mediaStateFlow: MutableStateFlow<MediaState> = MutableStateFlow(MediaState.IdleState)
    private val promoState: MutableStateFlow<PromoState> = MutableStateFlow(PromoState())
    private val uid = MutableStateFlow<String?>(null)

    // Guests see a promo at most 10 times in total and on at most 3 different days
    private fun checkLimit(s: String): Boolean {
        /**
         * Logged-in users skip all counting and always pass; for guests every counter key begins
         * with the promo uid, so quotas are kept per promo.
         */
        if (!LoginInterceptor().isLoggedIn()) {
            val total = AppPreferences.getAdsRecord(s + "total:" + PromoViewModel::class.java.name)
            val day = AppPreferences.getAdsRecord(s + "day:" + PromoViewModel::class.java.name)
            // The check runs before this call's own increment: with total 9 the view is allowed
            // and total becomes 10, so only the next call is refused. Likewise the call that
            // counts a third day is shown, but any later call, even on that same day, sees day 3
            // and is refused.
            if (total >= 10 || day >= 3) {
                // Refusing also clears the media and hides the area, so a promo shown by an
                // earlier collection disappears.
                mediaStateFlow.value = MediaState.IdleState
                promoState.update {
                    it.copy(
                        showPromo = false
                    )
                }
                return false
            }
            AppPreferences.increaseAdsRecord(s + "total:" + PromoViewModel::class.java.name)
            // The dated key marks whether today was already counted; only the first pass of a day
            // finds 0 and raises the day counter, so repeat views on one day add to total but not
            // to day.
            val record = AppPreferences.getAdsRecord(s + PromoViewModel::class.java.name + DateUtils.todayDate())
            if (record == 0) {
                AppPreferences.increaseAdsRecord(s + PromoViewModel::class.java.name + DateUtils.todayDate())
                AppPreferences.increaseAdsRecord(s + "day:" + PromoViewModel::class.java.name)
            }
        }
        return true
    }

    fun start() {
        // Collection runs in viewModelScope and stops when the ViewModel is cleared; each further
        // start() call launches another independent collection.
        viewModelScope.launch {
            NetworkProvider.promoConsultApi
                .fetchPromo(9)
                .catch {
                    // A failed fetch only hides the promo; mediaStateFlow keeps whatever it last
                    // held.
                    promoState.update {
                        it.copy(
                            showPromo = false
                        )
                    }
                }
                .collect { promoResponse ->
                    val promo = promoResponse.promos?.getOrNull(0)
                        .takeIf {
                            // checkLimit runs inside takeIf, so a guest's view is counted as soon
                            // as the first promo is examined, before its images are checked; a
                            // refused promo falls into the run block below.
                            checkLimit(it?.uid?.toString() ?: "")
                        } ?: run {
                        mediaStateFlow.value = MediaState.IdleState
                        promoState.update {
                            it.copy(
                                showPromo = false
                            )
                        }
                        return@collect
                    }
                    // Only the first image decides the branch; a null or unlisted type matches no
                    // case, so showPromo and the media state stay as they were.
                    val imgType = promo.images?.firstOrNull()?.imgType
                    // The counter advances after the quota check but before any URL check, so a
                    // promo that returns early below still counts.
                    MediaState.Counter.count++
                    promoState.update {
                        it.copy(
                            promoUid = promo.uid, jumpUid = promo.jumpUid, jumpValue = promo.jumpValue
                        )
                    }
                    when (imgType) {
                        "simple" -> {
                            // Because imgType came from the first image, this search finds that
                            // same image; a missing imgUrl returns before showPromo is set,
                            // leaving the promo hidden.
                            promo.images?.firstOrNull { it?.imgType == imgType } ?: return@collect
                            mediaStateFlow.value = MediaState.ImageState(
                                promo.images?.firstOrNull { it?.imgType == imgType }?.imgUrl ?: return@collect
                            )
                            promoState.update {
                                it.copy(
                                    showPromo = true,
                                    bgColor = promo.images?.firstOrNull { image -> image?.imgType == imgType }?.bgColor ?: "#FFFFFFFF",
                                    radio = promo.images?.firstOrNull { image -> image?.imgType == imgType }?.ratio()
                                )
                            }
                        }

                        "gif" -> {
                            // The gif and lottie branches follow the same steps as the simple one
                            // and also pass the image's isLoop flag.
                            promo.images?.firstOrNull { it?.imgType == imgType } ?: return@collect
                            mediaStateFlow.value = MediaState.GifState(
                                promo.images?.firstOrNull { it?.imgType == imgType }?.imgUrl ?: return@collect,
                                promo.images?.firstOrNull { it?.imgType == imgType }?.isLoop
                            )
                            promoState.update {
                                it.copy(
                                    showPromo = true,
                                    bgColor = promo.images?.firstOrNull { image -> image?.imgType == imgType }?.bgColor ?: "#FFFFFFFF",
                                    radio = promo.images?.firstOrNull { image -> image?.imgType == imgType }?.ratio()
                                )
                            }
                        }

                        "lottie" -> {
                            promo.images?.firstOrNull { it?.imgType == imgType } ?: return@collect
                            mediaStateFlow.value = MediaState.LottieState(
                                promo.images?.firstOrNull { it?.imgType == imgType }?.imgUrl ?: return@collect,
                                promo.images?.firstOrNull { it?.imgType == imgType }?.isLoop
                            )
                            promoState.update {
                                it.copy(
                                    showPromo = true,
                                    bgColor = promo.images?.firstOrNull { image -> image?.imgType == imgType }?.bgColor ?: "#FFFFFFFF",
                                    radio = promo.images?.firstOrNull { image -> image?.imgType == imgType }?.ratio()
                                )
                            }
                        }

                        "video" -> {
                            // The cover comes from any "simple" entry in the list, not from the
                            // video entry, and is null when there is none.
                            val cover = promo.images?.firstOrNull { it?.imgType == "simple" }?.imgUrl
                            val video = promo.images?.firstOrNull { it?.imgType == imgType } ?: run {
                                mediaStateFlow.value = MediaState.IdleState
                                return@collect
                            }
                            val url = video.imgUrl ?: run {
                                mediaStateFlow.value = MediaState.IdleState
                                return@collect
                            }
                            // showPromo is set before the download so the area is laid out with
                            // the video's colour and ratio while the file is fetched.
                            promoState.update {
                                it.copy(
                                    showPromo = true,
                                    bgColor = video.bgColor ?: "#FFFFFFFF",
                                    radio = video.ratio()
                                )
                            }
                            // When the URL is already cached this step is skipped, so no
                            // cover-only state is emitted and the path arrives directly.
                            if (!DownloadUtils.hasCachedImage(url)) {
                                // 先请求, 待下载完成前显示封面
                                mediaStateFlow.value = MediaState.VideoState(
                                    video = null,
                                    shading = video.shading,
                                    cover = cover,
                                    isLoop = video.isLoop
                                )
                            }
                            // If no file comes back, video stays null and the state remains
                            // cover-only, still shown because showPromo is already true.
                            val file = DownloadUtils.downloadByGlide(url)
                            LogUtils.dTag("PromoDebug", "file:$file")
                            mediaStateFlow.value = MediaState.VideoState(
                                video = file?.absolutePath,
                                shading = video.shading,
                                cover = cover,
                                isLoop = video.isLoop
                            )
                        }
                    }
                }
        }
    }

    /**
     * These return the mutable flows themselves, so a caller can also set values, which start()
     * may later overwrite.
     */
    fun getMediaState(): MutableStateFlow<MediaState> = mediaStateFlow
    fun getPromoState(): MutableStateFlow<PromoState> = promoState
}
