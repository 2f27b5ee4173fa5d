/*
 * Copies route extras into the fields of MessageReplyActivity, keeping each field's current value
 * when its key is absent. It runs when ARouter.getInstance().inject(this) is called, so the intent
 * must already carry the extras.
 */
package org.c2h4.afei.beauty.messagemodule.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MessageReplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MessageReplyActivity
        // String fields check for a null extras bundle first, and getString then falls back to the
        // field's current value for a missing key.
        substitute.avatarUrl = if (null == substitute.intent.extras) substitute.avatarUrl else substitute.intent.extras!!.getString("avatar", substitute.avatarUrl)
        substitute.userName = if (null == substitute.intent.extras) substitute.userName else substitute.intent.extras!!.getString("name", substitute.userName)
        substitute.date = if (null == substitute.intent.extras) substitute.date else substitute.intent.extras!!.getString("date", substitute.date)
        // Int fields use getIntExtra, which returns the given default when the extra or bundle is
        // absent, so no null check is needed.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.message = if (null == substitute.intent.extras) substitute.message else substitute.intent.extras!!.getString("message", substitute.message)
        substitute.uid = substitute.intent.getIntExtra("uid", substitute.uid)
        substitute.relationType = substitute.intent.getIntExtra("relation_type", substitute.relationType)
    }
}
