package org.c2h4.afei.beauty.homemodule.holderwrappers;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;

import app.session.c0_2;

/**
 * Copies the prepared bundle into the route's Postcard. invoke returns null since there is no
 * result.
 */
class ArticleDetailBundleSetter implements if_.l<Postcard, c0_2> {
    final Bundle bundle;

    ArticleDetailBundleSetter(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public c0_2 invoke(Postcard builder) {
        builder.with(bundle);
        return null;
    }
}
