/*
 * Fills MedicalListActivity's uid from the launching intent's "uid" long extra when ARouter
 * injects the activity. If that extra is absent, the field keeps its current value, which is 0 by
 * default.
 */
package org.c2h4.afei.beauty.custom.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MedicalListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as MedicalListActivity
        substitute.uid = substitute.intent.getLongExtra("uid", substitute.uid)
    }
}
