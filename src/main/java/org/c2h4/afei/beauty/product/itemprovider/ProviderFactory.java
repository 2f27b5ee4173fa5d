package org.c2h4.afei.beauty.product.itemprovider;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory{

    /**
     * Every call returns a new provider; no instance is shared.
     */
    public static ProductCommentProvider create() {
        return new ProductCommentProvider();
    }
}
