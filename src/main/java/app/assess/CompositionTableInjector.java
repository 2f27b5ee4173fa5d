/*
 * The one method through which a built composition table component fills a
 * CompositionTableActivity.
 */
package app.assess;

import org.c2h4.afei.beauty.product.activity.CompositionTableActivity;

public interface CompositionTableInjector {
  void inject(CompositionTableActivity compositionTableActivity);
}
