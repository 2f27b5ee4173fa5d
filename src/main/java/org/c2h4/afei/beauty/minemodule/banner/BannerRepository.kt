/*
 * Gives access to promo data. fetchPromos passes the count straight to the promo API and returns
 * its Flow of PromoModel.
 */
package org.c2h4.afei.beauty.minemodule.banner

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.homemodule.model.PromoModel
import org.c2h4.afei.beauty.net.NetworkProvider

object BannerRepository {
    /**
     * The path is built once, when the object is first used, from the channel code at that moment.
     */
    private val promoUrl=AppConfig.channelCode+"/promo/self_page/v2"
    private val bannerLiveData = MutableLiveData<BannerModel>()
    private val bannerState: MutableLiveData<BannerModel> = bannerLiveData

        fun fetchPromos(num: Int): Flow<PromoModel> {
            return NetworkProvider
                .promoConsultApi
                .fetchPromo(num)
    }
}
