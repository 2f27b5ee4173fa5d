/*
 * Holds an optional mall promo for the UI and keeps it in step with the server and with activity
 * creation. refreshPromo collects the promo-consult flow and posts a new promo, or null when the
 * server reports a non-zero retcode. Activity lifecycle callbacks are registered on the
 * Application when the ViewModel is built and removed in onCleared. Between those two points,
 * creating any activity posts null to the promo.
 */
package org.c2h4.afei.beauty.minemodule.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api3.CatApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import org.c2h4.afei.beauty.minemodule.model.MallDiversionModel
import org.c2h4.afei.beauty.net.NetworkProvider

class UnLockCatHomeViewModel(application: Application) : AndroidViewModel(application) {

    private val diversionRepo = lazy { CatApi() }
    private val apiService by lazy { NetworkProvider.promoConsultApi }

    private val promoLiveData = MutableLiveData<MallDiversionModel.Promo?>()
    val promo: LiveData<MallDiversionModel.Promo?> = promoLiveData

    /**
     * The Lazy is kept as an object rather than used as a delegate, so the `.value` reads in init
     * and onCleared return the same instance, and unregistering removes exactly what was
     * registered.
     */
    private val lifecycleCallbacks = lazy { PromoActivityCallbacks() }

    init {
        // The callbacks go on the Application, so they fire for every activity in the app, not
        // only the one that owns this ViewModel.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks.value)
    }

    fun clearPromo() {
        promoLiveData.postValue(null)
    }

    fun refreshPromo() {
        viewModelScope.launch {
            // The empty catch drops upstream errors, so a failed fetch leaves the current promo as
            // it is and does not crash the coroutine.
            apiService.fetchMallDiversion()
                .catch { }
                .collect { result ->
                    if (result.retcode == 0) {
                        // Only publish when the promo actually changed
                        if (result.promo?.uid != promoLiveData.value?.uid){
                            // Example: if the current uid is 7, a result with uid 7 is skipped,
                            // and a null promo (uid null ≠ 7) posts null. When both are null,
                            // nothing is posted. The `value` read may not yet show an earlier
                            // postValue that is still pending.
                            promoLiveData.postValue(result.promo)
                        }
                    } else {
                        // Any non-zero retcode clears the promo.
                        promoLiveData.postValue(null)
                    }
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        getApplication<Application>().unregisterActivityLifecycleCallbacks(lifecycleCallbacks.value)
    }

    open inner class PromoActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Any activity creation hides the promo until refreshPromo publishes again.
            clearPromo()
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }
}
