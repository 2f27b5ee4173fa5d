package injection;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

/**
 * Dagger factory supplying a PdtDataSource from ProductDetailModule.createDataSource, with
 * checkNotNullFromProvides throwing on null.
 */
public final class ProductDetailDataSourceFactory implements dagger.internal.Factory {
  private final ProductDetailModule module;

  public ProductDetailDataSourceFactory(ProductDetailModule module) {
    this.module = module;
  }

  public static ProductDetailDataSourceFactory create(ProductDetailModule module) {
    return new ProductDetailDataSourceFactory(module);
  }

  public static PdtDataSource provideDataSource(ProductDetailModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDataSource());
  }

  /**
   * A new PdtDataSource per call, since the module constructs one each time.
   */
  @Override
  public PdtDataSource get() {
    return provideDataSource(module);
  }
}
