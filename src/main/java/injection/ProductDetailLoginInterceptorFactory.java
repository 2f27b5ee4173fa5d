package injection;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;

/**
 * Dagger factory supplying a LoginInterceptor from ProductDetailModule.createLoginInterceptor,
 * already attached to the activity, with null rejected by checkNotNullFromProvides.
 */
public final class ProductDetailLoginInterceptorFactory implements dagger.internal.Factory {
  private final ProductDetailModule module;

  public ProductDetailLoginInterceptorFactory(ProductDetailModule module) {
    this.module = module;
  }

  public static ProductDetailLoginInterceptorFactory create(ProductDetailModule module) {
    return new ProductDetailLoginInterceptorFactory(module);
  }

  public static LoginInterceptor provideLoginInterceptor(ProductDetailModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createLoginInterceptor());
  }

  /**
   * A new interceptor is built and attached on every call.
   */
  @Override
  public LoginInterceptor get() {
    return provideLoginInterceptor(module);
  }
}
