/*
 * Fills ProductAssessPageActivity with an adapter, layout manager and data source taken from an
 * AssessComponentModule. The builder stores the module, build hands it to a private
 * implementation, and inject asks the module's factories for each object at that moment. Nothing
 * is cached, so each inject call goes back to the module for all three objects.
 */
package app.assess;

import org.c2h4.afei.beauty.product.activity.ProductAssessFieldSetters;
import org.c2h4.afei.beauty.product.activity.ProductAssessPageActivity;

import dagger.internal.Preconditions;

import injection.AssessComponentModule;
import injection.CompositionTableAdapterFactory;
import injection.CompositionTableDataSourceFactory;
import injection.CompositionTableLayoutManagerFactory;

/**
 * Injection graph for ProductAssessPageActivity, built from an AssessComponentModule that build
 * checks with Preconditions.checkBuilderRequirement.
 */
public final class ProductAssessPageComponent {
  public static ProductAssessPageComponentBuilder builder() {
    return new ProductAssessPageComponentBuilder();
  }

  public static final class ProductAssessPageComponentBuilder {
    private AssessComponentModule assessPageModuleField;

    private ProductAssessPageComponentBuilder() {
    }

    public ProductAssessPageInjector build() {
      Preconditions.checkBuilderRequirement(this.assessPageModuleField, AssessComponentModule.class);
      return new ProductAssessPageBinderImpl( this.assessPageModuleField);
    }

    /**
     * A later call replaces the stored module. checkNotNull rejects null here, before build is
     * reached.
     */
    public ProductAssessPageComponentBuilder assessModule(AssessComponentModule module) {
      this.assessPageModuleField = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class ProductAssessPageBinderImpl implements ProductAssessPageInjector {
    private final AssessComponentModule assessPageModule;

    /**
     * A reference to this instance that the class never reads.
     */
    private final ProductAssessPageBinderImpl productAssessPageBinderImpl = this;

    /**
     * Only stores the module. All objects are made later, inside inject.
     */
    private ProductAssessPageBinderImpl(AssessComponentModule assessPageModuleParam) {
      this.assessPageModule = assessPageModuleParam;
    }

    private ProductAssessPageActivity injectProductAssessPageActivity(
        ProductAssessPageActivity instance) {
      // The adapter, layout manager and data source come from the CompositionTable factories
      // applied to the assess module, in that order.
      ProductAssessFieldSetters.setAssessAdapter(instance, CompositionTableAdapterFactory.provideAdapter(assessPageModule));
      ProductAssessFieldSetters.setAssessLayoutManager(instance, CompositionTableLayoutManagerFactory.provideLayoutManager(assessPageModule));
      ProductAssessFieldSetters.setAssessDataSource(instance, CompositionTableDataSourceFactory.provideDataSource(assessPageModule));
      return instance;
    }

    @Override
    public void inject(ProductAssessPageActivity productAssessPageActivity) {
      injectProductAssessPageActivity(productAssessPageActivity);
    }
  }
}
