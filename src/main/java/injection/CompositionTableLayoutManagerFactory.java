package injection;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Dagger factory taking a LinearLayoutManager from AssessComponentModule.createLayoutManager for
 * the composition table, with null rejected by checkNotNullFromProvides.
 */
public final class CompositionTableLayoutManagerFactory implements dagger.internal.Factory {
  private final AssessComponentModule module;

  public CompositionTableLayoutManagerFactory(AssessComponentModule module) {
    this.module = module;
  }

  public static CompositionTableLayoutManagerFactory create(AssessComponentModule module) {
    return new CompositionTableLayoutManagerFactory(module);
  }

  public static LinearLayoutManager provideLayoutManager(AssessComponentModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createLayoutManager());
  }

  /**
   * The module is consulted anew on every get(), as only the module is stored.
   */
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module);
  }
}
