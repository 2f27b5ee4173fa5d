/*
 * Reads the "cid" int extra from the launch intent into
 * MoreProductLinkedWithCompositionActivity.compositionId. If the intent has no such extra, the
 * field keeps its current value, which is 0 unless it was set earlier.
 */
package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MoreProductLinkedWithCompositionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as MoreProductLinkedWithCompositionActivity
        substitute.compositionId = substitute.intent.getIntExtra("cid", substitute.compositionId)
    }
}
