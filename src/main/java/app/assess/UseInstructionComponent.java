/*
 * Fills UseInstructionActivity with an adapter, layout manager and data source from a
 * ProductTableModule. The builder stores the module and build passes it to a private
 * implementation. That implementation keeps only the module and calls its factories on every
 * inject. There are no DoubleCheck providers here, so nothing is cached between inject calls.
 */
package app.assess;

import org.c2h4.afei.beauty.product.activity.UseInstructionActivity;
import org.c2h4.afei.beauty.product.activity.UseInstructionFieldSetters;

import dagger.internal.Preconditions;

import injection.ProductTableAdapterFactory;
import injection.ProductTableDataSourceFactory;
import injection.ProductTableLayoutManagerFactory;
import injection.ProductTableModule;

/**
 * Injection graph for UseInstructionActivity, built from a ProductTableModule that build checks
 * with Preconditions.checkBuilderRequirement.
 */
public final class UseInstructionComponent {
  public static UseInstructionComponentBuilder builder() {
    return new UseInstructionComponentBuilder();
  }

  public static final class UseInstructionComponentBuilder {
    private ProductTableModule useInstructionModuleField;

    private UseInstructionComponentBuilder() {
    }

    public UseInstructionInjector build() {
      Preconditions.checkBuilderRequirement(this.useInstructionModuleField, ProductTableModule.class);
      return new UseInstructionBinderImpl( this.useInstructionModuleField);
    }

    /**
     * A later call replaces the stored module. A null module is rejected by checkNotNull.
     */
    public UseInstructionComponentBuilder productTableModule(ProductTableModule module) {
      this.useInstructionModuleField = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class UseInstructionBinderImpl implements UseInstructionInjector {
    private final ProductTableModule useInstructionModule;

    /**
     * A reference to this instance that the class never reads.
     */
    private final UseInstructionBinderImpl useInstructionBinderImpl = this;

    /**
     * Only stores the module. Objects are created during inject.
     */
    private UseInstructionBinderImpl(ProductTableModule useInstructionModuleParam) {
      this.useInstructionModule = useInstructionModuleParam;
    }

    private UseInstructionActivity injectUseInstructionActivity(UseInstructionActivity instance) {
      // Sets the adapter, then the layout manager, then the data source, each from a fresh call to
      // the ProductTable factories.
      UseInstructionFieldSetters.setAdapter(instance, ProductTableAdapterFactory.provideAdapter(useInstructionModule));
      UseInstructionFieldSetters.setLayoutManager(instance, ProductTableLayoutManagerFactory.provideLayoutManager(useInstructionModule));
      UseInstructionFieldSetters.setDataSource(instance, ProductTableDataSourceFactory.provideDataSource(useInstructionModule));
      return instance;
    }

    @Override
    public void inject(UseInstructionActivity useInstructionActivity) {
      injectUseInstructionActivity(useInstructionActivity);
    }
  }
}
