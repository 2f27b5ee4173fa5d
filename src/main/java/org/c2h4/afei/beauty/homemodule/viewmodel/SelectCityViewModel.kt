/*
 * Holds one province's city list as a StateFlow. It starts empty, and loadCities replaces it with
 * CommonUtils.getCities for the given province.
 */
package org.c2h4.afei.beauty.homemodule.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.c2h4.afei.beauty.utils.CommonUtils

/**
 * The cities of the province picked on the locate-mode screen.
 */
class SelectCityViewModel : ViewModel() {

    private val cityState = MutableStateFlow<List<String>>(emptyList())
    val cities: StateFlow<List<String>> = cityState

    fun loadCities(province: String) {
        cityState.value = CommonUtils.getCities(province)
    }
}
