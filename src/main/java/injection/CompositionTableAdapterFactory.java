package injection;

import adapter.MultiTypeAdapter;

/**
 * Dagger factory for the composition table that takes its MultiTypeAdapter from
 * AssessComponentModule.createAdapter and throws via checkNotNullFromProvides if null.
 */
public final class CompositionTableAdapterFactory implements dagger.internal.Factory {
  private final AssessComponentModule module;

  public CompositionTableAdapterFactory(AssessComponentModule module) {
    this.module = module;
  }

  public static CompositionTableAdapterFactory create(AssessComponentModule module) {
    return new CompositionTableAdapterFactory(module);
  }

  public static MultiTypeAdapter<Object> provideAdapter(AssessComponentModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAdapter());
  }

  /**
   * Nothing is kept between calls; each get() asks the module again.
   */
  @Override
  public MultiTypeAdapter<Object> get() {
    return provideAdapter(module);
  }
}
