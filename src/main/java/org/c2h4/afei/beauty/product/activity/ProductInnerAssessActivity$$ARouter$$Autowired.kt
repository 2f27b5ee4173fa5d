/*
 * Fills a ProductInnerAssessActivity's fields from its intent extras, all ints or booleans read
 * with the field's current value as the default, so absent keys change nothing.
 */
package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for ProductInnerAssessActivity: each @Autowired field from its extra; a missing extra keeps the field's value. */
class `ProductInnerAssessActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        // Any object that is not this activity makes the cast throw.
        val substitute = `object` as ProductInnerAssessActivity
        substitute.productId = substitute.intent.getIntExtra("pid", substitute.productId)
        substitute.prcUid = substitute.intent.getIntExtra("prc_uid", substitute.prcUid)
        substitute.prscUid = substitute.intent.getIntExtra("prsc_uid", substitute.prscUid)
        substitute.hasHeader = substitute.intent.getBooleanExtra("has_header", substitute.hasHeader)
        substitute.fromUsedProduct = substitute.intent.getBooleanExtra("is_from_used_product", substitute.fromUsedProduct)
        substitute.position = substitute.intent.getIntExtra("pos", substitute.position)
    }
}
