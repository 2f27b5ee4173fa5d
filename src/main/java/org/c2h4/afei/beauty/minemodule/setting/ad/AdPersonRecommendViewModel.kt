/*
 * Keeps the personalized-recommendation on/off state for the settings screen. On creation it posts
 * the locally cached server answer, then fetches the current status, caches it and posts it.
 * setRecommendOpen sends a change and posts the requested value once the server accepts it. Each
 * request ends in an empty catch, so a failed call posts nothing and the last value stays.
 */
package org.c2h4.afei.beauty.minemodule.setting.ad

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.AppPreferences

class AdPersonRecommendViewModel : ViewModel() {
    private val apiService by lazy { NetworkProvider.systemUserService }
    /**
     * Starts with no value, so observers receive nothing until the first post.
     */
    private val openState by lazy { MutableLiveData<Boolean>() }

    init {
        viewModelScope.launch {
            // Show the cached state first, then refresh it from the server
            val cachePersonalizedRecommendatioInfoModel = AppPreferences.getNetCache(
                "getPersonalizedRecommendation",
                PersonalizedRecommendatioInfoModel::class.java
            )
            // Only a cached answer with retcode 0 is shown; otherwise nothing appears until the
            // server replies.
            if (cachePersonalizedRecommendatioInfoModel != null) {
                if (cachePersonalizedRecommendatioInfoModel.retcode == 0) {
                    openState.postValue(cachePersonalizedRecommendatioInfoModel.status)
                }
            }
            apiService
                .fetchPersonalizedRecommendationStatus()
                .catch { }
                .collect {
                    if (it.retcode == 0) {
                        // Stored under the same key read above, so the next screen opening shows
                        // this status first.
                        AppPreferences.saveNetCache(
                            "getPersonalizedRecommendation",
                            it
                        )
                        openState.postValue(it.status)
                    }
                }
        }
    }

    /**
     * Hands out the mutable LiveData itself, not a read-only view.
     */
    val openStateData
        get() = openState

    fun setRecommendOpen(open: Boolean) {
        viewModelScope.launch {
            apiService
                .updatePersonalizedRecommendationStatus(open)
                .catch {  }
                .collect {
                    // Posts the requested value, not a field of the response. The cache is not
                    // updated here, so a later init shows the older cached status until its own
                    // fetch returns.
                    if (it.retcode == 0) {
                        openState.postValue(open)
                    }
                }
        }
    }
}
