/*
 * Wraps a Bundle as a Kotlin callback that attaches it to an ARouter Postcard, so
 * ArticleItemWrapper can pass extras when routing to the article detail page.
 */
package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;

import kotlin.Unit;

class ArticleDetailBundleSetter implements kotlin.jvm.functions.Function1<Postcard, Unit> {
    final Bundle bundle;

    ArticleDetailBundleSetter(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public Unit invoke(Postcard builder) {
        builder.with(bundle);
        return null;
    }
}
