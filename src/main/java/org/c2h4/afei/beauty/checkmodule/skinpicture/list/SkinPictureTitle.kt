/*
 * Holds title row data; subTitle is rebuilt on each read, so star 3 and monthStar 10 give "3/10".
 */
package org.c2h4.afei.beauty.checkmodule.skinpicture.list

import androidx.annotation.Keep

@Keep
data class SkinPictureTitle(val title: String, var star: Int, val monthStar: Int, var starsWidth: Int) {
    val subTitle: CharSequence
        get() = "$star/${monthStar}"
}
