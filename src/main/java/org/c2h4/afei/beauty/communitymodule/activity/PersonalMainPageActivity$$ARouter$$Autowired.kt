package org.c2h4.afei.beauty.communitymodule.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for PersonalMainPageActivity: each @Autowired field from its extra; a missing extra keeps the field's value. */
class `PersonalMainPageActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as PersonalMainPageActivity
        substitute.userId = substitute.intent.getIntExtra("uid", substitute.userId)
    }
}
