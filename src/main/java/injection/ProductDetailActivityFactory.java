package injection;

import org.c2h4.afei.beauty.product.activity.ProductDetailActivity;

/**
 * Dagger factory exposing the ProductDetailActivity held by ProductDetailModule through
 * getActivity, checked non-null by checkNotNullFromProvides.
 */
public final class ProductDetailActivityFactory implements dagger.internal.Factory {
  private final ProductDetailModule module;

  public ProductDetailActivityFactory(ProductDetailModule module) {
    this.module = module;
  }

  public static ProductDetailActivityFactory create(ProductDetailModule module) {
    return new ProductDetailActivityFactory(module);
  }

  public static ProductDetailActivity provideActivity(ProductDetailModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getActivity());
  }

  /**
   * Returns the one activity the module was built with on every call.
   */
  @Override
  public ProductDetailActivity get() {
    return provideActivity(module);
  }
}
