package injection;

import org.c2h4.afei.beauty.widgets.recyclerviewlib.StickyHeaderDecoration;

/**
 * Dagger factory supplying a StickyHeaderDecoration from ProductListModule.createHeaderDecoration
 * through provideRecyclerView, rejecting null with checkNotNullFromProvides.
 */
public final class ProductListRecyclerViewFactory implements dagger.internal.Factory {
  private final ProductListModule module;

  public ProductListRecyclerViewFactory(ProductListModule module) {
    this.module = module;
  }

  public static ProductListRecyclerViewFactory create(ProductListModule module) {
    return new ProductListRecyclerViewFactory(module);
  }

  public static StickyHeaderDecoration provideRecyclerView(ProductListModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createHeaderDecoration());
  }

  /**
   * The module is called anew on each get(); only the module is stored.
   */
  @Override
  public StickyHeaderDecoration get() {
    return provideRecyclerView(module);
  }
}
