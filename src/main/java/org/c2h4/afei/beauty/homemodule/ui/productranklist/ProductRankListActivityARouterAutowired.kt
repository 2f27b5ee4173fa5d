/*
 * Fills ProductRankListActivity.listType from the launching intent. When extras exist, it takes
 * the "list_type" string, or keeps the current value if that key is missing. With no extras, the
 * field is left unchanged.
 */
package org.c2h4.afei.beauty.homemodule.ui.productranklist

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `ProductRankListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type throws ClassCastException here.
        val substitute = target as ProductRankListActivity
        substitute.listType = if (substitute.intent.extras == null) substitute.listType
            else substitute.intent.extras!!.getString("list_type", substitute.listType)
    }
}
