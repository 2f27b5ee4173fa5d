package injection;

import adapter.MultiTypeAdapter;

/**
 * Dagger factory supplying a MultiTypeAdapter from ProductDetailModule.createAdapter, with null
 * rejected by checkNotNullFromProvides.
 */
public final class ProductDetailAdapterFactory implements dagger.internal.Factory {
  private final ProductDetailModule module;

  public ProductDetailAdapterFactory(ProductDetailModule module) {
    this.module = module;
  }

  public static ProductDetailAdapterFactory create(ProductDetailModule module) {
    return new ProductDetailAdapterFactory(module);
  }

  public static MultiTypeAdapter provideAdapter(ProductDetailModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAdapter());
  }

  /**
   * Each call yields a new adapter over the product detail activity.
   */
  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }
}
