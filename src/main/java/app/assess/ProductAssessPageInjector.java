/*
 * The one method through which a built component fills a ProductAssessPageActivity.
 */
package app.assess;

import org.c2h4.afei.beauty.product.activity.ProductAssessPageActivity;

public interface ProductAssessPageInjector {
  void inject(ProductAssessPageActivity productAssessPageActivity);
}
