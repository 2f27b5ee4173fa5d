/*
 * Copies the entrance_type, filter_type and tag extras of a SearchActivity's launching intent into
 * its entranceType, filterType and searchTag fields, keeping a field's current value when its
 * extra is missing.
 */
package org.c2h4.afei.beauty.searchmodule.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a SearchActivity; the two string fields also keep their values when
        // the intent has no extras bundle at all.
        val substitute = target as SearchActivity?
        // entrance_type
        substitute!!.entranceType = if (substitute.intent.extras == null) substitute.entranceType else substitute.intent.extras!!.getString("entrance_type", substitute.entranceType)
        // filter_type
        substitute.filterType = substitute.intent.getIntExtra("filter_type", substitute.filterType)
        // tag
        substitute.searchTag = if (substitute.intent.extras == null) substitute.searchTag else substitute.intent.extras!!.getString("tag", substitute.searchTag)
    }
}
