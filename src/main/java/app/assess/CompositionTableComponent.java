/*
 * Wires CompositionTableActivity and its presenter from two modules. The activity module only
 * supplies the activity handed to the presenter factory. The product list module backs seven
 * DoubleCheck providers created in initialize. Because those providers cache, the activity and the
 * presenter get the same adapter, layout manager, model and sticky-header decoration from one
 * component. inject builds the presenter first, which builds a LongCompontPictureHelper from the
 * context, the header adapter, the drawable map and the model. It then sets the activity's own
 * fields and a new WebTipDialog.
 */
package app.assess;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import injection.CompositionTableActivityFactory;
import injection.CompositionTableActivityModule;
import injection.ProductListAdapterFactory;
import injection.ProductListContextFactory;
import injection.ProductListDataSourceFactory;
import injection.ProductListDrawableMapFactory;
import injection.ProductListHeaderAdapterFactory;
import injection.ProductListLayoutManagerFactory;
import injection.ProductListModelFactory;
import injection.ProductListModule;
import injection.ProductListRecyclerViewFactory;

import org.c2h4.afei.beauty.product.activity.CompositionTableActivity;
import org.c2h4.afei.beauty.product.activity.CompositionTableFieldSetters;
import org.c2h4.afei.beauty.product.datasource.PdtDataSource;
import org.c2h4.afei.beauty.product.longpicture.LongCompontPictureHelper;
import org.c2h4.afei.beauty.product.model.PdtCompositionTabBinder;
import org.c2h4.afei.beauty.product.presenter.CompositionTablePresenter;
import org.c2h4.afei.beauty.product.presenter.CompositionTableActivityPresenterFactory;
import org.c2h4.afei.beauty.product.presenter.CompositionTableActivityPresenterMembersInjector;
import org.c2h4.afei.beauty.widgets.dialog.WebTipDialog;
import org.c2h4.afei.beauty.widgets.recyclerviewlib.StickyHeaderDecoration;

import dagger.internal.Provider;
import adapter.MultiTypeAdapter;

public final class CompositionTableComponent {
  public static CompositionTableComponentBuilder builder() {
    return new CompositionTableComponentBuilder();
  }

  /**
   * The two setters may be called in either order. Each returns the builder so calls can be
   * chained.
   */
  public static final class CompositionTableComponentBuilder {
    private CompositionTableActivityModule appModuleField;

    private ProductListModule productModuleField;

    private CompositionTableComponentBuilder() {
    }

    /**
     * Both modules must be set before build. Each field is checked with
     * Preconditions.checkBuilderRequirement, and the setters also pass the module through checkNotNull.
     */
    public CompositionTableInjector build() {
      Preconditions.checkBuilderRequirement(this.appModuleField, CompositionTableActivityModule.class);
      Preconditions.checkBuilderRequirement(this.productModuleField, ProductListModule.class);
      return new CompositionTableActivityComponentImpl( this.appModuleField,  this.productModuleField);
    }

    public CompositionTableComponentBuilder compositionTableActivityModule(CompositionTableActivityModule module) {
      this.appModuleField = Preconditions.checkNotNull(module);
      return this;
    }

    public CompositionTableComponentBuilder productListModule(ProductListModule module) {
      this.productModuleField = Preconditions.checkNotNull(module);
      return this;
    }
  }

  private static final class CompositionTableActivityComponentImpl implements CompositionTableInjector {
    private final CompositionTableActivityModule appModule;

    private final ProductListModule productModule;

    /**
     * A reference to this instance that the class never reads.
     */
    private final CompositionTableActivityComponentImpl compositionTableActivityComponentImpl = this;

    /**
     * Caches the adapter from ProductListAdapterFactory. The presenter gets it as both adapter and
     * header adapter, and the activity gets it as its adapter.
     */
    private Provider<MultiTypeAdapter<Object>> eventSubjectProvider;

    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private Provider<PdtDataSource> dataSourceProvider;

    private Provider<PdtCompositionTabBinder> productModelProvider;

    /**
     * Caches the StickyHeaderDecoration from ProductListRecyclerViewFactory. The activity gets it
     * as its recycler helper and the presenter as its recycler view wrapper.
     */
    private Provider<StickyHeaderDecoration> adapterFactoryProvider;

    /**
     * Caches the adapter from ProductListHeaderAdapterFactory. Only createPictureHelper reads it.
     */
    private Provider<MultiTypeAdapter<Object>> eventSinkProvider;

