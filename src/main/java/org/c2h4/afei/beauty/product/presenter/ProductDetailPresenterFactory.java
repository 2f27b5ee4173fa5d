package org.c2h4.afei.beauty.product.presenter;

import org.c2h4.afei.beauty.product.activity.ProductDetailActivity;

public final class ProductDetailPresenterFactory {
  /**
   * Each call returns a new presenter with no dependencies set. They must be filled through
   * ProductDetailPresenterMembersInjector before setupList.
   */
  public static ProductDetailPresenter create(ProductDetailActivity view) {
    return new ProductDetailPresenter(view);
  }
}
