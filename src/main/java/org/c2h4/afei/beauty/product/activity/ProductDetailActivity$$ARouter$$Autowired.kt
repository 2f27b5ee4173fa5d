/*
 * Fills a ProductDetailActivity's uid and type from the "uid" and "type" int extras of its
 * launching intent, and keeps each field's current value when its extra is absent. ARouter's
 * inject reaches this through ISyringe, and an object of any other class throws at the cast.
 */
package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProductDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? =
        null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ProductDetailActivity
        val tmp_uid = substitute.intent.getIntExtra("uid", substitute.uid)
        substitute.uid = tmp_uid
        val tmp_type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.type = tmp_type
    }
}
