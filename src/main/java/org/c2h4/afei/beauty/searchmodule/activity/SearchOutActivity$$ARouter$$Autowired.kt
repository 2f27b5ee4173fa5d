/*
 * Copies four intent extras into SearchOutActivity fields: two ints read from the intent, two
 * strings from its extras bundle.
 */
package org.c2h4.afei.beauty.searchmodule.activity

import com.alibaba.android.arouter.facade.template.ISyringe

class `SearchOutActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Extras override the fields only when present; otherwise the current values stay as defaults.
     */
    override fun inject(target: Any?) {
        // A null target, or one that is not a SearchOutActivity, throws here.
        val substitute = target as SearchOutActivity?
        val extras = substitute!!.intent.extras
        substitute.searchType = substitute.intent.getIntExtra("search_type", substitute.searchType)
        // Bundle.getString falls back to the current value when the key is missing or maps to
        // null.
        substitute.searchContent = if (extras == null) substitute.searchContent else extras.getString("search_content", substitute.searchContent)
        substitute.filterType = substitute.intent.getIntExtra("filter_type", substitute.filterType)
        substitute.tag = if (extras == null) substitute.tag else extras.getString("tag", substitute.tag)
    }
}
