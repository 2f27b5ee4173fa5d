/*
 * Copies routing extras into TotalProgressActivity: the target is cast to that class, so any other
 * object throws ClassCastException.
 */
package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TotalProgressActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as TotalProgressActivity
        // A missing "uid" extra leaves the field's existing value in place.
        substitute.uid = substitute.intent.getIntExtra("uid", substitute.uid)
    }
}
