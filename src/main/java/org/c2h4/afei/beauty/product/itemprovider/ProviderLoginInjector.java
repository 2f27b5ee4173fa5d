/*
 * Assigns the LoginInterceptor to a LinkedCompositionProvider's public field, which its row clicks
 * need.
 */
package org.c2h4.afei.beauty.product.itemprovider;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;

public final class ProviderLoginInjector {
    public static void setLoginInterceptor(LinkedCompositionProvider provider, LoginInterceptor interceptor) {
        provider.loginInterceptor = interceptor;
    }
}
