/*
 * Fills MoreProductLinkedWithCompositionActivity with an adapter, layout manager and data source,
 * each asked from the ListModule factories at inject time. There are no providers or caches: every
 * inject call asks the module again. Whether repeated injections share objects therefore depends
 * entirely on the module. The builder keeps only the last module it was given.
 */
package app.assess;

import org.c2h4.afei.beauty.product.activity.MoreProductLinkedFieldSetters;
import org.c2h4.afei.beauty.product.activity.MoreProductLinkedWithCompositionActivity;

import dagger.internal.Preconditions;

import injection.ListAdapterFactory;
import injection.ListDataSourceFactory;
import injection.ListLayoutManagerFactory;
import injection.ListModule;

/**
 * Injection graph for MoreProductLinkedWithCompositionActivity, built from a ListModule that build
 * checks with Preconditions.checkBuilderRequirement.
 */
public final class MoreProductLinkedWithCompositionComponent {
  public static MoreProductLinkedWithCompositionComponentBuilder builder() {
    return new MoreProductLinkedWithCompositionComponentBuilder();
  }

  public static final class MoreProductLinkedWithCompositionComponentBuilder {
    private ListModule linkedProductModuleField;

    private MoreProductLinkedWithCompositionComponentBuilder() {
    }

    public MoreProductLinkedWithCompositionInjector build() {
      Preconditions.checkBuilderRequirement(this.linkedProductModuleField, ListModule.class);
      return new MoreProductLinkedWithCompositionBinderImpl( this.linkedProductModuleField);
    }

    /**
     * A later call replaces the stored module, and build uses whichever was set last.
     */
    public MoreProductLinkedWithCompositionComponentBuilder listModule(ListModule module) {
      this.linkedProductModuleField = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class MoreProductLinkedWithCompositionBinderImpl implements MoreProductLinkedWithCompositionInjector {
    private final ListModule linkedProductModule;

    /**
     * A reference to this instance that the class never reads.
     */
    private final MoreProductLinkedWithCompositionBinderImpl moreProductLinkedWithCompositionBinderImpl = this;

    /**
     * Only stores the module. Nothing is created until inject runs.
     */
    private MoreProductLinkedWithCompositionBinderImpl(ListModule linkedProductModuleParam) {
      this.linkedProductModule = linkedProductModuleParam;
    }

    private MoreProductLinkedWithCompositionActivity injectMoreProductLinkedWithCompositionActivity(
        MoreProductLinkedWithCompositionActivity instance) {
      // Sets the adapter, then the layout manager, then the data source, each from a fresh call
      // into the module.
      MoreProductLinkedFieldSetters.setAdapter(instance, ListAdapterFactory.provideAdapter(linkedProductModule));
      MoreProductLinkedFieldSetters.setLayoutManager(instance, ListLayoutManagerFactory.provideLayoutManager(linkedProductModule));
      MoreProductLinkedFieldSetters.setDataSource(instance, ListDataSourceFactory.provideDataSource(linkedProductModule));
      return instance;
    }

    @Override
    public void inject(MoreProductLinkedWithCompositionActivity moreProductLinkedActivity) {
      injectMoreProductLinkedWithCompositionActivity(moreProductLinkedActivity);
    }
  }
}
