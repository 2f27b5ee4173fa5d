package org.c2h4.afei.beauty.communitymodule.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for PostingsListActivity: each @Autowired field from its extra; a missing extra keeps the field's value. */
class `PostingsListActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any) {
        val substitute = `object` as PostingsListActivity
        substitute.topicUid = substitute.intent.getIntExtra("topic_uid", substitute.topicUid)
    }
}
