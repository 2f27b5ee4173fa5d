package org.c2h4.afei.beauty.checkmodule.skinpicture

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for LookSkinPictureActivity: each @Autowired field from its extra; a missing extra keeps the field's value. */
class `LookSkinPictureActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as LookSkinPictureActivity
        substitute.storageDay = substitute.intent.getIntExtra("storge_day", substitute.storageDay)
        substitute.isDesc = substitute.intent.getBooleanExtra("is_desc", substitute.isDesc)
    }
}
