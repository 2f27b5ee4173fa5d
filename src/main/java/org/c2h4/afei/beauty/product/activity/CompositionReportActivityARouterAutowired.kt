/*
 * Copies the "pid", "order", "def" and "compCnt" intent extras into the matching
 * CompositionReportActivity fields. Any extra that is missing keeps the field's current value, so
 * the field defaults hold. This runs when the activity calls ARouter's inject in onCreate.
 */
package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CompositionReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CompositionReportActivity
        substitute.productId = substitute.intent.getIntExtra("pid", substitute.productId)
        substitute.order = substitute.intent.getIntExtra("order", substitute.order)
        // The String extra is read through the extras bundle, which can be null when no extras
        // were sent at all, so reportType then keeps "report".
        substitute.reportType = if (substitute.intent.extras == null) substitute.reportType else substitute.intent.extras!!.getString("def", substitute.reportType)
        substitute.compCount = substitute.intent.getIntExtra("compCnt", substitute.compCount)
    }
}
