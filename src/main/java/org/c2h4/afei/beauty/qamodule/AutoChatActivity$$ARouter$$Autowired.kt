package org.c2h4.afei.beauty.qamodule

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for AutoChatActivity: each @Autowired field from its extra; a missing extra keeps the field's value. */
class `AutoChatActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as AutoChatActivity
        substitute.scriptUid = substitute.intent.getIntExtra("scriptUid", substitute.scriptUid)
        substitute.isFirst = substitute.intent.getBooleanExtra("isFirst", substitute.isFirst)
    }
}
