package injection;

import adapter.MultiTypeAdapter;

/**
 * Dagger factory supplying a MultiTypeAdapter from CompositionDetailModule.createAdapter;
 * checkNotNullFromProvides throws if it is null.
 */
public final class CompositionDetailAdapterFactory implements dagger.internal.Factory {
  private final CompositionDetailModule module;

  public CompositionDetailAdapterFactory(CompositionDetailModule module) {
    this.module = module;
  }

  public static CompositionDetailAdapterFactory create(CompositionDetailModule module) {
    return new CompositionDetailAdapterFactory(module);
  }

  public static MultiTypeAdapter provideAdapter(CompositionDetailModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAdapter());
  }

  /**
   * Each get() builds a new adapter over the module's activity.
   */
  @Override
  public MultiTypeAdapter get() {
    return provideAdapter(module);
  }
}
