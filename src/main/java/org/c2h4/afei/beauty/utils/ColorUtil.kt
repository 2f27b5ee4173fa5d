/*
 * Turns colour text into an Int colour, giving 0 for null or unparsable input, and reads colour
 * resources through ColorUtils.
 */
package org.c2h4.afei.beauty.utils

import android.graphics.Color
import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils

internal object ColorUtil {

    @JvmStatic
    fun parseColor(str: String?): Int {
        if (str == null) {
            return 0
        }
        try {
            // Spaces and newlines are stripped first, so "#FF 00 00" parses like "#FF0000".
            return Color.parseColor(str.replace(" ", "").replace("\n", ""))
        } catch (e: Exception) { }
        return 0
    }

    fun getColor(@ColorRes colorId: Int): Int {
        return ColorUtils.getColor(colorId)
    }
}

/** "#AARRGGBB".parseColor(); null or unparsable text gives 0. */
fun String?.parseColor(): Int = ColorUtil.parseColor(this)
