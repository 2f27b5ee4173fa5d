/*
 * Assigns the product-detail presenter's collaborators (adapter, data source, list layout manager,
 * login interceptor, comment providers, logged-out binder) by writing straight into its fields,
 * one static method per field. Each call overwrites only its own field, so the calls may come in
 * any order.
 */
package org.c2h4.afei.beauty.product.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.MultiTypeAdapter;

import org.c2h4.afei.beauty.brand.itemviewbinders.UnLoginItemViewBinder;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.product.itemprovider.HotCommentMoreProvider;
import org.c2h4.afei.beauty.product.itemprovider.MoreCommentItemProvider;

/**
 * Holds no state; the presenter's fields must be visible from this package for these writes to
 * compile.
 */
public final class ProductDetailPresenterMembersInjector {
  /**
   * A null target throws NullPointerException; a null value is stored as given, with no check.
   */
  public static void setAdapter(ProductDetailPresenter target, MultiTypeAdapter adapter) {
    target.adapter = adapter;
  }

  public static void setDataSource(ProductDetailPresenter target, PdtDataSource dataSource) {
    target.dataSource = dataSource;
  }

  public static void setCommentProvider(ProductDetailPresenter target, MoreCommentItemProvider commentProvider) {
    target.commentProvider = commentProvider;
  }

  public static void setLayoutManager(ProductDetailPresenter target, LinearLayoutManager layoutManager) {
    target.layoutManager = layoutManager;
  }

  public static void setLoginInterceptor(ProductDetailPresenter target,
      LoginInterceptor loginInterceptor) {
    target.loginInterceptor = loginInterceptor;
  }

  public static void setMoreProvider(ProductDetailPresenter target, HotCommentMoreProvider moreProvider) {
    target.moreProvider = moreProvider;
  }

  public static void setUnLoginBinder(ProductDetailPresenter target, UnLoginItemViewBinder unLoginBinder) {
    target.unLoginBinder = unLoginBinder;
  }
}
