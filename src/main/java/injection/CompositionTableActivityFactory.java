package injection;

import org.c2h4.afei.beauty.product.activity.CompositionTableActivity;

/**
 * Dagger factory exposing the CompositionTableActivity held by CompositionTableActivityModule, via
 * getActivity, checked non-null by checkNotNullFromProvides.
 */
public final class CompositionTableActivityFactory implements dagger.internal.Factory {
  private final CompositionTableActivityModule module;

  public CompositionTableActivityFactory(CompositionTableActivityModule module) {
    this.module = module;
  }

  public static CompositionTableActivityFactory create(CompositionTableActivityModule module) {
    return new CompositionTableActivityFactory(module);
  }

  public static CompositionTableActivity provideActivity(CompositionTableActivityModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getActivity());
  }

  /**
   * Each get() returns the module's one activity; a module built with null makes every get()
   * throw.
   */
  @Override
  public CompositionTableActivity get() {
    return provideActivity(module);
  }
}
