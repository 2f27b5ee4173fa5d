package org.c2h4.afei.beauty.appinit

import android.content.Context

object PermissionInit : AppInitializer() {

    /**
     * The picture selector asks for its permissions through the app's own rationale prompts.
     */
    override fun init(context: Context) {
        InitOther.installPermissionListener()
    }
}
