package injection;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Dagger factory supplying a LinearLayoutManager from ListModule.createLayoutManager, with null
 * rejected by checkNotNullFromProvides.
 */
public final class ListLayoutManagerFactory implements dagger.internal.Factory {
  private final ListModule module;

  public ListLayoutManagerFactory(ListModule module) {
    this.module = module;
  }

  public static ListLayoutManagerFactory create(ListModule module) {
    return new ListLayoutManagerFactory(module);
  }

  public static LinearLayoutManager provideLayoutManager(ListModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createLayoutManager());
  }

  /**
   * get() asks the module each time and keeps no result.
   */
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module);
  }
}
