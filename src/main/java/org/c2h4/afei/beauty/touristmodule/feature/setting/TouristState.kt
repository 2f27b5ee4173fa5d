/*
 * Immutable screen state: whether the tourist toggle is on and the text to display.
 */
package org.c2h4.afei.beauty.touristmodule.feature.setting

data class TouristState(
    val isOpen: Boolean,
    val content: String?
)
