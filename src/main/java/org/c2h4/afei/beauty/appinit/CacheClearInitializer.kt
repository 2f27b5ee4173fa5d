package org.c2h4.afei.beauty.appinit

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import org.c2h4.afei.beauty.checkmodule.work.ClearWorker
import java.util.concurrent.TimeUnit

object CacheClearInitializer : AppInitializer() {

    /**
     * Once a day ClearWorker drops the cached skin pictures of diagnoses the server no longer has.
     */
    override fun init(context: Context) {
        if (AppInitializer.enabled && AppInitializer.initIfEnabled(context)) {
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "clear_cache",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequestBuilder<ClearWorker>(1, TimeUnit.DAYS).build()
            )
        }
    }
}
