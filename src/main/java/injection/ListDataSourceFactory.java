package injection;

import org.c2h4.afei.beauty.product.datasource.PdtDataSource;

/**
 * Dagger factory supplying ListModule.createDataSource's PdtDataSource, with
 * checkNotNullFromProvides throwing on null.
 */
public final class ListDataSourceFactory implements dagger.internal.Factory {
  private final ListModule module;

  public ListDataSourceFactory(ListModule module) {
    this.module = module;
  }

  public static ListDataSourceFactory create(ListModule module) {
    return new ListDataSourceFactory(module);
  }

  /**
   * Static, so it works with any ListModule without a factory instance.
   */
  public static PdtDataSource provideDataSource(ListModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createDataSource());
  }

  @Override
  public PdtDataSource get() {
    return provideDataSource(module);
  }
}
