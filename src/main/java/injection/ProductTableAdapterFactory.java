package injection;

import adapter.MultiTypeAdapter;

/**
 * Dagger factory supplying a MultiTypeAdapter from ProductTableModule.createAdapter, with null
 * rejected by checkNotNullFromProvides.
 */
public final class ProductTableAdapterFactory implements dagger.internal.Factory {
  private final ProductTableModule module;

  public ProductTableAdapterFactory(ProductTableModule module) {
    this.module = module;
  }

  public static ProductTableAdapterFactory create(ProductTableModule module) {
    return new ProductTableAdapterFactory(module);
  }

  public static MultiTypeAdapter<Object> provideAdapter(ProductTableModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAdapter());
  }

  /**
   * No result is kept; every get() reaches the module again.
   */
  @Override
  public MultiTypeAdapter<Object> get() {
    return provideAdapter(module);
  }
}
