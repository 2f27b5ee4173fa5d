/*
 * Gives HotAssessActivity a MoreCommentItemProvider whose login interceptor comes from an
 * InterceptorModule. The builder stores the module, and build passes it to the implementation. The
 * implementation's constructor wraps the interceptor factory in DoubleCheck and keeps no other
 * state. bindHotAssess then creates a new item provider and sets the cached interceptor on it.
 */
package app.assess;

import org.c2h4.afei.beauty.interactor.LoginInterceptor;
import org.c2h4.afei.beauty.product.activity.HotAssessActivity;
import org.c2h4.afei.beauty.product.activity.HotAssessFieldSetter;
import org.c2h4.afei.beauty.product.itemprovider.LoginInterceptorBinder;
import org.c2h4.afei.beauty.product.itemprovider.MoreCommentItemProvider;
import org.c2h4.afei.beauty.product.itemprovider.ProviderFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import injection.InterceptorModule;
import injection.LoginInterceptorFactory;

import dagger.internal.Provider;

public final class HotAssessComponent {
  public static HotAssessComponentBuilder builder() {
    return new HotAssessComponentBuilder();
  }

  /**
   * interceptorModule must be called before build, or checkBuilderRequirement rejects the missing
   * module.
   */
  public static final class HotAssessComponentBuilder {
    private InterceptorModule hotAssessModuleField;

    private HotAssessComponentBuilder() {
    }

    public HotAssessBinder build() {
      Preconditions.checkBuilderRequirement(this.hotAssessModuleField, InterceptorModule.class);
      return new HotAssessBinderImpl( this.hotAssessModuleField);
    }

    public HotAssessComponentBuilder interceptorModule(InterceptorModule module) {
      this.hotAssessModuleField = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class HotAssessBinderImpl implements HotAssessBinder {
    /**
     * A reference to this instance that the class never reads.
     */
    private final HotAssessBinderImpl hotAssessBinderImpl = this;

    private Provider<LoginInterceptor> loginInterceptorProvider;

    /**
     * The module itself is not stored. Only the interceptor provider built from it is kept.
     */
    private HotAssessBinderImpl(InterceptorModule hotAssessModuleParam) {
      initialize(hotAssessModuleParam);
    }

    private MoreCommentItemProvider createItemProvider() {
      // Each call makes a new item provider. Every one gets the same interceptor from the
      // DoubleCheck provider.
      return injectItemProvider(ProviderFactory.create());
    }

    private void initialize(final InterceptorModule hotAssessModuleParam) {
      this.loginInterceptorProvider = DoubleCheck.provider(LoginInterceptorFactory.create(hotAssessModuleParam));
    }

    private MoreCommentItemProvider injectItemProvider(MoreCommentItemProvider instance) {
      LoginInterceptorBinder.setLoginInterceptor(instance, loginInterceptorProvider.get());
      return instance;
    }

    private HotAssessActivity injectHotAssessActivity(HotAssessActivity instance) {
      HotAssessFieldSetter.setItemProvider(instance, createItemProvider());
      return instance;
    }

    @Override
    public void bindHotAssess(HotAssessActivity hotAssessActivity) {
      injectHotAssessActivity(hotAssessActivity);
    }
  }
}
