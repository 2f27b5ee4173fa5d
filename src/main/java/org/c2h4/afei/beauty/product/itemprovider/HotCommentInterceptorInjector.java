/*
 * Sets the LoginInterceptor that HotCommentMoreProvider's click handler uses; this must run before
 * that row is clicked.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;

public final class HotCommentInterceptorInjector {
  public static void injectInterceptor(HotCommentMoreProvider instance, LoginInterceptor loginInterceptor) {
    instance.loginInterceptor = loginInterceptor;
  }
}
