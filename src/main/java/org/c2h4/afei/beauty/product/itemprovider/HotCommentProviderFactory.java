/*
 * Returns a new HotCommentMoreProvider on each call, with no interceptor set yet.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import dagger.internal.Factory;

public final class HotCommentProviderFactory {

    public static HotCommentMoreProvider create() {
      return new HotCommentMoreProvider();
    }
}
