/*
 * Gives typed access to the views of the activity_brand_hall_detail layout. Both inflate overloads
 * end in bind. bind looks up ten required children by id, one after another. If any is absent it
 * stops and throws a NullPointerException naming that id. Otherwise it casts the root to
 * CoordinatorLayout and passes every view to the private constructor, so every public field of a
 * returned binding points at a view found under the given root.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import org.c2h4.afei.beauty.R;

public final class ActivityBrandHallDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView brandHallDesc;

  /**
   * Comes from R.id.iv_head_img. Field names also differ from ids for brandHallDesc
   * (tv_brand_hall_desc), title (tv_title) and toolBack (tool_back).
   */
  @NonNull
  public final ImageView headImage;

  @NonNull
  public final View region;

  @NonNull
  public final View regionMakeUp;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RelativeLayout toolBack;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActivityBrandHallDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView brandHallDesc,
      @NonNull ImageView headImage, @NonNull View region, @NonNull View regionMakeUp,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull Toolbar toolBar,
      @NonNull RelativeLayout toolBack, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.brandHallDesc = brandHallDesc;
    this.headImage = headImage;
    this.region = region;
    this.regionMakeUp = regionMakeUp;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolBar = toolBar;
    this.toolBack = toolBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandHallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandHallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout parameters, and the attach is done
    // separately below. parent must be non-null whenever attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_brand_hall_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandHallDetailBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it identifies the view that was not found.
    int id;
    // Any null lookup breaks out of this block and skips the rest. For example, with iv_head_img
    // absent, appBarLayout is found, id becomes R.id.iv_head_img, and the break sends that id to
    // the error below. When several views are missing, only the first in this lookup order is
    // reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_head_img;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.region;
      View region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_make_up;
      View regionMakeUp = ViewBindings.findChildViewById(rootView, id);
      if (regionMakeUp == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_back;
      RelativeLayout toolBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_brand_hall_desc;
      TextView brandHallDesc = ViewBindings.findChildViewById(rootView, id);
      if (brandHallDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed. A root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ActivityBrandHallDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          brandHallDesc, headImage, region, regionMakeUp, tabLayout, title, toolBar, toolBack,
          viewPager);
    }
    // Converts the int id into its full resource name, so the message ends in something like
    // id/iv_head_img instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
