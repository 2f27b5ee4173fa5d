package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for AllCommentsActivity: each @Autowired field from its extra; a missing extra keeps the field's value. */
class `AllCommentsActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as AllCommentsActivity
        substitute.prcUid = substitute.intent.getIntExtra("prc_uid", substitute.prcUid)
    }
}
