package org.c2h4.afei.beauty.brand

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for BrandHallDetailActivity: each @Autowired field from its extra; a missing extra keeps the field's value. */
class `BrandHallDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as BrandHallDetailActivity
        substitute.sectionUid = substitute.intent.getIntExtra("section_uid", substitute.sectionUid)
    }
}
