package org.c2h4.afei.beauty.product.itemprovider;

import ve.ProviderSource;

public final class ProviderFactory implements ProviderSource{

    /**
     * Every call returns a new provider; no instance is shared.
     */
    public static ProductCommentProvider create() {
        return new ProductCommentProvider();
    }
}
