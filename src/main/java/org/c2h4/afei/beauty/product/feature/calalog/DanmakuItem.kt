package org.c2h4.afei.beauty.product.feature.calalog

/**
 * One floating comment bubble: text and emoji sizes in dip, colors, and its position as
 * fractions of the danmaku view with the gravity it is anchored by.
 */
data class DanmakuItem(
    val content: String,
    val emoji: String,
    val contentFontSize: Float,
    val emojiFontSize: Float,
    val contentColor: Int,
    val backgroundColor: Int,
    val percentageX: Float,
    val percentageY: Float,
    val gravity: Int
)
