/*
 * Loads a brand's promotions and exposes them as a BrandState StateFlow, keeping only ads whose
 * image Coil could load. The API's response flow passes through PromoAdsFlow, which turns the
 * promos into Ads and downloads each image, then through BannerStateFlow, which wraps each list in
 * a SuccessState. Any upstream exception becomes an ErrorState. The state starts as LoadingState
 * and upstream collection begins with the first subscriber.
 */
package org.c2h4.afei.beauty.brand.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.PromoConsultApi
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.stateIn
import org.c2h4.afei.beauty.brand.model.PromoBrandHomePageResponse
import org.c2h4.afei.beauty.communitymodule.model.Ads
import org.c2h4.afei.beauty.net.NetworkProvider

class BrandBannerViewModel(private val brandUid: String) : ViewModel() {

    private object BannerServiceInitializer : () -> PromoConsultApi {
        override fun invoke(): PromoConsultApi {
            return NetworkProvider.promoConsultApi
        }
    }

    private class PromoAdsFlow(
        private val flow: Flow<PromoBrandHomePageResponse>,
        private val viewModel: BrandBannerViewModel
    ) : Flow<List<Ads>> {
        override suspend fun collect(collector: FlowCollector<List<Ads>>) {
            flow.collect(PromoAdsCollector(collector, viewModel))
        }
    }

    private class PromoAdsCollector(
        private val collector: FlowCollector<List<Ads>>,
        private val viewModel: BrandBannerViewModel
    ) : FlowCollector<PromoBrandHomePageResponse> {
        /**
         * Images are fetched one after another, so each emission waits for every download; if all
         * of them fail, an empty list is still emitted and becomes a SuccessState.
         */
        override suspend fun emit(value: PromoBrandHomePageResponse) {
            val adsList = value.promos.map {
                it.toAds()
            }

            // Keep only the ads whose image could be loaded
            val downloadedAdsList = mutableListOf<Ads>()
            adsList.forEach {
                val downloadSucceed = viewModel.downloadImage(it.imgUrl)
                if(downloadSucceed){
                    downloadedAdsList.add(it)
                }
            }
            collector.emit(downloadedAdsList)
        }
    }

    private suspend fun downloadImage(url: String): Boolean {
        val app = Utils.getApp()
        val request = ImageRequest.Builder(app)
            .data(url)
            .build()
        val result = Coil.imageLoader(Utils.getApp()).execute(request)
        // Success is judged only by whether the result carries a drawable.
        return result.drawable != null
    }

    private class BannerStateFlow(private val flow: Flow<List<Ads>>):
        Flow<BrandState> {
        override suspend fun collect(collector: FlowCollector<BrandState>) {
            flow.collect(BannerStateCollector(collector))
        }
    }

    private class BannerStateCollector(private val collector: FlowCollector<BrandState>):
        FlowCollector<List<Ads>> {
        override suspend fun emit(value: List<Ads>) {
            collector.emit(BrandState.SuccessState(value))
        }
    }

    /**
     * The API instance is resolved on first use, here the bannerState initializer.
     */
    private val serviceLazy: Lazy<PromoConsultApi> = lazy(BannerServiceInitializer)

    /**
     * Property initializers run in declaration order, so serviceLazy must stay above this line;
     * declared below, it would still be null when getBannerService reads it during construction.
     */
    private val bannerState: StateFlow<BrandState> =PromoAdsFlow( getBannerService().fetchBrandHomepage(brandUid), this)
        .let { flow -> BannerStateFlow(flow) }
        .catch { emit(BrandState.ErrorState(it)) }
        .stateIn(viewModelScope, SharingStarted.Lazily, BrandState.LoadingState)
    private fun getBannerService(): PromoConsultApi {
        return serviceLazy.value
    }

    /**
     * Every caller receives the same StateFlow, so all observers share one upstream collection.
     */
    fun getBannerState(): StateFlow<BrandState> {
        return bannerState
    }
}
