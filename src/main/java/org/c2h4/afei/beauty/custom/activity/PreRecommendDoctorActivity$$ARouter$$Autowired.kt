package org.c2h4.afei.beauty.custom.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `PreRecommendDoctorActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        // Reads the extras "reco_uid" and "is_back"; a missing one keeps the field's current value.
        val substitute = target as PreRecommendDoctorActivity
        substitute.recoUid = substitute.intent.getStringExtra("reco_uid") ?: substitute.recoUid
        substitute.isBack = substitute.intent.getBooleanExtra("is_back", substitute.isBack ?: false)
    }
}
