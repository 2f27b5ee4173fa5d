/*
 * Holds data for a list footer row: a message with a default value and a height.
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.list

import androidx.annotation.Keep

@Keep
data class SkinPictureFooter(val msg: String = "底部", val height: Int)
