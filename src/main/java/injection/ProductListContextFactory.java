package injection;

import android.content.Context;

/**
 * Dagger factory supplying a Context from ProductListModule.provideContext, with
 * checkNotNullFromProvides throwing on null.
 */
public final class ProductListContextFactory implements dagger.internal.Factory {
  private final ProductListModule module;

  public ProductListContextFactory(ProductListModule module) {
    this.module = module;
  }

  public static ProductListContextFactory create(ProductListModule module) {
    return new ProductListContextFactory(module);
  }

  public static Context provideContext(ProductListModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideContext());
  }

  /**
   * get() keeps nothing and asks the module on each call.
   */
  @Override
  public Context get() {
    return provideContext(module);
  }
}
