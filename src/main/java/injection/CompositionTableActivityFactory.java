package injection;

import org.c2h4.afei.beauty.product.activity.CompositionTableActivity;

public final class CompositionTableActivityFactory implements ve.a_2 {
  private final CompositionTableActivityModule module;

  public CompositionTableActivityFactory(CompositionTableActivityModule module) {
    this.module = module;
  }

  public static CompositionTableActivityFactory create(CompositionTableActivityModule module) {
    return new CompositionTableActivityFactory(module);
  }

  public static CompositionTableActivity provideActivity(CompositionTableActivityModule module) {
    return de.b_2.c(module.getActivity());
  }

  /**
   * Returns the activity held by CompositionTableActivityModule, the same object on every call.
   */
  @Override
  public CompositionTableActivity get() {
    return provideActivity(module);
  }
}
