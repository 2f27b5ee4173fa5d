package injection;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CompositionTableLayoutManagerFactory implements ve.a_2 {
  private final AssessComponentModule module;

  public CompositionTableLayoutManagerFactory(AssessComponentModule module) {
    this.module = module;
  }

  public static CompositionTableLayoutManagerFactory create(AssessComponentModule module) {
    return new CompositionTableLayoutManagerFactory(module);
  }

  public static LinearLayoutManager provideLayoutManager(AssessComponentModule module) {
    return de.b_2.c(module.createLayoutManager());
  }

  /**
   * Asks AssessComponentModule for a layout manager on every get(). Whether it is new depends on
   * that module.
   */
  @Override
  public LinearLayoutManager get() {
    return provideLayoutManager(module);
  }
}
