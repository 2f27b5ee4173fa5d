package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for CompositionDetailActivity: each @Autowired field from its extra; a missing extra keeps the field's value. */
class `CompositionDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as CompositionDetailActivity
        substitute.compositionId = substitute.intent.getIntExtra("cid", substitute.compositionId)
    }
}
