/*
 * Gives a MoreCommentItemProvider its login interceptor by writing the provider's field directly.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;

public final class LoginInterceptorBinder {

  public static void setLoginInterceptor(MoreCommentItemProvider receiver, LoginInterceptor interceptor) {
    receiver.loginInterceptor = interceptor;
  }
}
