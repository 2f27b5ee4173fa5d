package injection;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Dagger factory supplying a LinearLayoutManager from ProductTableModule.createLayoutManager, with
 * null rejected by checkNotNullFromProvides.
 */
public final class ProductTableLayoutManagerFactory implements dagger.internal.Factory {
  private final ProductTableModule module;

  public ProductTableLayoutManagerFactory(ProductTableModule module) {
    this.module = module;
  }

  public static ProductTableLayoutManagerFactory create(ProductTableModule module) {
    return new ProductTableLayoutManagerFactory(module);
  }

  public static LinearLayoutManager provideLayoutManager(ProductTableModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createLayoutManager());
  }

  /**
   * get() consults the module on every call and keeps no manager of its own.
   */
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module);
  }
}
