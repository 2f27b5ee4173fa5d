package org.c2h4.afei.beauty.custom.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `NewCustomDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Reads the string extra "reco_uid"; when it is missing, the field keeps its current value.
        val substitute = target as NewCustomDetailActivity
        substitute.recoUid = substitute.intent.getStringExtra("reco_uid") ?: substitute.recoUid
    }
}
