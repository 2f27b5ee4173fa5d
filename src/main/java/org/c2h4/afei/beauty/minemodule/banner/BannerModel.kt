/*
 * Response model for banner promos: a Promos wrapper holding two ad lists, exposure and running,
 * both kept from shrinking.
 */
package org.c2h4.afei.beauty.minemodule.banner

import androidx.annotation.Keep
import com.lzy.okgo.model.BaseResponse
import org.c2h4.afei.beauty.communitymodule.model.Ads

@Keep
data class BannerModel(val promos: Promos) : BaseResponse() {

    @Keep
    data class Promos(
        val exposure: List<Ads>,
        val running: List<Ads>
    )
}
