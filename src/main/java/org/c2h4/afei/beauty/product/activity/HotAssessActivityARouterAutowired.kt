/*
 * Copies the "pid" int extra from the launch intent into HotAssessActivity.productId. When the
 * extra is absent, getIntExtra falls back to the field's current value, which is 0 by default.
 */
package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HotAssessActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as HotAssessActivity
        substitute.productId = substitute.intent.getIntExtra("pid", substitute.productId)
    }
}
