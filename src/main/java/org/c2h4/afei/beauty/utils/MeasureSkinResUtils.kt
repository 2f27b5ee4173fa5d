/*
 * Caches skin-measurement display resources fetched from the network and maps scores and record
 * dates to colors, drawables and star image URLs. loadData fills the shared star list and score
 * thresholds in the background. The lookup methods read that state and fall back to defaults until
 * it arrives, so results taken before loading finishes use those defaults.
 */
package org.c2h4.afei.beauty.utils

import android.util.LruCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.model.ScoreLevelLineResponse
import org.c2h4.afei.beauty.checkmodule.skinpicture.list.model.StarResResponse
import org.c2h4.afei.beauty.net.NetworkProvider

object MeasureSkinResUtils {
    val starImgs = mutableListOf<StarResResponse.StarImg>()
    var starLoaded = false
    var scoreLoaded = false
    private var levelLine: ScoreLevelLineResponse.LevelLine? = null
    private val starImgCache = LruCache<String, StarResResponse.StarImg>(100)

    @JvmStatic
    fun loadData() {
        // Both requests run in one coroutine, one after the other, and the score request starts
        // only after the star flow finishes collecting. The empty catch blocks swallow errors, and
        // a loaded flag is set only on retcode 0, so a failed request is tried again by the next
        // loadData call.
        GlobalScope.launch() {
            if (!starLoaded) {
                NetworkProvider.visualSkinApi
                    .fetchStarResources().flowOn(Dispatchers.IO).catch {
                    }.collect {
                        if (it.retcode == 0) {
                            starLoaded = true
                            starImgs.clear()
                            starImgs.addAll(it.starImgs)
                        }
                    }
            }
            if (!scoreLoaded) {
                NetworkProvider.visualSkinApi
                    .fetchScoreLevelLine().flowOn(Dispatchers.IO).catch {
                    }.collect {
                        if (it.retcode == 0) {
                            scoreLoaded = true
                            levelLine = it.levelLine
                        }
                    }
            }
        }
    }


    @JvmStatic
    fun getScoreColor(score: Int): Int {
        // Thresholds are inclusive and checked from A down. With lineA 80 and lineB 60, scores of
        // 85 and 80 give the first color, 70 the second and 59 the third. Until the level line
        // loads, both thresholds read 0, so any score of 0 or more gets the first color.
        return ColorUtil.getColor(
            when {
                (levelLine?.lineA ?: 0) <= score -> {
                    R.color.color_ff64c8c8
                }
                (levelLine?.lineB ?: 0) <= score -> {
                    R.color.color_ffeac876
                }
                else -> {
                    R.color.color_ff7f7f
                }
            }
        )
    }

    /**
     * Uses the same bands and defaults as getScoreColor, but returns a background drawable.
     */
    fun getScoreDrawable(score: Int): Int {
        return when {
            (levelLine?.lineA ?: 0) <= score -> {
                R.drawable.bg_measure_skin_score_a
            }
            (levelLine?.lineB ?: 0) <= score -> {
                R.drawable.bg_measure_skin_score_b
            }
            else -> {
                R.drawable.bg_measure_skin_score_c
            }
        }
    }

    /**
     * Hits are cached per createDt string in an LRU of 100 entries. On a miss it takes the first
     * star entry whose begin and end times strictly enclose createDt, with all three strings
     * parsed with the UTC pattern shown. A date that falls on a boundary or matches no entry
     * returns null and is not cached.
     */
    fun getStarImgUrl(createDt: String, isStared: Boolean): String? {
        val starImg = starImgCache[createDt]
        if (starImg != null) {
            return if (isStared) starImg.starImgUrl else starImg.unstarImgUrl
        }
        var res = mutableListOf<StarResResponse.StarImg>()
        starImgs.forEach { it ->
            val beginDt = DateUtils.parseUtcDate(it.beginDt, "yyyy-MM-dd HH:mm:ss")!!
            val endDt = DateUtils.parseUtcDate(it.endDt, "yyyy-MM-dd HH:mm:ss")!!
            val create = DateUtils.parseUtcDate(createDt, "yyyy-MM-dd HH:mm:ss")!!
            if (beginDt.time < create.time && create.time < endDt.time) {
                res.add(it)
            }
        }
        var result = res.firstOrNull()
        if (result != null) {
            starImgCache.put(createDt, result)
            return if (isStared) result.starImgUrl else result.unstarImgUrl
        }
        return null
    }

    fun getStarMarkerIcon(createDt: String, isStared: Boolean): Int {
        return if (isStared) {
            R.drawable.icon_starmarker_pre
        } else {
            R.drawable.icon_starmarker
        }
    }
}
