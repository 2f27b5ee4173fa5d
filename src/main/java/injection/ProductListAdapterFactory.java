package injection;

import adapter.MultiTypeAdapter;

/**
 * Dagger factory supplying the product list's main MultiTypeAdapter from
 * ProductListModule.createAdapter, checked non-null by checkNotNullFromProvides.
 */
public final class ProductListAdapterFactory implements dagger.internal.Factory {
  private final ProductListModule module;

  public ProductListAdapterFactory(ProductListModule module) {
    this.module = module;
  }

  public static ProductListAdapterFactory create(ProductListModule module) {
    return new ProductListAdapterFactory(module);
  }

  public static MultiTypeAdapter<Object> provideAdapter(ProductListModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAdapter());
  }

  /**
   * Distinct from the header adapter, which comes from createHeaderAdapter in
   * ProductListHeaderAdapterFactory.
   */
  @Override
  public MultiTypeAdapter<Object> get() {
    return provideAdapter(module);
  }
}
