package injection;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

/**
 * Dagger factory taking the composition table's PdtDataSource from
 * AssessComponentModule.createDataSource, throwing via checkNotNullFromProvides on null.
 */
public final class CompositionTableDataSourceFactory implements dagger.internal.Factory {
  private final AssessComponentModule module;

  public CompositionTableDataSourceFactory(AssessComponentModule module) {
    this.module = module;
  }

  public static CompositionTableDataSourceFactory create(AssessComponentModule module) {
    return new CompositionTableDataSourceFactory(module);
  }

  public static PdtDataSource provideDataSource(AssessComponentModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDataSource());
  }

  /**
   * Each get() goes back to the module; this class holds no instance of its own.
   */
  @Override
  public PdtDataSource get() {
    return provideDataSource(module);
  }
}
