package org.c2h4.afei.beauty.brand

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for InnerBrandSearchActivity: each @Autowired field from its extra; a missing extra keeps the field's value. */
class `InnerBrandSearchActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as InnerBrandSearchActivity
        substitute.brandName = substitute.intent.extras?.getString("brand_name", substitute.brandName) ?: substitute.brandName
        substitute.brandUid = substitute.intent.extras?.getString("brand_uid", substitute.brandUid) ?: substitute.brandUid
    }
}
