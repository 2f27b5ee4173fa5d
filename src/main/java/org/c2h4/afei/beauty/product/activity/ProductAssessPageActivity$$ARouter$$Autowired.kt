/*
 * Copies intent extras into a ProductAssessPageActivity, one key per field. Strings come from the
 * extras bundle and ints and booleans from the intent's typed getters, each with the field's
 * current value as the default.
 */
package org.c2h4.afei.beauty.product.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for ProductAssessPageActivity: each @Autowired field from its extra; a missing extra keeps the field's value. */
class `ProductAssessPageActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        // The cast throws ClassCastException if inject receives anything other than a
        // ProductAssessPageActivity.
        val substitute = `object` as ProductAssessPageActivity
        // With no extras bundle at all, the safe call yields null and the elvis keeps the current
        // name.
        substitute.productName = substitute.intent.extras?.getString("name", substitute.productName) ?: substitute.productName
        substitute.productNameEn = substitute.intent.extras?.getString("name_en", substitute.productNameEn) ?: substitute.productNameEn
        substitute.productImage = substitute.intent.extras?.getString("pdt_img", substitute.productImage) ?: substitute.productImage
        substitute.isEdit = substitute.intent.getBooleanExtra("is_edit", substitute.isEdit)
        // A "pid" extra stored with a non-int type also yields the default, leaving productId
        // unchanged.
        substitute.productId = substitute.intent.getIntExtra("pid", substitute.productId)
        substitute.rate = substitute.intent.getIntExtra("rate", substitute.rate)
        substitute.buyBack = substitute.intent.getIntExtra("buy_back", substitute.buyBack)
        substitute.content = substitute.intent.extras?.getString("content", substitute.content) ?: substitute.content
        substitute.imageList = substitute.intent.extras?.getString("image", substitute.imageList) ?: substitute.imageList
        substitute.requestCode = substitute.intent.getIntExtra("code", substitute.requestCode)
        substitute.position = substitute.intent.getIntExtra("pos", substitute.position)
    }
}
