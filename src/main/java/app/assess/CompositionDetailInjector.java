/*
 * The one method through which a built composition detail component fills a
 * CompositionDetailActivity.
 */
package app.assess;

import org.c2h4.afei.beauty.product.activity.CompositionDetailActivity;

public interface CompositionDetailInjector {
  void inject(CompositionDetailActivity compositionDetailActivity);
}
