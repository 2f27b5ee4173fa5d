/*
 * When ARouter injects a HotArticleCommentActivity, inject fills its articleUid field from the
 * launching Intent. It fetches the SerializationService before the cast, so an argument that is
 * not that activity throws ClassCastException.
 */
package org.c2h4.afei.beauty.homemodule.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `HotArticleCommentActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

	public override fun inject(`object`: Any?) {
		serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
		`object` as HotArticleCommentActivity
		// The field's current value is the fallback, so a missing "arti_uid" extra leaves
		// articleUid unchanged.
		`object`.articleUid = `object`.intent.getIntExtra("arti_uid",`object`.articleUid)
	}

}
