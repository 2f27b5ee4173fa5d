package org.c2h4.afei.beauty.brand

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for BrandHomeActivity: each @Autowired field from its extra; a missing extra keeps the field's value. */
class `BrandHomeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as BrandHomeActivity
        substitute.brandUid = substitute.intent.extras?.getString("brand_uid", substitute.brandUid) ?: substitute.brandUid
    }
}
