/*
 * Copies the has_for_result extra into LoginActivity.hasForResult; an absent extra keeps the
 * field's current value.
 */
package org.c2h4.afei.beauty.login

import com.alibaba.android.arouter.facade.template.ISyringe

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any?) {
        val substitute = target as LoginActivity?
        substitute!!.hasForResult = substitute.intent.getBooleanExtra("has_for_result", substitute.hasForResult)
    }
}
