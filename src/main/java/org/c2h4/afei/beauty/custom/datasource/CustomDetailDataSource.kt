/*
 * Gives two network flows for an id: promos converted to ads, and the custom detail model passed
 * straight through. Both services are taken from NetworkProvider lazily, on first use.
 */
package org.c2h4.afei.beauty.custom.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.custom.model.CustomDetailModel
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.DownloadUtils

class CustomDetailDataSource {
    private val recommendApi by lazy {
        NetworkProvider.promoConsultApi
    }

    private val productApi by lazy {
        NetworkProvider.medicalCosmeService
    }

    // Only promos whose image can be downloaded are turned into ads
    suspend fun loadAds(id: Int) =
        recommendApi.fetchProductCustomized(id).map {
            // Each emitted response becomes one list; an upstream error is swallowed and replaced
            // by a single empty list.
            it.promos.filter { DownloadUtils.downloadByGlide(it.imgUrl)!=null }.map { it.toAds() }
        }.catch { emit(listOf()) }

    suspend fun getDetail(id: Int): Flow<CustomDetailModel> {
        return productApi.fetchCustomDetail(id)
    }

    companion object {
        private val RECOMMEND_URL = AppConfig.channelCode + "/product/customized/recommendation/v5"
    }
}