    /**
     * One map per component, shared by the presenter and the picture helper.
     */
    private Provider<HashMap<String, Drawable>> drawableCacheProvider;

    private CompositionTableActivityComponentImpl(CompositionTableActivityModule appModuleParam, ProductListModule productModuleParam) {
      this.appModule = appModuleParam;
      this.productModule = productModuleParam;
      // Both module fields are set before initialize, although initialize reads only its
      // parameters.
      initialize(appModuleParam, productModuleParam);
    }

    private CompositionTablePresenter createPresenter() {
      return injectPresenter(CompositionTableActivityPresenterFactory.create(CompositionTableActivityFactory.provideActivity(appModule)));
    }

    /**
     * Each DoubleCheck wrapper calls its factory lazily, on the first get. First use decides when
     * each object is built, not the order of these lines. For example, the model is first built
     * inside injectPresenter.
     */
    private void initialize(final CompositionTableActivityModule appModuleParam,
        final ProductListModule productModuleParam) {
      this.eventSubjectProvider = DoubleCheck.provider(ProductListAdapterFactory.create(productModuleParam));
      this.layoutManagerProvider = DoubleCheck.provider(ProductListLayoutManagerFactory.create(productModuleParam));
      this.dataSourceProvider = DoubleCheck.provider(ProductListDataSourceFactory.create(productModuleParam));
      this.productModelProvider = DoubleCheck.provider(ProductListModelFactory.create(productModuleParam));
      this.adapterFactoryProvider = DoubleCheck.provider(ProductListRecyclerViewFactory.create(productModuleParam));
      this.eventSinkProvider = DoubleCheck.provider(ProductListHeaderAdapterFactory.create(productModuleParam));
      this.drawableCacheProvider = DoubleCheck.provider(ProductListDrawableMapFactory.create(productModuleParam));
    }

    private CompositionTableActivity injectCompositionTableActivity(CompositionTableActivity instance) {
      // The presenter is built first, so setModel, setRecyclerHelper, setLayoutManager and
      // setAdapter receive objects that injectPresenter has already resolved and cached.
      CompositionTableFieldSetters.setPresenter(instance, createPresenter());
      CompositionTableFieldSetters.setModel(instance, productModelProvider.get());
      CompositionTableFieldSetters.setRecyclerHelper(instance, adapterFactoryProvider.get());
      CompositionTableFieldSetters.setLayoutManager(instance, layoutManagerProvider.get());
      CompositionTableFieldSetters.setAdapter(instance, eventSubjectProvider.get());
      // A new dialog is made on each inject. It is not cached and not shared with the presenter.
      CompositionTableFieldSetters.setDialog(instance, new WebTipDialog());
      return instance;
    }

    private LongCompontPictureHelper createPictureHelper() {
      // The context is asked from the module on each call. The other three arguments are the
      // cached instances.
      return new LongCompontPictureHelper(ProductListContextFactory.provideContext(productModule), eventSinkProvider.get(), drawableCacheProvider.get(), productModelProvider.get());
    }

    private CompositionTablePresenter injectPresenter(CompositionTablePresenter instance) {
      CompositionTableActivityPresenterMembersInjector.setAdapter(instance, eventSubjectProvider.get());
      // The same cached adapter goes into both setters, so the presenter's adapter and header
      // adapter are one object.
      CompositionTableActivityPresenterMembersInjector.setHeaderAdapter(instance, eventSubjectProvider.get());
      CompositionTableActivityPresenterMembersInjector.setLayoutManager(instance, layoutManagerProvider.get());
      CompositionTableActivityPresenterMembersInjector.setDataSource(instance, dataSourceProvider.get());
      CompositionTableActivityPresenterMembersInjector.setModel(instance, productModelProvider.get());
      CompositionTableActivityPresenterMembersInjector.setRecyclerViewWrapper(instance, adapterFactoryProvider.get());
      // Built anew for this presenter. The activity gets no reference to it here.
      CompositionTableActivityPresenterMembersInjector.setLongPictureHelper(instance, createPictureHelper());
      CompositionTableActivityPresenterMembersInjector.setDrawableCache(instance, drawableCacheProvider.get());
      return instance;
    }

    @Override
    public void inject(CompositionTableActivity compositionTableActivity) {
      injectCompositionTableActivity(compositionTableActivity);
    }
  }
}
