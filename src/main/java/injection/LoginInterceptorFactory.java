package injection;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;

/**
 * Dagger factory supplying a LoginInterceptor from InterceptorModule.createLoginInterceptor;
 * checkNotNullFromProvides throws if the module returns null.
 */
public final class LoginInterceptorFactory implements dagger.internal.Factory {
  private final InterceptorModule module;

  public LoginInterceptorFactory(InterceptorModule module) {
    this.module = module;
  }

  public static LoginInterceptorFactory create(InterceptorModule module) {
    return new LoginInterceptorFactory(module);
  }

  /**
   * Static, so it works with any InterceptorModule and needs no factory instance.
   */
  public static LoginInterceptor provideLoginInterceptor(InterceptorModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createLoginInterceptor());
  }

  @Override
  public LoginInterceptor get() {
    return provideLoginInterceptor(module);
  }
}
