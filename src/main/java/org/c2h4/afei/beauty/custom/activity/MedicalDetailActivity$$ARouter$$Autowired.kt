/*
 * Fills MedicalDetailActivity.uid from the launching intent's "uid" string extra. If the intent
 * has no extras bundle, the field keeps its current value. The activity's onCreate triggers this
 * through ARouter.getInstance().inject.
 */
package org.c2h4.afei.beauty.custom.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MedicalDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as MedicalDetailActivity
        activity.uid = if (activity.intent.extras == null) activity.uid else activity.intent.extras!!.getString("uid", activity.uid)
    }
}
