/*
 * Binds the views of the activity_pdt layout, a RelativeLayout root with twenty-four required ids,
 * three of which are wrapped in their own binding classes. inflate builds the tree and calls bind,
 * which walks the ids in a fixed order and stores each found view. For float_container and the two
 * layout_product containers, bind passes the view to the matching nested bind right away. The
 * first absent id stops the walk and raises a NullPointerException naming it. The private
 * constructor runs only after every lookup and nested bind has succeeded, so each public field is
 * set.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.R;

public final class ActivityPdtBinding implements ViewBinding {
  /**
   * The RelativeLayout handed to bind, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  /**
   * Holds the nested binding built from the view under id float_container, not that view itself.
   * Its children are reached through this object.
   */
  @NonNull
  public final LayoutProductStickyHeadBinding floatContainer;

  @NonNull
  public final ImageView ivAssessGuide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivMatchHelpDismiss;

  @NonNull
  public final ImageView ivTag;

  /**
   * Bound from the view under id layout_product_skin_float_container, so the field name and the id
   * differ.
   */
  @NonNull
  public final LayoutProductSkinFloatContainerBinding skinFloatContainer;

  /**
   * Like skinFloatContainer, this comes from id layout_product_star_float_container and is wrapped
   * by its own binding class.
   */
  @NonNull
  public final LayoutProductStarFloatContainerBinding starFloatContainer;

  @NonNull
  public final LinearLayout llAssess;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final RelativeLayout mainToolbar;

  /**
   * A rating bar from the me.zhanghai materialratingbar library. The view under id rateBar must be
   * of this class.
   */
  @NonNull
  public final MaterialRatingBar rateBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlDoyenContainer;

  @NonNull
  public final RelativeLayout rlMatch;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final RelativeLayout toolShare;

  @NonNull
  public final TextView tvAssess;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget under id view satisfies bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters arrive in the order bind passes them. Several share a type, so swapping two
   * ImageView or RelativeLayout arguments would still compile but assign the wrong views to
   * fields.
   */
  private ActivityPdtBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottom,
      @NonNull LayoutProductStickyHeadBinding floatContainer, @NonNull ImageView ivAssessGuide,
      @NonNull ImageView ivBack, @NonNull ImageView ivCancel, @NonNull ImageView ivCollect,
      @NonNull ImageView ivMatchHelpDismiss, @NonNull ImageView ivTag,
      @NonNull LayoutProductSkinFloatContainerBinding skinFloatContainer,
      @NonNull LayoutProductStarFloatContainerBinding starFloatContainer,
      @NonNull LinearLayout llAssess, @NonNull LinearLayout llCollect,
      @NonNull RelativeLayout mainToolbar, @NonNull MaterialRatingBar rateBar,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlDoyenContainer,
      @NonNull RelativeLayout rlMatch, @NonNull RecyclerView rvContainer,
      @NonNull RelativeLayout toolShare, @NonNull TextView tvAssess, @NonNull TextView tvCollect,
      @NonNull TextView tvTitle, @NonNull View view, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.floatContainer = floatContainer;
    this.ivAssessGuide = ivAssessGuide;
    this.ivBack = ivBack;
    this.ivCancel = ivCancel;
    this.ivCollect = ivCollect;
    this.ivMatchHelpDismiss = ivMatchHelpDismiss;
    this.ivTag = ivTag;
    this.skinFloatContainer = skinFloatContainer;
    this.starFloatContainer = starFloatContainer;
    this.llAssess = llAssess;
    this.llCollect = llCollect;
    this.mainToolbar = mainToolbar;
    this.rateBar = rateBar;
    this.rlBack = rlBack;
    this.rlDoyenContainer = rlDoyenContainer;
    this.rlMatch = rlMatch;
    this.rvContainer = rvContainer;
    this.toolShare = toolShare;
    this.tvAssess = tvAssess;
    this.tvCollect = tvCollect;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so this returns a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind needs. parent still
    // provides layout params when given.
    View root = inflater.inflate(R.layout.activity_pdt, parent, false);
    // Attaching is manual and needs parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The shared id is set before every lookup, so a break leaves it naming the view that was not
    // found among rootView's descendants.
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.float_container;
      // Looked up as a plain View, because the nested binding class decides what its children must
      // be.
      View floatContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatContainer == null) {
        break missingId;
      }
      // The nested bind runs immediately, before iv_assess_guide is checked. An exception from it
      // therefore reaches the caller ahead of any later missing id.
      LayoutProductStickyHeadBinding binding_floatContainer = LayoutProductStickyHeadBinding.bind(floatContainer);

      id = R.id.iv_assess_guide;
      ImageView ivAssessGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivAssessGuide == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_match_help_dismiss;
      ImageView ivMatchHelpDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivMatchHelpDismiss == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.layout_product_skin_float_container;
      View layoutProductSkinFloatContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductSkinFloatContainer == null) {
        break missingId;
      }
      // The local is named after the id while the field is skinFloatContainer. The constructor
      // call below maps one to the other by position.
      LayoutProductSkinFloatContainerBinding binding_layoutProductSkinFloatContainer = LayoutProductSkinFloatContainerBinding.bind(layoutProductSkinFloatContainer);

      id = R.id.layout_product_star_float_container;
      View layoutProductStarFloatContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductStarFloatContainer == null) {
        break missingId;
      }
      // Same pattern as the skin container: the view under layout_product_star_float_container is
      // wrapped before ll_assess is looked up.
      LayoutProductStarFloatContainerBinding binding_layoutProductStarFloatContainer = LayoutProductStarFloatContainerBinding.bind(layoutProductStarFloatContainer);

      id = R.id.ll_assess;
      LinearLayout llAssess = ViewBindings.findChildViewById(rootView, id);
      if (llAssess == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rateBar;
      // The assignment casts to MaterialRatingBar, so a different widget under rateBar throws
      // ClassCastException here rather than breaking out.
      MaterialRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_doyen_container;
      RelativeLayout rlDoyenContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDoyenContainer == null) {
        break missingId;
      }

      id = R.id.rl_match;
      RelativeLayout rlMatch = ViewBindings.findChildViewById(rootView, id);
      if (rlMatch == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tool_share;
      RelativeLayout toolShare = ViewBindings.findChildViewById(rootView, id);
      if (toolShare == null) {
        break missingId;
      }

      id = R.id.tv_assess;
      TextView tvAssess = ViewBindings.findChildViewById(rootView, id);
      if (tvAssess == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup. When only viewPager is absent, the twenty-three earlier checks
      // pass and id is left as R.id.viewPager for the message.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Passes the three nested binding objects in their field positions. The cast requires the
      // layout's root to be a RelativeLayout.
      return new ActivityPdtBinding((RelativeLayout) rootView, bottom, binding_floatContainer,
          ivAssessGuide, ivBack, ivCancel, ivCollect, ivMatchHelpDismiss, ivTag,
          binding_layoutProductSkinFloatContainer, binding_layoutProductStarFloatContainer, llAssess,
          llCollect, mainToolbar, rateBar, rlBack, rlDoyenContainer, rlMatch, rvContainer,
          toolShare, tvAssess, tvCollect, tvTitle, view, viewPager);
    }
    // getResourceName turns the failing id into its full name. An id the resources cannot resolve
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
