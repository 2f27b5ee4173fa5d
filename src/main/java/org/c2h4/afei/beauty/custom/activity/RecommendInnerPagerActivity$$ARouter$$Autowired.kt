/*
 * Fills RecommendInnerPagerActivity's sectUid from the "uid" string in the launching intent's
 * extras. The key is "uid", not the field name. With no extras, or no such key, sectUid keeps its
 * current value, which is null by default.
 */
package org.c2h4.afei.beauty.custom.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `RecommendInnerPagerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as RecommendInnerPagerActivity
        substitute.sectUid = if (null == substitute.intent.extras) substitute.sectUid else substitute.intent.extras!!.getString(
            "uid",
            substitute.sectUid
        )
    }
}
