package injection;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

/**
 * Dagger factory supplying a PdtDataSource from ProductTableModule.createDataSource, with
 * checkNotNullFromProvides throwing on null.
 */
public final class ProductTableDataSourceFactory implements dagger.internal.Factory {
  private final ProductTableModule module;

  public ProductTableDataSourceFactory(ProductTableModule module) {
    this.module = module;
  }

  public static ProductTableDataSourceFactory create(ProductTableModule module) {
    return new ProductTableDataSourceFactory(module);
  }

  public static PdtDataSource provideDataSource(ProductTableModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDataSource());
  }

  /**
   * Each call delegates to the module; this class holds only the module.
   */
  @Override
  public PdtDataSource get() {
    return provideDataSource(module);
  }
}
