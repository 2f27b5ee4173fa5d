/*
 * A location service that, on each intent, checks whether the network or GPS provider is on. If
 * neither is on, it shows a location-service dialog; otherwise it sends the best last-known
 * coordinates to a reverse-address endpoint. The returned city is stored in AppConfig and
 * AppPreferences and announced on EventBus as PanelOptions. onHandleIntent sets the permissioned
 * flag before initLocation reads it, then blocks until the coroutines launched on the shared
 * main-thread scope finish. onCreate and onDestroy add and remove the foreground notification, and
 * onDestroy also cancels the scope.
 */
package org.c2h4.afei.beauty.homemodule

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.LogUtils
import download.PanelConfig
import download.PanelOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.c2h4.afei.beauty.App
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.homemodule.fragment.HomeFragment
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.utils.AppPreferences
import org.c2h4.afei.beauty.utils.CommonUtils
import org.c2h4.afei.beauty.utils.DialogUtils
import org.c2h4.privacy.PrivacyProvider
import org.greenrobot.eventbus.EventBus
import app.extensions.toJsonString

/**
 *Description :定位服务
 */
class LocationService : IntentService("LocationService"), LocationListener {

    /**
     * Stays null until initLocation assigns it from the application's system services.
     */
    private var locationManager: LocationManager? = null

    /**
     * Holds the intent's "permissioned" extra, which is false when the intent or the extra is
     * absent; both the dialog and the posted PanelOptions receive it.
     */
    private var permissioned = false
    /**
     * CoroutineScope adds a Job to this context, so onHandleIntent can join its children and
     * onDestroy can cancel them.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private fun initLocation() {
        // This runs before any provider check, so the refresh flag is cleared even when only the
        // dialog is shown.
        HomeFragment.setNeedRefresh(false)
        locationManager = App.getInstance().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val networkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val gpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!networkEnabled && !gpsEnabled) {
            // onHandleIntent runs on a worker thread, so the dialog is built and shown on the main
            // dispatcher with the service as its context.
            scope.launch(Dispatchers.Main) {
                DialogUtils.createLocationServiceDialog(this@LocationService, permissioned).show()
            }
        } else {
            // 取各定位源最后一次位置中精度值最大的一个
            val location = locationManager?.getProviders(true)
                ?.map { locationManager?.let { manager -> PrivacyProvider.getLastKnownLocation(manager, it) }?.also { location -> LogUtils.dTag("location", it, "lon:${location.longitude},lat:${location.latitude}") } }
                ?.maxByOrNull { it?.accuracy ?: 0f }
            // The coroutine is launched here and awaited in onHandleIntent before the service
            // stops. A provider with no last location ranks as 0f. With no enabled
            // providers, location is null and both coordinates are sent as null.
            scope.launch {
                (if (CommonUtils.isDevServer()) {
                    // CommonUtils.isDevServer picks this endpoint; both branches send the same
                    // JSON body.
                    NetworkProvider.systemUserService.reverseAddressDev(
                        RequestBody.create(
                            "application/json".toMediaTypeOrNull(),
                            mapOf(
                                "latitude" to location?.latitude?.toString(),
                                "longitude" to location?.longitude?.toString()
                            ).toJsonString()
                        )
                    )
                } else {
                    NetworkProvider.systemUserService.reverseAddress(
                        RequestBody.create(
                            "application/json".toMediaTypeOrNull(),
                            mapOf(
                                "latitude" to location?.latitude?.toString(),
                                "longitude" to location?.longitude?.toString()
                            ).toJsonString()
                        )
                    )
                }).catch { }.collect {
                    // This runs for each emitted response. The empty catch swallows request
                    // errors, so a failed lookup stores and posts nothing. The raw city goes to
                    // AppConfig.uuid and the common location, while setCity gets the city matched
                    // against the province.
                    AppConfig.uuid = it.city
                    AppPreferences.setCity(CommonUtils.matchCity(it.city, it.province))
                    AppPreferences.setCommLocation(it.city)
                    // Subscribers receive the matched city wrapped in a PanelConfig, plus the
                    // permission flag.
                    EventBus.getDefault().post(
                        PanelOptions(
                            PanelConfig(CommonUtils.matchCity(it.city, it.province), "", true),
                            permissioned
                        )
                    )
                }
            }
        }
    }

    /**
     * Below API 26 nothing happens here, so the service does not run in the foreground there.
     */
    private fun startForegroundNotification() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val CHANNEL_ID = "c2h4"
            val channel = NotificationChannel(
                CHANNEL_ID,
                "你今天真好看-定位服务",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationMgr =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationMgr.createNotificationChannel(channel)
            val notification =
                NotificationCompat.Builder(this, CHANNEL_ID)
                    .build()
            // The notification carries only its channel; id 1 is the one removed in onDestroy.
            startForeground(1, notification)
        }

    }

    override fun onCreate() {
        super.onCreate()
        startForegroundNotification()

    }


    override fun onDestroy() {
        super.onDestroy()
        // stopForeground(Int) exists only from API 24; older releases use the boolean form, where
        // true also removes the notification.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } else {
            stopForeground(true);
        }
        // Cancelling the scope stops any request still running once the service is destroyed.
        scope.cancel()
        LogUtils.dTag("location", "onDestroy")
    }

    override fun onHandleIntent(intent: Intent?) {
        permissioned = intent?.getBooleanExtra("permissioned", false) == true
        initLocation()
        // The children are snapshotted with toList and each is joined, so the worker thread waits
        // for the lookup. Without this, the handler would return and onDestroy would cancel the
        // request.
        runBlocking { scope.coroutineContext[Job]?.children?.toList()?.forEach { it.join() } }
    }

    /**
     * This only logs the coordinates; it stores and posts nothing.
     */
    override fun onLocationChanged(location: Location) {
        LogUtils.dTag("location", "lon:${location.longitude},lat:${location.latitude}")
    }

    companion object
}
