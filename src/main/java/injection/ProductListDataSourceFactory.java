package injection;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

/**
 * Dagger factory supplying a PdtDataSource from ProductListModule.createDataSource, with a null
 * result rejected by checkNotNullFromProvides.
 */
public final class ProductListDataSourceFactory implements dagger.internal.Factory {
  private final ProductListModule module;

  public ProductListDataSourceFactory(ProductListModule module) {
    this.module = module;
  }

  public static ProductListDataSourceFactory create(ProductListModule module) {
    return new ProductListDataSourceFactory(module);
  }

  public static PdtDataSource provideDataSource(ProductListModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDataSource());
  }

  /**
   * Each call goes back to the module; no instance is held here.
   */
  @Override
  public PdtDataSource get() {
    return provideDataSource(module);
  }
}
