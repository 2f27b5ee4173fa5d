/*
 * Gives typed access to the views of the activity_brand_home_page layout. Both inflate overloads
 * end in bind. bind looks up fifteen required children by id and stops at the first one absent,
 * throwing a NullPointerException with its resource name. Three of those children are not stored
 * directly. brand_hot_container, brand_rate_container and shop_list_container are each passed to
 * their own binding class's bind, and the resulting objects become fields. After all lookups
 * succeed, the root is cast to CoordinatorLayout and passed with the rest to the private
 * constructor.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import org.c2h4.afei.beauty.R;

public final class ActivityBrandHomePageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView brandTitleText;

  /**
   * Comes from R.id.image_container, while bannerContainer comes from R.id.fl_banner_container.
   * Both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout imageContainer;

  /**
   * Comes from R.id.iv_back, and backLayout from R.id.rl_back. searchIcon and searchLayout
   * likewise come from iv_search and tool_search.
   */
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView containerList;

  @NonNull
  public final LinearLayout head;

  /**
   * Holds the LayoutBrandTopNBinding built from the view with id brand_hot_container. Inside bind,
   * the local variable hotContainer is that raw View and hotContainerBinding is what ends up here.
   */
  @NonNull
  public final LayoutBrandTopNBinding hotContainer;

  @NonNull
  public final ImageView parallaxImage;

  /**
   * Holds the LayoutBrandRateTopBinding built from the view with id brand_rate_container, not the
   * view itself.
   */
  @NonNull
  public final LayoutBrandRateTopBinding rateContainer;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Holds the LayoutShopListBinding built from the view with id shop_list_container.
   */
  @NonNull
  public final LayoutShopListBinding shopListContainer;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private, so every instance comes from bind with non-null arguments. The three nested bindings
   * are passed where the field names might suggest views.
   */
  private ActivityBrandHomePageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView brandTitleText,
      @NonNull FrameLayout imageContainer, @NonNull ImageView backIcon,
      @NonNull RelativeLayout backLayout, @NonNull FrameLayout bannerContainer,
      @NonNull RecyclerView containerList, @NonNull LinearLayout head,
      @NonNull LayoutBrandTopNBinding hotContainer, @NonNull ImageView parallaxImage,
      @NonNull LayoutBrandRateTopBinding rateContainer, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchLayout, @NonNull LayoutShopListBinding shopListContainer,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.brandTitleText = brandTitleText;
    this.imageContainer = imageContainer;
    this.backIcon = backIcon;
    this.backLayout = backLayout;
    this.bannerContainer = bannerContainer;
    this.containerList = containerList;
    this.head = head;
    this.hotContainer = hotContainer;
    this.parallaxImage = parallaxImage;
    this.rateContainer = rateContainer;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.shopListContainer = shopListContainer;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout parameters, and the attach is done
    // just below. attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_brand_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandHomePageBinding bind(@NonNull View rootView) {
    // Records the id being tried, so after a break it identifies the missing view.
    int id;
    // Each null lookup breaks out of this block. For example, if only parallax_image is absent,
    // the eight lookups before it succeed, including both nested binds, then id holds
    // R.id.parallax_image and that name goes into the exception.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.brand_hot_container;
      // The included layout's root is fetched as a plain View so its own binding class can resolve
      // its children.
      View hotContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotContainer == null) {
        break missingId;
      }
      // Nested binds run in the middle of the lookups. Anything they throw escapes before the
      // later ids, such as fl_banner_container, are checked.
      LayoutBrandTopNBinding hotContainerBinding = LayoutBrandTopNBinding.bind(hotContainer);

      id = R.id.brand_rate_container;
      View rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }
      LayoutBrandRateTopBinding rateContainerBinding = LayoutBrandRateTopBinding.bind(rateContainer);

      id = R.id.fl_banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.image_container;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.parallax_image;
      ImageView parallaxImage = ViewBindings.findChildViewById(rootView, id);
      if (parallaxImage == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView containerList = ViewBindings.findChildViewById(rootView, id);
      if (containerList == null) {
        break missingId;
      }

      id = R.id.shop_list_container;
      View shopListContainer = ViewBindings.findChildViewById(rootView, id);
      if (shopListContainer == null) {
        break missingId;
      }
      // The last nested bind. Any failure it raises comes before toolBar, tool_search and
      // tv_brand_title are looked up.
      LayoutShopListBinding shopListContainerBinding = LayoutShopListBinding.bind(shopListContainer);

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tool_search;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_brand_title;
      TextView brandTitleText = ViewBindings.findChildViewById(rootView, id);
      if (brandTitleText == null) {
        break missingId;
      }

      // The CoordinatorLayout cast is reached only after every lookup and nested bind has
      // succeeded. A root of another type fails here with a ClassCastException.
      return new ActivityBrandHomePageBinding((CoordinatorLayout) rootView, appBarLayout,
          brandTitleText, imageContainer, backIcon, backLayout, bannerContainer, containerList,
          head, hotContainerBinding, parallaxImage, rateContainerBinding, searchIcon, searchLayout,
          shopListContainerBinding, toolBar);
    }
    // Converts the failing int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
