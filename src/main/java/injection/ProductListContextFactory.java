package injection;

import android.content.Context;

public final class ProductListContextFactory implements ve.a_2 {
  private final ProductListModule module;

  public ProductListContextFactory(ProductListModule module) {
    this.module = module;
  }

  public static ProductListContextFactory create(ProductListModule module) {
    return new ProductListContextFactory(module);
  }

  public static Context provideContext(ProductListModule module) {
    return de.b_2.c(module.provideContext());
  }

  /**
   * Returns whatever context ProductListModule provides, asked afresh on each get().
   */
  @Override
  public Context get() {
    return provideContext(module);
  }
}
