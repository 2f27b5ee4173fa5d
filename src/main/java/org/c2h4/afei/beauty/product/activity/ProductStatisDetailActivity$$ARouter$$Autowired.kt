/*
 * Fills a ProductStatisDetailActivity's prodUid from the "prod_uid" int extra of its launching
 * intent, and keeps the current value when the extra is absent. An object of any other class
 * throws at the cast.
 */
package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProductStatisDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? =
        null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ProductStatisDetailActivity
        val tmpProdUid = substitute.intent.getIntExtra("prod_uid", substitute.prodUid)
        substitute.prodUid = tmpProdUid
    }
}
