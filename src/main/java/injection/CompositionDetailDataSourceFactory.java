package injection;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

/**
 * Dagger factory supplying a PdtDataSource through CompositionDetailModule.createDataSource, with
 * a null result rejected by checkNotNullFromProvides.
 */
public final class CompositionDetailDataSourceFactory implements dagger.internal.Factory {
  private final CompositionDetailModule module;

  public CompositionDetailDataSourceFactory(CompositionDetailModule module) {
    this.module = module;
  }

  public static CompositionDetailDataSourceFactory create(CompositionDetailModule module) {
    return new CompositionDetailDataSourceFactory(module);
  }

  public static PdtDataSource provideDataSource(CompositionDetailModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDataSource());
  }

  /**
   * Every get() returns a new PdtDataSource, since the module constructs one per call.
   */
  @Override
  public PdtDataSource get() {
    return provideDataSource(module);
  }
}
