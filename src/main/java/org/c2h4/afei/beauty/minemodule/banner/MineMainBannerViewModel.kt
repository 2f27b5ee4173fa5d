/*
 * Loads promo banners for a position id from BannerRepository within viewModelScope and posts the
 * list into one of two LiveData holders that views read through the getters.
 */
package org.c2h4.afei.beauty.minemodule.banner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.homemodule.model.PromoModel

class MineMainBannerViewModel : ViewModel() {
    private val type3Promos = MutableLiveData<List<PromoModel.Promo>>()

    private val type2Promos = MutableLiveData<List<PromoModel.Promo>>()

    fun getType2Promos() = type2Promos

    fun getType3Promos() = type3Promos


    fun refresh(posUid: Int) {
        viewModelScope.launch {
            // A null promos field becomes an empty list, so observers get an empty list rather
            // than null.
            BannerRepository.fetchPromos(posUid).map {
                it.promos?.toList() ?: emptyList<PromoModel.Promo>()
            }.catch { }.collect() {
                // Any other posUid is collected but posted nowhere.
                if (posUid==2){
                    getType3Promos().postValue(it)
                }else if (posUid==3){
                    getType2Promos().postValue(it)
                }
            }
        }
    }
}
