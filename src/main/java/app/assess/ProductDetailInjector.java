/*
 * The one method through which a built product detail component fills a ProductDetailActivity.
 */
package app.assess;

import org.c2h4.afei.beauty.product.activity.ProductDetailActivity;

public interface ProductDetailInjector {
  void inject(ProductDetailActivity productDetailActivity);
}
