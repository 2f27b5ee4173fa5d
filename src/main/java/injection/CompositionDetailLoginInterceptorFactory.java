package injection;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;

/**
 * Dagger factory supplying a LoginInterceptor from CompositionDetailModule.createLoginInterceptor,
 * already attached to the activity; checkNotNullFromProvides throws on null.
 */
public final class CompositionDetailLoginInterceptorFactory implements dagger.internal.Factory {
  private final CompositionDetailModule module;

  public CompositionDetailLoginInterceptorFactory(CompositionDetailModule module) {
    this.module = module;
  }

  public static CompositionDetailLoginInterceptorFactory create(CompositionDetailModule module) {
    return new CompositionDetailLoginInterceptorFactory(module);
  }

  public static LoginInterceptor provideLoginInterceptor(CompositionDetailModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createLoginInterceptor());
  }

  /**
   * A new interceptor is created and attached on every get() call.
   */
  @Override
  public LoginInterceptor get() {
    return provideLoginInterceptor(module);
  }
}
