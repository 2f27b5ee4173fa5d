/*
 * Serves consult scripts and cached consult user info as flows backed by the promo consult API.
 * Successful user info is kept in a cache guarded by a mutex, and any StateEvent posted on
 * EventBus clears it.
 */
package org.c2h4.afei.beauty.qamodule

import download.StateEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.c2h4.afei.beauty.AppConfig
import org.c2h4.afei.beauty.net.NetworkProvider
import org.c2h4.afei.beauty.qamodule.model.ConsultScriptModel
import org.c2h4.afei.beauty.qamodule.model.ConsultUserInfoModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object AutoChatDataSource {
    private val api = NetworkProvider.promoConsultApi
    /**
     * Volatile so the unlocked fast-path read sees a value written from another thread.
     */
    @Volatile
    private var cachedUserInfo : ConsultUserInfoModel? = null
    private val mutex = Mutex()

    init {
        EventBus.getDefault().register(this)
    }

    private suspend fun consultUserInfo(): ConsultUserInfoModel? {
        cachedUserInfo?.let {
            return it
        }
        // Checked again under the lock so only one request loads the user info
        mutex.withLock {
            cachedUserInfo?.let {
                return it
            }
            // Errors are swallowed, so a failed request returns null. Only retcode 0 results are
            // cached, so other results are returned but fetched again next time.
            return api.fetchUserInfo().catch { }.onEach {
                if (it.retcode == 0) {
                    cachedUserInfo = it
                }
            }.singleOrNull()
        }
    }

    fun clearUserInfo() {
        cachedUserInfo = null
    }

    fun getConsultScripts(scriptId: Int): Flow<ConsultScriptModel> {
        return api.fetchConsultScript(AppConfig.consultScriptVersion, scriptId)
    }

    fun getConsultUserInfo(): Flow<ConsultUserInfoModel?> {
        // The cache read or fetch runs when the flow is collected, not when this is called.
        return flow {
            emit(consultUserInfo())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: StateEvent) {
        clearUserInfo()
    }
}
