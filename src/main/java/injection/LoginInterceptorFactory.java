package injection;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;

public final class LoginInterceptorFactory implements ve.a_2 {
  private final InterceptorModule module;

  public LoginInterceptorFactory(InterceptorModule module) {
    this.module = module;
  }

  public static LoginInterceptorFactory create(InterceptorModule module) {
    return new LoginInterceptorFactory(module);
  }

  public static LoginInterceptor provideLoginInterceptor(InterceptorModule module) {
    return de.b_2.c(module.createLoginInterceptor());
  }

  /**
   * Takes the interceptor from InterceptorModule on every get(), and this factory keeps no
   * instance.
   */
  @Override
  public LoginInterceptor get() {
    return provideLoginInterceptor(module);
  }
}
