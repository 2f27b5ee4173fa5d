/*
 * Binds the 23 views of the activity_inner_brand_page layout to typed public final fields under a
 * RelativeLayout root. The widget types come from the platform, AndroidX, Material components and
 * the pl.droidsonroids.gif library. Both inflate overloads create the layout and pass its root to
 * bind, and a caller may also call bind on a root inflated elsewhere. bind looks up each id in a
 * fixed order and builds the binding only when every lookup returns a view. The first absent id
 * stops the search and is thrown as a NullPointerException with its resource name, while getRoot
 * returns the RelativeLayout root.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.c2h4.afei.beauty.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityInnerBrandPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.appBarLayout as a Material AppBarLayout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Found under R.id.et_container; the view there must be an EditText.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView deleteImage;

  /**
   * Found under R.id.divider and typed as a plain View, so any view class satisfies the lookup;
   * only its absence makes bind fail.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView filterImage;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView filterText;

  /**
   * Found under R.id.rl_empty.
   */
  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Found under R.id.iv_holder and typed as the gif library's GifImageView, so a plain ImageView
   * at that id would fail the cast in bind.
   */
  @NonNull
  public final GifImageView holderGif;

  @NonNull
  public final ImageView priceAscImage;

  @NonNull
  public final ImageView priceDescImage;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Found under R.id.rv_container.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under R.id.divider1, again as a plain View.
   */
  @NonNull
  public final View secondDivider;

  @NonNull
  public final ImageView scoreAscImage;

  @NonNull
  public final ImageView scoreDescImage;

  @NonNull
  public final LinearLayout scoreLayout;

  /**
   * Found under R.id.ll_order but typed RelativeLayout, whereas ll_filter, ll_price and ll_score
   * bind to LinearLayout. Changing one of these layout types means changing the matching field
   * type as well.
   */
  @NonNull
  public final RelativeLayout orderLayout;

  /**
   * Found under R.id.rl_search_container.
   */
  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView hotText;

  /**
   * The 24 parameters, root first, follow the lookup order in bind, not the field order. Six
   * ImageViews, four TextViews, three LinearLayouts and three RelativeLayouts share types, so a
   * swapped pair such as priceAscImage and scoreAscImage compiles and binds the wrong views.
   */
  private ActivityInnerBrandPageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout coordinator, @NonNull View divider,
      @NonNull View secondDivider, @NonNull EditText searchInput, @NonNull ImageView deleteImage,
      @NonNull ImageView filterImage, @NonNull GifImageView holderGif,
      @NonNull ImageView priceAscImage, @NonNull ImageView priceDescImage,
      @NonNull ImageView scoreAscImage, @NonNull ImageView scoreDescImage,
      @NonNull LinearLayout filterLayout, @NonNull RelativeLayout orderLayout,
      @NonNull LinearLayout priceLayout, @NonNull LinearLayout scoreLayout,
      @NonNull RelativeLayout emptyLayout, @NonNull RelativeLayout searchLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView allText, @NonNull TextView cancelText,
      @NonNull TextView filterText, @NonNull TextView hotText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.divider = divider;
    this.secondDivider = secondDivider;
    this.searchInput = searchInput;
    this.deleteImage = deleteImage;
    this.filterImage = filterImage;
    this.holderGif = holderGif;
    this.priceAscImage = priceAscImage;
    this.priceDescImage = priceDescImage;
    this.scoreAscImage = scoreAscImage;
    this.scoreDescImage = scoreDescImage;
    this.filterLayout = filterLayout;
    this.orderLayout = orderLayout;
    this.priceLayout = priceLayout;
    this.scoreLayout = scoreLayout;
    this.emptyLayout = emptyLayout;
    this.searchLayout = searchLayout;
    this.recyclerView = recyclerView;
    this.allText = allText;
    this.cancelText = cancelText;
    this.filterText = filterText;
    this.hotText = hotText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInnerBrandPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInnerBrandPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets parent supply only layout parameters. The root is attached once by
    // addView below when attachToParent is true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_inner_brand_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInnerBrandPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Each null lookup breaks out of this labeled block with id left on the failed value, so only
    // the earliest missing view is reported. If tv_cancel and tv_hot are both absent, the message
    // names tv_cancel.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.et_container;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.iv_holder;
      // findChildViewById is generic, so the checked cast to GifImageView happens on this
      // assignment. A wrong class here throws ClassCastException rather than reaching the
      // missing-id path.
      GifImageView holderGif = ViewBindings.findChildViewById(rootView, id);
      if (holderGif == null) {
        break missingId;
      }

      id = R.id.iv_price_asc;
      ImageView priceAscImage = ViewBindings.findChildViewById(rootView, id);
      if (priceAscImage == null) {
        break missingId;
      }

      id = R.id.iv_price_desc;
      ImageView priceDescImage = ViewBindings.findChildViewById(rootView, id);
      if (priceDescImage == null) {
        break missingId;
      }

      id = R.id.iv_score_asc;
      ImageView scoreAscImage = ViewBindings.findChildViewById(rootView, id);
      if (scoreAscImage == null) {
        break missingId;
      }

      id = R.id.iv_score_desc;
      ImageView scoreDescImage = ViewBindings.findChildViewById(rootView, id);
      if (scoreDescImage == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ll_order;
      // Assigned to RelativeLayout, so the view under ll_order must be one even though the other
      // ll_ lookups expect LinearLayout.
      RelativeLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.rl_search_container;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast requires the root itself to be a
      // RelativeLayout.
      return new ActivityInnerBrandPageBinding((RelativeLayout) rootView, appBar, coordinator,
          divider, secondDivider, searchInput, deleteImage, filterImage, holderGif, priceAscImage,
          priceDescImage, scoreAscImage, scoreDescImage, filterLayout, orderLayout, priceLayout,
          scoreLayout, emptyLayout, searchLayout, recyclerView, allText, cancelText, filterText,
          hotText);
    }
    // getResourceName renders the failing id as package:id/name, so a missing tv_hot is reported
    // by that name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
