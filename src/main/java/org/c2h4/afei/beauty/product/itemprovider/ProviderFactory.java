/*
 * Returns a new MoreCommentItemProvider on each call; its login interceptor is set separately.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import dagger.internal.Factory;

public final class ProviderFactory {

    public static MoreCommentItemProvider create() {
        return new MoreCommentItemProvider();
    }
}
