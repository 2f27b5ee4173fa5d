package injection;

import android.graphics.drawable.Drawable;

import java.util.HashMap;

/**
 * Dagger factory supplying a HashMap of String keys to Drawables from
 * ProductListModule.provideDrawables, with a null map rejected by checkNotNullFromProvides.
 */
public final class ProductListDrawableMapFactory implements dagger.internal.Factory {
  private final ProductListModule module;

  public ProductListDrawableMapFactory(ProductListModule module) {
    this.module = module;
  }

  public static ProductListDrawableMapFactory create(ProductListModule module) {
    return new ProductListDrawableMapFactory(module);
  }

  public static HashMap<String, Drawable> provideDrawables(ProductListModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDrawables());
  }

  /**
   * An empty map passes the check; only null throws.
   */
  @Override
  public HashMap<String, Drawable> get() {
    return provideDrawables(module);
  }
}
