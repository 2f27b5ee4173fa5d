/*
 * Copies the "need_sign_in" boolean extra into needSignIn, keeping the field's current value when
 * the extra is absent.
 */
package org.c2h4.afei.beauty.minemodule.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `UnLockCatHomeActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as UnLockCatHomeActivity?
        substitute!!.needSignIn = substitute.intent.getBooleanExtra("need_sign_in", substitute.needSignIn)
    }
}
