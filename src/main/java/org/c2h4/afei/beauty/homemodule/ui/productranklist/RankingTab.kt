/*
 * Defines the two ranking tabs. Each fixes the id sent as listType when fetching, plus a title,
 * drawables and the colors used to style the tab.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import org.c2h4.afei.beauty.R

sealed class RankingTab(
    val typeId: Int,
    val title: String,
    @DrawableRes
    val backgroundRes: Int,
    @DrawableRes
    val imageRes: Int,
    val linearGradientColor: List<Color>,
    val labelColor: Color,
    val indicatorColor: Color,
    val tintColor: Color = Color(0xFF909090),
    val shadowColor: Color
) {
    /**
     * Its typeId 100 matches the "100" category in setCategory, and it is the tab selected by
     * default.
     */
    object SkinCareTab : RankingTab(
        typeId = 100,
        title = "护肤榜",
        backgroundRes = R.drawable.skincare_bg_top100,
        imageRes = R.drawable.skincare_img_top100,
        linearGradientColor = listOf(
            Color(0xFF6EA5FF),
            Color(0x00A7D1FF)
        ),
        labelColor = Color(0xFFE1EDFF),
        indicatorColor = Color(0xFF6EA5FF),
        shadowColor = Color(0xFF6EA5FF)
    )

    /**
     * Its typeId 200 matches the "200" category. Its gradient ends in a pink with zero alpha, so
     * it fades to transparent.
     */
    object BeautyTab : RankingTab(
        typeId = 200,
        title = "美妆榜",
        backgroundRes = R.drawable.beauty_bg_top100,
        imageRes = R.drawable.beauty_img_top100,
        linearGradientColor = listOf(
            Color(0xFFFF7F80),
            Color(0x00FFB6B7)
        ),
        labelColor = Color(0xFFFFE5E6),
        indicatorColor = Color(0xFFFF7F80),
        shadowColor = Color(0xFFFF7F80)
    )
}
