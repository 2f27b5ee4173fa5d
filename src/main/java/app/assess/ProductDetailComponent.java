/*
 * Builds ProductDetailActivity's presenter and fields from one ProductDetailModule. The
 * constructor wraps the module's login interceptor in a DoubleCheck provider. inject then creates
 * a presenter from the module's activity and gives it an adapter, layout manager, data source, the
 * interceptor, a MoreCommentItemProvider, a HotCommentMoreProvider and an UnLoginItemViewBinder.
 * After that it sets the activity's presenter, interceptor and data source. The presenter, the
 * activity and both item providers all get the same cached interceptor. The data source is asked
 * from the module twice, once for the presenter and once for the activity.
 */
package app.assess;

import org.c2h4.afei.beauty.brand.itemviewbinders.UnLoginItemViewBinder;
import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.activity.ProductDetailActivity;
import org.c2h4.afei.beauty.product.activity.ProductDetailFieldSetters;
import org.c2h4.afei.beauty.product.itemprovider.HotCommentInterceptorInjector;
import org.c2h4.afei.beauty.product.itemprovider.HotCommentMoreProvider;
import org.c2h4.afei.beauty.product.itemprovider.HotCommentProviderFactory;
import org.c2h4.afei.beauty.product.itemprovider.LoginInterceptorBinder;
import org.c2h4.afei.beauty.product.itemprovider.MoreCommentItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.ProviderFactory;
import org.c2h4.afei.beauty.product.presenter.ProductDetailPresenter;
import org.c2h4.afei.beauty.product.presenter.ProductDetailPresenterFactory;
import org.c2h4.afei.beauty.product.presenter.ProductDetailPresenterMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import injection.ProductDetailActivityFactory;
import injection.ProductDetailAdapterFactory;
import injection.ProductDetailDataSourceFactory;
import injection.ProductDetailLayoutManagerFactory;
import injection.ProductDetailLifecycleOwnerFactory;
import injection.ProductDetailLoginInterceptorFactory;
import injection.ProductDetailModule;

import dagger.internal.Provider;

/**
 * Injection graph for ProductDetailActivity, built from a single ProductDetailModule that build
 * checks with Preconditions.checkBuilderRequirement.
 */
public final class ProductDetailComponent {
  public static ProductDetailComponentBuilder builder() {
    return new ProductDetailComponentBuilder();
  }

  /**
   * productDetailModule must be called before build. Calling it again replaces the stored module.
   */
  public static final class ProductDetailComponentBuilder {
    private ProductDetailModule productDetailModuleField;

    private ProductDetailComponentBuilder() {
    }

    public ProductDetailInjector build() {
      Preconditions.checkBuilderRequirement(this.productDetailModuleField, ProductDetailModule.class);
      return new ProductDetailActivityComponentImpl( this.productDetailModuleField);
    }

    public ProductDetailComponentBuilder productDetailModule(ProductDetailModule module) {
      this.productDetailModuleField = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class ProductDetailActivityComponentImpl implements ProductDetailInjector {
    private final ProductDetailModule productDetailModule;

    /**
     * A reference to this instance that the class never reads.
     */
    private final ProductDetailActivityComponentImpl productDetailActivityComponentImpl = this;

    /**
     * Cached for the component's lifetime. It is read by the presenter, the activity and both item
     * providers.
     */
    private Provider<LoginInterceptor> loginInterceptorProvider;

    private ProductDetailActivityComponentImpl(ProductDetailModule productDetailModuleParam) {
      this.productDetailModule = productDetailModuleParam;
      // initialize runs before any inject, because every item provider created later reads this
      // provider.
      initialize(productDetailModuleParam);
    }

    private MoreCommentItemProvider createItemProvider() {
      return injectItemProvider(ProviderFactory.create());
    }

    private void initialize(final ProductDetailModule productDetailModuleParam) {
      this.loginInterceptorProvider = DoubleCheck.provider(ProductDetailLoginInterceptorFactory.create(productDetailModuleParam));
    }

    private MoreCommentItemProvider injectItemProvider(MoreCommentItemProvider instance) {
      LoginInterceptorBinder.setLoginInterceptor(instance, loginInterceptorProvider.get());
      return instance;
    }

    private HotCommentMoreProvider injectProductItemProvider(HotCommentMoreProvider instance) {
      HotCommentInterceptorInjector.injectInterceptor(instance, loginInterceptorProvider.get());
      return instance;
    }

    /**
     * The two item providers and the unlogin binder are created fresh on each call. The
     * interceptor is the single cached instance.
     */
    private ProductDetailPresenter injectProductDetailPresenter(ProductDetailPresenter instance) {
      ProductDetailPresenterMembersInjector.setAdapter(instance, ProductDetailAdapterFactory.provideAdapter(productDetailModule));
      ProductDetailPresenterMembersInjector.setLayoutManager(instance, ProductDetailLayoutManagerFactory.provideLayoutManager(productDetailModule));
      ProductDetailPresenterMembersInjector.setDataSource(instance, ProductDetailDataSourceFactory.provideDataSource(productDetailModule));
      ProductDetailPresenterMembersInjector.setLoginInterceptor(instance, loginInterceptorProvider.get());
      ProductDetailPresenterMembersInjector.setCommentProvider(instance, createItemProvider());
      ProductDetailPresenterMembersInjector.setMoreProvider(instance, createProductItemProvider());
      ProductDetailPresenterMembersInjector.setUnLoginBinder(instance, createItemViewBinder());
      return instance;
    }

    private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
      ProductDetailFieldSetters.setPresenter(instance, createPresenter());
      // This is the same interceptor object the presenter received, because DoubleCheck returns
      // its first result on each get.
      ProductDetailFieldSetters.setLoginInterceptor(instance, loginInterceptorProvider.get());
      // A second call to provideDataSource. Whether the presenter and the activity share one data
      // source depends on the module.
      ProductDetailFieldSetters.setDataSource(instance, ProductDetailDataSourceFactory.provideDataSource(productDetailModule));
      return instance;
    }

    private HotCommentMoreProvider createProductItemProvider() {
      return injectProductItemProvider(HotCommentProviderFactory.create());
    }

    private ProductDetailPresenter createPresenter() {
      return injectProductDetailPresenter(ProductDetailPresenterFactory.create(ProductDetailActivityFactory.provideActivity(productDetailModule)));
    }

    private UnLoginItemViewBinder createItemViewBinder() {
      // The lifecycle owner is asked from the module on each call, and a new binder wraps it.
      return new UnLoginItemViewBinder(ProductDetailLifecycleOwnerFactory.provideLifecycleOwner(productDetailModule));
    }

    @Override
    public void inject(ProductDetailActivity productDetailActivity) {
      injectProductDetailActivity(productDetailActivity);
    }
  }
}
