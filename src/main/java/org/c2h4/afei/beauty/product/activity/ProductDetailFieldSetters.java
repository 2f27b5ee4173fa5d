/*
 * Static helpers that assign a ProductDetailActivity's dataSource, loginInterceptor and presenter
 * fields directly from the same package. Each is a single write with no check, so passing null
 * clears the field.
 */
package org.c2h4.afei.beauty.product.activity;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.product.presenter.ProductDetailPresenter;

public final class ProductDetailFieldSetters {
  public static void setDataSource(ProductDetailActivity target, PdtDataSource value) {
    target.dataSource = value;
  }

  public static void setLoginInterceptor(ProductDetailActivity target, LoginInterceptor value) {
    target.loginInterceptor = value;
  }

  public static void setPresenter(ProductDetailActivity target, ProductDetailPresenter value) {
    target.presenter = value;
  }
}
