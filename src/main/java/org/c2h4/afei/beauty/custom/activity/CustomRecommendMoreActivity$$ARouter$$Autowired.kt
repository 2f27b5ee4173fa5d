/*
 * Copies the route extras title, pt_uid, pt_custom_uid and event_name from the launching intent
 * into CustomRecommendMoreActivity's fields. When an extra is absent, the field keeps its current
 * value. ARouter runs inject when the activity calls ARouter.getInstance().inject(this).
 */
package org.c2h4.afei.beauty.custom.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CustomRecommendMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as CustomRecommendMoreActivity
        // Intent.extras is null when the intent carries no bundle, so each string read checks it
        // first and falls back to the field's value. getIntExtra needs no such check because it
        // returns the default itself.
        activity.title = if (activity.intent.extras == null) activity.title else activity.intent.extras!!.getString("title", activity.title)
        activity.ptUid = activity.intent.getIntExtra("pt_uid", activity.ptUid)
        activity.ptCustomUid = activity.intent.getIntExtra("pt_custom_uid", activity.ptCustomUid)
        activity.eventName = if (activity.intent.extras == null) activity.eventName else activity.intent.extras!!.getString("event_name", activity.eventName)
    }
}
