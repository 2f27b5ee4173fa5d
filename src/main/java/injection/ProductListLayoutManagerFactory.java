package injection;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Dagger factory supplying a layout manager from ProductListModule.createLayoutManager, with null
 * rejected by checkNotNullFromProvides.
 */
public final class ProductListLayoutManagerFactory implements dagger.internal.Factory {
  private final ProductListModule module;

  public ProductListLayoutManagerFactory(ProductListModule module) {
    this.module = module;
  }

  public static ProductListLayoutManagerFactory create(ProductListModule module) {
    return new ProductListLayoutManagerFactory(module);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(ProductListModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createLayoutManager());
  }

  /**
   * Typed as RecyclerView.LayoutManager, so the module may return any layout manager kind.
   */
  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(module);
  }
}
