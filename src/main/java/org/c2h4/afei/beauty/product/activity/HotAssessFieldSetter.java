/*
 * Static helper that installs a MoreCommentItemProvider on a HotAssessActivity through its
 * setFooterProvider method rather than a field write.
 */
package org.c2h4.afei.beauty.product.activity;

import org.c2h4.afei.beauty.product.itemprovider.MoreCommentItemProvider;

public final class HotAssessFieldSetter {
  public static void setItemProvider(HotAssessActivity target, MoreCommentItemProvider value) {
    target.setFooterProvider(value);
  }
}
