/*
 * Copies routing extras into TotalProgressMoreActivity: the target is cast to that class, so
 * passing any other object throws ClassCastException.
 */
package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TotalProgressMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as TotalProgressMoreActivity
        // If the "type" extra is missing, the field's current value is kept.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
