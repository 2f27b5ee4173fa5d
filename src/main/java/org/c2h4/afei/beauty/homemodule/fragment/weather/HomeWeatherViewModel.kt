package org.c2h4.afei.beauty.homemodule.fragment.weather

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import download.PanelOptions
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.homemodule.model.CatGreetingShowModel
import org.c2h4.afei.beauty.interactor.LoginInterceptor
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.AppPreferences
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeWeatherViewModel : ViewModel() {

    init {
        EventBus.getDefault().register(this)
    }

    // A shared flow, not a state flow: a state flow drops a value equal to the one it holds, so a
    // refresh answered with the same greeting would not recompute the permission and city below.
    private val modelState = MutableSharedFlow<CatGreetingShowModel?>(1, 0, BufferOverflow.DROP_OLDEST)
        .apply { tryEmit(null) }
    val enabledState = MutableStateFlow<Boolean>(false)

    val uiState: Flow<HomeWeatherState> = modelState.combine(enabledState) { model, enabled ->
        // locate mode 0 means locating is switched off
        val hasLocationPermission = ContextCompat.checkSelfPermission(
            App.getInstance(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED && AppPreferences.getLocateMode() != 0
        // A model whose retcode is -3000 is passed on as null. The permission and city values are
        // read fresh on each emission, and each refresh emits.
        HomeWeatherState(
            hasLocationPermission,
            enabled,
            !cityCode.isNullOrEmpty(),
            cityCode,
            model.takeUnless { model?.retcode == -3000 }
        )
    }

    /**
     * This is plain state, not a flow, so assigning it never emits by itself. It is read when the
     * combine lambda runs.
     */
    private var cityCode: String? = AppPreferences.getCity()

    /**
     * The weather card lays itself out below the promo while one is shown.
     */
    fun setPromoShown(shown: Boolean) {
        enabledState.value = shown
    }

    fun refresh() {
        if (LoginInterceptor().isLoggedIn()) {
            // locate mode 2 uses the city chosen by hand
            if (AppPreferences.getLocateMode() == 2) {
                // Locate mode 2 overrides any city set by onEventMainThread.
                cityCode = AppPreferences.getHandLocateRecord()
            }
            viewModelScope.launch {
                NetworkProvider.productContentService.catGreetingShow(cityCode)
                    .catch { }
                    .collect {
                        modelState.tryEmit(it)
                    }
            }
        } else {
            // Logging out hides the greeting.
            modelState.tryEmit(null)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This pairs with the register call in init. Without it, EventBus keeps this cleared model
        // alive.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(msg: PanelOptions?) {
        // A null message or config clears the city before refreshing.
        cityCode = msg?.config?.value
        refresh()
    }

}
