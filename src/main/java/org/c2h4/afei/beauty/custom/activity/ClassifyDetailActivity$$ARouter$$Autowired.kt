package org.c2h4.afei.beauty.custom.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `ClassifyDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Reads the int extra "uid"; when it is missing, the field keeps its current value.
        val substitute = target as ClassifyDetailActivity
        substitute.uid = substitute.intent.getIntExtra("uid", substitute.uid)
    }
}
