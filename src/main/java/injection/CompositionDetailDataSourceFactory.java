package injection;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

public final class CompositionDetailDataSourceFactory implements ve.a_2 {
  private final CompositionDetailModule module;

  public CompositionDetailDataSourceFactory(CompositionDetailModule module) {
    this.module = module;
  }

  public static CompositionDetailDataSourceFactory create(CompositionDetailModule module) {
    return new CompositionDetailDataSourceFactory(module);
  }

  public static PdtDataSource provideDataSource(CompositionDetailModule module) {
    return de.b_2.c(module.createDataSource());
  }

  /**
   * Every get() produces a fresh PdtDataSource from the module. Callers who want one shared
   * instance must keep it themselves.
   */
  @Override
  public PdtDataSource get() {
    return provideDataSource(module);
  }
}
