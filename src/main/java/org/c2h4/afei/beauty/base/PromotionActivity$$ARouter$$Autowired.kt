/*
 * Fills PromotionActivity's url, fileName and imageUrl fields from the launching Intent's extras
 * under the keys "url", "file_name" and "image_url". Each field keeps its current value when the
 * Intent has no extras or lacks that key. The activity's onCreate triggers this through ARouter's
 * inject before it checks url.
 */
package org.c2h4.afei.beauty.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PromotionActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        val substitute = target as PromotionActivity
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        substitute.url =
            if (null == substitute.intent.extras) substitute.url else substitute.intent.extras!!.getString(
                "url", substitute.url)
        substitute.fileName =
            if (null == substitute.intent.extras) substitute.fileName else substitute.intent.extras!!.getString(
                "file_name", substitute.fileName)
        substitute.imageUrl =
            if (null == substitute.intent.extras) substitute.imageUrl else substitute.intent.extras!!.getString(
                "image_url", substitute.imageUrl)
    }
}
