package injection;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Dagger factory supplying a LinearLayoutManager from CompositionDetailModule.createLayoutManager,
 * rejecting null with checkNotNullFromProvides.
 */
public final class CompositionDetailLayoutManagerFactory implements dagger.internal.Factory {
  private final CompositionDetailModule module;

  public CompositionDetailLayoutManagerFactory(CompositionDetailModule module) {
    this.module = module;
  }

  public static CompositionDetailLayoutManagerFactory create(CompositionDetailModule module) {
    return new CompositionDetailLayoutManagerFactory(module);
  }

  public static LinearLayoutManager provideLayoutManager(CompositionDetailModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createLayoutManager());
  }

  /**
   * Each get() yields a new manager on the module's activity, so every RecyclerView that injects
   * one gets its own.
   */
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module);
  }
}
