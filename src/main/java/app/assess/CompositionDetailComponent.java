/*
 * Builds the objects for CompositionDetailActivity: the builder holds the module, build wraps it
 * in a private implementation, and inject sets the activity's presenter. Each inject creates a new
 * presenter. The presenter gets a data source, layout manager, adapter and view, each asked from
 * the module's factories at that moment, plus a new LinkedCompositionProvider footer. The footer's
 * login interceptor comes from a DoubleCheck provider set up once in the constructor, so every
 * footer made by one component shares that interceptor instance.
 */
package app.assess;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.activity.CompositionDetailActivity;
import org.c2h4.afei.beauty.product.activity.CompositionDetailFieldSetter;
import org.c2h4.afei.beauty.product.itemprovider.LinkedCompositionProvider;
import org.c2h4.afei.beauty.product.itemprovider.LinkedProviderFactory;
import org.c2h4.afei.beauty.product.itemprovider.ProviderLoginInjector;
import org.c2h4.afei.beauty.product.presenter.CompositionDetailPresenter;
import org.c2h4.afei.beauty.product.presenter.CompositionDetailPresenterFactory;
import org.c2h4.afei.beauty.product.presenter.CompositionDetailPresenterMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import injection.CompositionDetailAdapterFactory;
import injection.CompositionDetailDataSourceFactory;
import injection.CompositionDetailLayoutManagerFactory;
import injection.CompositionDetailLoginInterceptorFactory;
import injection.CompositionDetailModule;
import injection.CompositionDetailViewFactory;

import dagger.internal.Provider;

/**
 * Injection graph for CompositionDetailActivity, built from one CompositionDetailModule that build
 * checks with Preconditions.checkBuilderRequirement.
 */
public final class CompositionDetailComponent {
  public static CompositionDetailComponentBuilder builder() {
    return new CompositionDetailComponentBuilder();
  }

  /**
   * Calling compositionModule again replaces the stored module, and only the last one reaches
   * build.
   */
  public static final class CompositionDetailComponentBuilder {
    private CompositionDetailModule compositionModuleField;

    private CompositionDetailComponentBuilder() {
    }

    public CompositionDetailInjector build() {
      Preconditions.checkBuilderRequirement(this.compositionModuleField, CompositionDetailModule.class);
      return new CompositionDetailActivityComponentImpl( this.compositionModuleField);
    }

    public CompositionDetailComponentBuilder compositionModule(CompositionDetailModule module) {
      this.compositionModuleField = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class CompositionDetailActivityComponentImpl implements CompositionDetailInjector {
    private final CompositionDetailModule compositionModule;

    /**
     * A reference to this instance that the class never reads.
     */
    private final CompositionDetailActivityComponentImpl compositionDetailActivityComponentImpl = this;

    /**
     * Only the login interceptor goes through DoubleCheck. Everything else is requested from
     * the module's factories at each use.
     */
    private Provider<LoginInterceptor> loginInterceptorProvider;

    /**
     * initialize runs here once, so the interceptor provider exists before any inject can call
     * injectItemProvider.
     */
    private CompositionDetailActivityComponentImpl(CompositionDetailModule compositionModuleParam) {
      this.compositionModule = compositionModuleParam;
      initialize(compositionModuleParam);
    }

    /**
     * Not cached: each call makes a new presenter through the factory and then fills its members.
     */
    private CompositionDetailPresenter createPresenter() {
      return injectPresenter(CompositionDetailPresenterFactory.create());
    }

    private void initialize(final CompositionDetailModule compositionModuleParam) {
      this.loginInterceptorProvider = DoubleCheck.provider(CompositionDetailLoginInterceptorFactory.create(compositionModuleParam));
    }

    private CompositionDetailActivity injectCompositionDetailActivity(CompositionDetailActivity instance) {
      CompositionDetailFieldSetter.setPresenter(instance, createPresenter());
      return instance;
    }

    /**
     * Every member except the footer is asked from the module again on each call. Whether two
     * presenters share those objects therefore depends on the module's factories.
     */
    private CompositionDetailPresenter injectPresenter(CompositionDetailPresenter instance) {
      CompositionDetailPresenterMembersInjector.setDataSource(instance, CompositionDetailDataSourceFactory.provideDataSource(compositionModule));
      CompositionDetailPresenterMembersInjector.setLayoutManager(instance, CompositionDetailLayoutManagerFactory.provideLayoutManager(compositionModule));
      CompositionDetailPresenterMembersInjector.setAdapter(instance, CompositionDetailAdapterFactory.provideAdapter(compositionModule));
      CompositionDetailPresenterMembersInjector.setFooterProvider(instance, createItemProvider());
      CompositionDetailPresenterMembersInjector.setView(instance, CompositionDetailViewFactory.provideView(compositionModule));
      return instance;
    }

    private LinkedCompositionProvider injectItemProvider(LinkedCompositionProvider instance) {
      // DoubleCheck calls the interceptor factory once at most and returns that one result on
      // every later get.
      ProviderLoginInjector.setLoginInterceptor(instance, loginInterceptorProvider.get());
      return instance;
    }

    private LinkedCompositionProvider createItemProvider() {
      return injectItemProvider(LinkedProviderFactory.create());
    }

    /**
     * The activity is filled in place, and the helper's return value is dropped.
     */
    @Override
    public void inject(CompositionDetailActivity compositionDetailActivity) {
      injectCompositionDetailActivity(compositionDetailActivity);
    }
  }
}
