/*
 * Shows the home weather panel as Compose UI and decides when to start the location service. The
 * composable collects the activity-scoped HomeWeatherViewModel's uiState, mirrors its display flag
 * and padding colour into MainViewModel, and routes clicks to the locate screen or the adopt-cat
 * screen, whose OK result triggers a refresh. Location can be reached from view creation, the
 * sticky refresh event, a StartLocationEvent or the permission request, and every one of these
 * goes through startLocationService. EventBus registration in onViewCreated must stay paired with
 * unregistration in onDestroyView.
 */
package org.c2h4.afei.beauty.homemodule.fragment.weather

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import download.MainHomeRefreshEvent
import download.StartLocationEvent
import download.PanelOptions
import kotlinx.coroutines.flow.update
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.analysis.AnalyticsTracker
import org.c2h4.afei.beauty.base.createContent
import org.c2h4.afei.beauty.homemodule.LocationService
import org.c2h4.afei.beauty.homemodule.activity.AdoptCatActivity
import org.c2h4.afei.beauty.homemodule.activity.LocationActivity
import org.c2h4.afei.beauty.mainmodule.MainViewModel
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.ColorUtil
import org.c2h4.afei.beauty.utils.PermissionRequester
import org.c2h4.afei.beauty.utils.PermissionStatusModel
import org.c2h4.analysys.allegro.Allegro
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeWeatherFragment : Fragment() {
    private var locationEnabled: Boolean = false

    /**
     * Scoped to the host activity's ViewModelStore, the same owner the composable passes to
     * viewModel(requireActivity()), so both sides use one HomeWeatherViewModel.
     */
    private val viewModelDelegate = activityViewModels<HomeWeatherViewModel>()

    /**
     * The getter defers reading the delegate until first use, after the fragment is attached to an
     * activity.
     */
    private val viewModel get() = viewModelDelegate.value

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val adoptCatLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.refresh()
            }
        }

    private fun onOpenLocate() {
        AnalyticsTracker.trackClick(
            "好看喵", "[主页]顶部天气-天气组件-未开启-点此开启元件",
            Allegro.buildParams().toString()
        )
        ActivityUtils.startActivity(LocationActivity::class.java)
    }

    /**
     * folded comes from WeatherContent and only selects the tracked component_state value, fold or
     * unfold.
     */
    private fun onAdoptCat(folded: Boolean) {
        AnalyticsTracker.trackClick(
            "好看喵", "[主页]顶部天气-未领取好看喵组件-点此领养元件",
            Allegro.buildParams(
                "component_state" to if (folded) "fold" else "unfold"
            ).toString()
        )
        val intent = Intent(requireContext(), AdoptCatActivity::class.java)
        intent.putExtra("type", 3)
        adoptCatLauncher.launch(intent)
    }

    fun requestLocationPermission() {
        if (activity != null) {
            // startLocationService is handed to PermissionRequester as the follow-up action for
            // the location-permission request.
            PermissionRequester.requestPermissionsThen(
                requireActivity(),
                arrayOf(
                    PermissionStatusModel.ofLocation("获取所在位置，为你提供保湿和防晒指数哦")
                )
            ) {
                startLocationService()
            }
        }
    }

    /**
     * Does nothing unless an activity is attached and the saved locate mode is 1. For example,
     * with mode 1 on API 30, coarse permission granted and network off but GPS on, the service
     * starts.
     */
    fun tryOpenLocation() {
        if (activity != null) {
            //当前设置的定位模式
            val mode = AppPreferences.getLocateMode()
            //定位服务
            if (mode == 1) {
                val locationManager =
                    requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // 获取网络定位信息
                val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                // 获取 GPS 定位信息
                val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                // Below API 23 permissions are granted at install, so this branch only checks that
                // a network provider exists, not whether any provider is enabled.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (locationManager.getProvider(LocationManager.NETWORK_PROVIDER) != null) {
                        startLocationService()
                    }
                } else {
                    // Only coarse location is checked; without it nothing starts here, and no
                    // permission prompt is shown from this method.
                    if (ContextCompat.checkSelfPermission(App.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (network || gps) {
                            startLocationService()
                        }
                    }
                }
            }
        }
    }

    fun startLocationService() {
        // Logging an exception object records the stack trace, which shows which caller started
        // location.
        LogUtils.i(RuntimeException("openLocation"))
        // Clears the flag that a PanelOptions event may have set.
        locationEnabled = false
        if (activity == null) return
        val intent = Intent(activity, LocationService::class.java)
        val bundle = Bundle()
        bundle.putBoolean("permissioned", true)
        intent.putExtras(bundle)
        // From API 26 background service starts are restricted, so the foreground variant is used,
        // and the service must then call startForeground itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().startForegroundService(intent)
        } else {
            requireActivity().startService(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Once the coarse permission is granted, this re-enters the request path, which
                // ends in startLocationService.
                requestLocationPermission()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createContent {
            val viewModel = viewModel<HomeWeatherViewModel>(requireActivity())
            val mainViewModel = viewModel<MainViewModel>(requireActivity())
            // With null as the initial value, WeatherContent and the effect below see null until
            // the first emission.
            val state = viewModel.uiState.collectAsState(null)

            // Keyed on Unit, this runs once when the content enters composition; onResume also
            // refreshes, so both can fire on first display.
            LaunchedEffect(Unit) {
                viewModel.refresh()
            }
            // Re-runs on each new state; a null state or null data switches full screen off, and
            // padding is passed to parseColor even when null.
            LaunchedEffect(state.value) {
                mainViewModel.fullScreen.update {
                    state.value?.data?.isDisplay ?: false
                }
                mainViewModel.statusBarColor.update {
                    ColorUtil.parseColor(state.value?.data?.padding)
                }
            }
            WeatherContent(state.value, ::onOpenLocate, ::onAdoptCat)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(info: StartLocationEvent?) {
        startLocationService()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMainHomeFragmentRefreshEvent(event: MainHomeRefreshEvent?) {
        tryOpenLocation()
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering here is paired with unregistering in onDestroyView. Because the refresh
        // subscriber is sticky, a MainHomeRefreshEvent posted earlier is delivered right on
        // register, so tryOpenLocation can run here as well as on the next line.
        EventBus.getDefault().register(this)
        tryOpenLocation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(option: PanelOptions?) {
        if (option == null) return
        // Stores the panel's animated flag; startLocationService resets it to false.
        locationEnabled = option.animated
    }
}
