package injection;

import contract.CompositionView;

/**
 * Dagger factory exposing the composition detail activity as a CompositionView through
 * CompositionDetailModule.provideView, with checkNotNullFromProvides throwing on null.
 */
public final class CompositionDetailViewFactory implements dagger.internal.Factory {
  private final CompositionDetailModule module;

  public CompositionDetailViewFactory(CompositionDetailModule module) {
    this.module = module;
  }

  public static CompositionDetailViewFactory create(CompositionDetailModule module) {
    return new CompositionDetailViewFactory(module);
  }

  public static CompositionView provideView(CompositionDetailModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideView());
  }

  /**
   * Returns the same activity instance on every call.
   */
  @Override
  public CompositionView get() {
    return provideView(module);
  }
}
