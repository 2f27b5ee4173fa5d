package injection;

import adapter.MultiTypeAdapter;

public final class ProductDetailAdapterFactory implements ve.a_2 {
  private final ProductDetailModule module;

  public ProductDetailAdapterFactory(ProductDetailModule module) {
    this.module = module;
  }

  public static ProductDetailAdapterFactory create(ProductDetailModule module) {
    return new ProductDetailAdapterFactory(module);
  }

  public static MultiTypeAdapter provideAdapter(ProductDetailModule module) {
    return de.b_2.c(module.createAdapter());
  }

  /**
   * Each get() builds a new MultiTypeAdapter tied to the activity, and nothing is shared between
   * calls.
   */
  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }
}
