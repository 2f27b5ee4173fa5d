package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for CompositionTableActivity: each @Autowired field from its extra; a missing extra keeps the field's value. */
class `CompositionTableActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as CompositionTableActivity
        substitute.productId = substitute.intent.getIntExtra("pid", substitute.productId)
    }
}
