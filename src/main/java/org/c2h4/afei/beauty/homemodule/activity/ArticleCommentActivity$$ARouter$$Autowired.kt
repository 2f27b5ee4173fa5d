package org.c2h4.afei.beauty.homemodule.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Route injector for ArticleCommentActivity's @Autowired fields, as ARouter looks it up by name.
 */
class `ArticleCommentActivity$$ARouter$$Autowired` : ISyringe {
	public override fun inject(`object`: Any?) {
		`object` as ArticleCommentActivity
		// Extras that are absent keep the field's current value.
		`object`.uid = `object`.intent.getIntExtra("uid", `object`.uid)
		`object`.needArticle = `object`.intent.getBooleanExtra("need_article", `object`.needArticle)
	}
}
