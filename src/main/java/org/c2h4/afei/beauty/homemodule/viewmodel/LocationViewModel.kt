package org.c2h4.afei.beauty.homemodule.viewmodel

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ActivityUtils
import download.StartLocationEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.R
import org.c2h4.afei.beauty.utils.PermissionRequester
import org.c2h4.afei.beauty.utils.PermissionStatusModel
import org.greenrobot.eventbus.EventBus

/**
 * State of the locate-mode screen: whether location may be used, and the provinces to pick from by
 * hand.
 */
class LocationViewModel : ViewModel() {

    private val permissionState = MutableStateFlow(hasPermission())
    val locationPermissionGranted: StateFlow<Boolean> = permissionState

    private val provinceState = MutableStateFlow<List<String>>(emptyList())
    val provinces: StateFlow<List<String>> = provinceState

    fun loadProvinces() {
        provinceState.value = App.getInstance().resources.getStringArray(R.array.province).toList()
    }

    /**
     * Asks for the location permission from the screen on top. Once granted, the weather card is
     * told to locate (StartLocationEvent) and onGranted runs; a refusal leaves the screen as it is.
     */
    fun requestLocation(onGranted: () -> Unit) {
        val activity = ActivityUtils.getTopActivity() ?: return
        PermissionRequester.requestPermissionsThen(
            activity,
            arrayOf(PermissionStatusModel.ofLocation("获取所在位置，为你提供保湿和防晒指数哦"))
        ) {
            permissionState.value = hasPermission()
            if (permissionState.value) {
                EventBus.getDefault().post(StartLocationEvent())
                onGranted()
            }
        }
    }

    private fun hasPermission(): Boolean = ContextCompat.checkSelfPermission(
        App.getInstance(),
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}
