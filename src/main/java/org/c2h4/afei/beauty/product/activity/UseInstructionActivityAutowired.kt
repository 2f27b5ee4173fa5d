/*
 * Copies the "pid" int extra from the launching intent into UseInstructionActivity.productId,
 * keeping the field's current value when the extra is missing; the activity's ARouter inject call
 * reaches this through inject(target).
 */
package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `UseInstructionActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UseInstructionActivity
        substitute.productId = substitute.intent.getIntExtra("pid", substitute.productId)
    }
}
