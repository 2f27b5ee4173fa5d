package injection;

import adapter.MultiTypeAdapter;

/**
 * Dagger factory whose get() returns ListModule.createAdapter's MultiTypeAdapter, checked by
 * checkNotNullFromProvides so null throws.
 */
public final class ListAdapterFactory implements dagger.internal.Factory {
  private final ListModule module;

  public ListAdapterFactory(ListModule module) {
    this.module = module;
  }

  public static ListAdapterFactory create(ListModule module) {
    return new ListAdapterFactory(module);
  }

  public static MultiTypeAdapter<Object> provideAdapter(ListModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAdapter());
  }

  /**
   * No instance is kept; every call reaches the module again.
   */
  @Override
  public MultiTypeAdapter<Object> get() {
    return provideAdapter(module);
  }
}
