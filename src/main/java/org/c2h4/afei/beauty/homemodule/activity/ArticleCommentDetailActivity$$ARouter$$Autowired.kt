package org.c2h4.afei.beauty.homemodule.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Route injector for ArticleCommentDetailActivity's @Autowired fields, as ARouter looks it up by
 * name.
 */
class `ArticleCommentDetailActivity$$ARouter$$Autowired` : ISyringe {
	public override fun inject(`object`: Any?) {
		`object` as ArticleCommentDetailActivity
		// Extras that are absent keep the field's current value.
		`object`.commUid = `object`.intent.getIntExtra("comm_uid", `object`.commUid)
		`object`.needArticle = `object`.intent.getBooleanExtra("need_arti", `object`.needArticle)
	}
}
