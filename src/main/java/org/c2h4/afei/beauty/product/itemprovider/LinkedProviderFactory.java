/*
 * Builds a LinkedCompositionProvider with no LoginInterceptor assigned.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import dagger.internal.Factory;

public final class LinkedProviderFactory {
    public static LinkedCompositionProvider create() {
        return new LinkedCompositionProvider();
    }

}
