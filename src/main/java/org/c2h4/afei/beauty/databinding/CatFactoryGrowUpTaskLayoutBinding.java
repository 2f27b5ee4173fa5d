/*
 * Binds cat_factory_grow_up_task_layout, whose LinearLayout root holds fourteen required child
 * views: four RecyclerViews, several LinearLayout sections, some TextViews and project widgets.
 * inflate builds the tree and passes it to bind. bind resolves every id in one pass and only then
 * calls the private constructor, so a binding never exists with some views unset. Callers keep the
 * returned instance and reach the views through its public final fields.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.MeasureCircleViewGroup;
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.AdViewPager;
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.CirclePageIndicator;

public final class CatFactoryGrowUpTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView catShopRecycleView;

  @NonNull
  public final RecyclerView growUpRecycleView;

  @NonNull
  public final CirclePageIndicator indicator;

  /**
   * llBanner is typed as MeasureCircleViewGroup, so the view under ll_banner in the layout must be
   * that class or the cast in bind fails.
   */
  @NonNull
  public final MeasureCircleViewGroup llBanner;

  @NonNull
  public final LinearLayout llCatFoodShop;

  @NonNull
  public final LinearLayout llCatLookMore;

  @NonNull
  public final LinearLayout llGrowTask;

  @NonNull
  public final LinearLayout llNormalTask;

  /**
   * Despite its ll prefix this field is a TextView, matching the cast applied to ll_title_more in
   * bind.
   */
  @NonNull
  public final TextView llTitleMore;

  @NonNull
  public final RecyclerView moreRecycleView;

  @NonNull
  public final RecyclerView normalRecycleView;

  @NonNull
  public final TextView tvGrowUpMore;

  @NonNull
  public final TextView tvNormalMore;

  @NonNull
  public final AdViewPager vpLoop;

  /**
   * The constructor is private, so instances come only from bind, after all fourteen lookups have
   * succeeded.
   */
  private CatFactoryGrowUpTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView catShopRecycleView, @NonNull RecyclerView growUpRecycleView,
      @NonNull CirclePageIndicator indicator, @NonNull MeasureCircleViewGroup llBanner,
      @NonNull LinearLayout llCatFoodShop, @NonNull LinearLayout llCatLookMore,
      @NonNull LinearLayout llGrowTask, @NonNull LinearLayout llNormalTask,
      @NonNull TextView llTitleMore, @NonNull RecyclerView moreRecycleView,
      @NonNull RecyclerView normalRecycleView, @NonNull TextView tvGrowUpMore,
      @NonNull TextView tvNormalMore, @NonNull AdViewPager vpLoop) {
    this.rootView = rootView;
    this.catShopRecycleView = catShopRecycleView;
    this.growUpRecycleView = growUpRecycleView;
    this.indicator = indicator;
    this.llBanner = llBanner;
    this.llCatFoodShop = llCatFoodShop;
    this.llCatLookMore = llCatLookMore;
    this.llGrowTask = llGrowTask;
    this.llNormalTask = llNormalTask;
    this.llTitleMore = llTitleMore;
    this.moreRecycleView = moreRecycleView;
    this.normalRecycleView = normalRecycleView;
    this.tvGrowUpMore = tvGrowUpMore;
    this.tvNormalMore = tvNormalMore;
    this.vpLoop = vpLoop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatFactoryGrowUpTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // they are left unset. Use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFactoryGrowUpTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added to parent by hand below,
    // which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.cat_factory_grow_up_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatFactoryGrowUpTaskLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id.
    int id;
    // The fourteen lookups run in alphabetical id order, from cat_shop_recycle_view to vp_loop.
    // The first null skips the constructor call, leaving id set to that view's id.
    missingId: {
      id = R.id.cat_shop_recycle_view;
      RecyclerView catShopRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (catShopRecycleView == null) {
        break missingId;
      }

      id = R.id.grow_up_recycle_view;
      RecyclerView growUpRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (growUpRecycleView == null) {
        break missingId;
      }

      id = R.id.indicator;
      // Project widgets are cast like platform types. If the layout changes a view's class, the
      // field type here must change too.
      CirclePageIndicator indicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      MeasureCircleViewGroup llBanner = (MeasureCircleViewGroup) ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.ll_cat_food_shop;
      LinearLayout llCatFoodShop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCatFoodShop == null) {
        break missingId;
      }

      id = R.id.ll_cat_look_more;
      LinearLayout llCatLookMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCatLookMore == null) {
        break missingId;
      }

      id = R.id.ll_grow_task;
      LinearLayout llGrowTask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGrowTask == null) {
        break missingId;
      }

      id = R.id.ll_normal_task;
      LinearLayout llNormalTask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNormalTask == null) {
        break missingId;
      }

      id = R.id.ll_title_more;
      TextView llTitleMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (llTitleMore == null) {
        break missingId;
      }

      id = R.id.more_recycle_view;
      RecyclerView moreRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (moreRecycleView == null) {
        break missingId;
      }

      id = R.id.normal_recycle_view;
      RecyclerView normalRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (normalRecycleView == null) {
        break missingId;
      }

      id = R.id.tv_grow_up_more;
      TextView tvGrowUpMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGrowUpMore == null) {
        break missingId;
      }

      id = R.id.tv_normal_more;
      TextView tvNormalMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalMore == null) {
        break missingId;
      }

      id = R.id.vp_loop;
      AdViewPager vpLoop = (AdViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpLoop == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type, so
      // swapping two RecyclerViews would still compile but bind the wrong lists.
      return new CatFactoryGrowUpTaskLayoutBinding((LinearLayout) rootView, catShopRecycleView,
          growUpRecycleView, indicator, llBanner, llCatFoodShop, llCatLookMore, llGrowTask,
          llNormalTask, llTitleMore, moreRecycleView, normalRecycleView, tvGrowUpMore,
          tvNormalMore, vpLoop);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message. This
    // line is reached only when a lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
