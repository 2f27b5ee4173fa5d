package injection;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Dagger factory supplying a LinearLayoutManager from ProductDetailModule.createLayoutManager,
 * rejecting null through checkNotNullFromProvides.
 */
public final class ProductDetailLayoutManagerFactory implements dagger.internal.Factory {
  private final ProductDetailModule module;

  public ProductDetailLayoutManagerFactory(ProductDetailModule module) {
    this.module = module;
  }

  public static ProductDetailLayoutManagerFactory create(ProductDetailModule module) {
    return new ProductDetailLayoutManagerFactory(module);
  }

  public static LinearLayoutManager provideLayoutManager(ProductDetailModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createLayoutManager());
  }

  /**
   * Each get() yields a new manager on the product detail activity, never a shared one.
   */
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module);
  }
}
