package injection;

import androidx.lifecycle.LifecycleOwner;

/**
 * Dagger factory exposing the product detail activity as a LifecycleOwner via
 * ProductDetailModule.provideLifecycleOwner, with checkNotNullFromProvides throwing on null.
 */
public final class ProductDetailLifecycleOwnerFactory implements dagger.internal.Factory {
  private final ProductDetailModule module;

  public ProductDetailLifecycleOwnerFactory(ProductDetailModule module) {
    this.module = module;
  }

  public static ProductDetailLifecycleOwnerFactory create(ProductDetailModule module) {
    return new ProductDetailLifecycleOwnerFactory(module);
  }

  public static LifecycleOwner provideLifecycleOwner(ProductDetailModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideLifecycleOwner());
  }

  /**
   * Always the module's own activity, never a new object.
   */
  @Override
  public LifecycleOwner get() {
    return provideLifecycleOwner(module);
  }
}
