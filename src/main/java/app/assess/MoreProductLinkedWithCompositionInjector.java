/*
 * The one method through which a built component fills a MoreProductLinkedWithCompositionActivity.
 */
package app.assess;

import org.c2h4.afei.beauty.product.activity.MoreProductLinkedWithCompositionActivity;

public interface MoreProductLinkedWithCompositionInjector {
  void inject(MoreProductLinkedWithCompositionActivity moreProductLinkedActivity);
}
