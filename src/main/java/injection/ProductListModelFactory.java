package injection;

import org.c2h4.afei.beauty.product.model.PdtCompositionTabBinder;

/**
 * Dagger factory supplying a PdtCompositionTabBinder from ProductListModule.createTabBinder, with
 * checkNotNullFromProvides throwing on null.
 */
public final class ProductListModelFactory implements dagger.internal.Factory {
  private final ProductListModule module;

  public ProductListModelFactory(ProductListModule module) {
    this.module = module;
  }

  public static ProductListModelFactory create(ProductListModule module) {
    return new ProductListModelFactory(module);
  }

  public static PdtCompositionTabBinder provideModel(ProductListModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createTabBinder());
  }

  /**
   * get() asks the module each time and stores nothing.
   */
  @Override
  public PdtCompositionTabBinder get() {
    return provideModel(module);
  }
}
