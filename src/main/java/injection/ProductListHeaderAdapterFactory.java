package injection;

import adapter.MultiTypeAdapter;

/**
 * Dagger factory supplying the product list's header MultiTypeAdapter from
 * ProductListModule.createHeaderAdapter, checked non-null by checkNotNullFromProvides.
 */
public final class ProductListHeaderAdapterFactory implements dagger.internal.Factory {
  private final ProductListModule module;

  public ProductListHeaderAdapterFactory(ProductListModule module) {
    this.module = module;
  }

  public static ProductListHeaderAdapterFactory create(ProductListModule module) {
    return new ProductListHeaderAdapterFactory(module);
  }

  public static MultiTypeAdapter<Object> provideHeaderAdapter(ProductListModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createHeaderAdapter());
  }

  /**
   * Uses createHeaderAdapter rather than createAdapter, so header and main adapters come from
   * separate providers.
   */
  @Override
  public MultiTypeAdapter<Object> get() {
    return provideHeaderAdapter(module);
  }
}
