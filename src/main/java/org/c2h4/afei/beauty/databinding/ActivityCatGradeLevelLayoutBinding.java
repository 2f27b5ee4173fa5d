/*
 * Binds the activity_cat_grade_level_layout tree, rooted at a RelativeLayout, to twenty-seven
 * public typed fields, including the custom CatGradeViewPager, CatGradePullView,
 * CatHorizontalProgress, CircleImageView and GifImageView widgets. Both inflate overloads create
 * the tree and hand it to bind. bind looks up twenty-six children one after another and sets
 * layoutRoot from the root itself. Only when every lookup succeeds does it call the private
 * constructor, so a binding that exists never holds a null field.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.CatGradePullView;
import org.c2h4.afei.beauty.widgets.CatGradeViewPager;
import org.c2h4.afei.beauty.widgets.CatHorizontalProgress;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityCatGradeLevelLayoutBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it, and bind also stores this same object in layoutRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonExpand;

  @NonNull
  public final CatGradeViewPager catGradeViewPager;

  @NonNull
  public final TextView catName;

  @NonNull
  public final CatGradePullView gradePullView;

  @NonNull
  public final ImageView icCatBack;

  @NonNull
  public final CircleImageView igCatIcon;

  @NonNull
  public final GifImageView image;

  @NonNull
  public final ImageView levelSwitchLeft;

  @NonNull
  public final ImageView levelSwitchRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final LinearLayout llLevelSwitchLeft;

  @NonNull
  public final LinearLayout llLevelSwitchRight;

  @NonNull
  public final RelativeLayout llLoading;

  @NonNull
  public final LinearLayout llNoHaveGrade;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RelativeLayout llPull;

  @NonNull
  public final CatHorizontalProgress progressLeft;

  @NonNull
  public final CatHorizontalProgress progressRight;

  /**
   * Unlike the other public fields, this one is never searched for: bind sets it to rootView
   * itself, so it is the same instance getRoot() returns and cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView tvAddPraise;

  /**
   * Typed as ImageView despite its tv prefix, matching the variable bind assigns the found view
   * to, so callers must treat it as an image view, not a TextView.
   */
  @NonNull
  public final ImageView tvAddProduct;

  @NonNull
  public final TextView tvBaseLine;

  @NonNull
  public final TextView tvNowGrade;

  @NonNull
  public final TextView tvTopGrade;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView viewPagerHead;

  /**
   * Private, so bind is the only caller. The parameter order here must stay in step with the
   * argument list bind passes.
   */
  private ActivityCatGradeLevelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonExpand, @NonNull CatGradeViewPager catGradeViewPager,
      @NonNull TextView catName, @NonNull CatGradePullView gradePullView,
      @NonNull ImageView icCatBack, @NonNull CircleImageView igCatIcon, @NonNull GifImageView image,
      @NonNull ImageView levelSwitchLeft, @NonNull ImageView levelSwitchRight,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llHeader,
      @NonNull LinearLayout llLevelSwitchLeft, @NonNull LinearLayout llLevelSwitchRight,
      @NonNull RelativeLayout llLoading, @NonNull LinearLayout llNoHaveGrade,
      @NonNull LinearLayout llProgress, @NonNull RelativeLayout llPull,
      @NonNull CatHorizontalProgress progressLeft, @NonNull CatHorizontalProgress progressRight,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView tvAddPraise,
      @NonNull ImageView tvAddProduct, @NonNull TextView tvBaseLine, @NonNull TextView tvNowGrade,
      @NonNull TextView tvTopGrade, @NonNull TextView tvUp, @NonNull TextView viewPagerHead) {
    this.rootView = rootView;
    this.buttonExpand = buttonExpand;
    this.catGradeViewPager = catGradeViewPager;
    this.catName = catName;
    this.gradePullView = gradePullView;
    this.icCatBack = icCatBack;
    this.igCatIcon = igCatIcon;
    this.image = image;
    this.levelSwitchLeft = levelSwitchLeft;
    this.levelSwitchRight = levelSwitchRight;
    this.llContent = llContent;
    this.llHeader = llHeader;
    this.llLevelSwitchLeft = llLevelSwitchLeft;
    this.llLevelSwitchRight = llLevelSwitchRight;
    this.llLoading = llLoading;
    this.llNoHaveGrade = llNoHaveGrade;
    this.llProgress = llProgress;
    this.llPull = llPull;
    this.progressLeft = progressLeft;
    this.progressRight = progressRight;
    this.layoutRoot = layoutRoot;
    this.tvAddPraise = tvAddPraise;
    this.tvAddProduct = tvAddProduct;
    this.tvBaseLine = tvBaseLine;
    this.tvNowGrade = tvNowGrade;
    this.tvTopGrade = tvTopGrade;
    this.tvUp = tvUp;
    this.viewPagerHead = viewPagerHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatGradeLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and the caller must
    // attach the returned getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatGradeLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens on the next line, and a true flag with
    // a null parent fails on addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cat_grade_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCatGradeLevelLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. If both button_expand
      // and image were missing, the exception would name only button_expand.
      id = R.id.button_expand;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment.
      // A view with this id but of an incompatible class fails with ClassCastException, not with
      // the missing-view error.
      TextView buttonExpand = ViewBindings.findChildViewById(rootView, id);
      if (buttonExpand == null) {
        break missingId;
      }

      id = R.id.cat_grade_view_pager;
      CatGradeViewPager catGradeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (catGradeViewPager == null) {
        break missingId;
      }

      id = R.id.cat_name;
      TextView catName = ViewBindings.findChildViewById(rootView, id);
      if (catName == null) {
        break missingId;
      }

      id = R.id.grade_pull_view;
      CatGradePullView gradePullView = ViewBindings.findChildViewById(rootView, id);
      if (gradePullView == null) {
        break missingId;
      }

      id = R.id.ic_cat_back;
      ImageView icCatBack = ViewBindings.findChildViewById(rootView, id);
      if (icCatBack == null) {
        break missingId;
      }

      id = R.id.ig_cat_icon;
      CircleImageView igCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (igCatIcon == null) {
        break missingId;
      }

      id = R.id.image;
      // The declared type is GifImageView, so the layout's view with id image must be that class
      // or a subclass for the assignment to succeed.
      GifImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.level_switch_left;
      ImageView levelSwitchLeft = ViewBindings.findChildViewById(rootView, id);
      if (levelSwitchLeft == null) {
        break missingId;
      }

      id = R.id.level_switch_right;
      ImageView levelSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (levelSwitchRight == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_level_switch_left;
      LinearLayout llLevelSwitchLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLevelSwitchLeft == null) {
        break missingId;
      }

      id = R.id.ll_level_switch_right;
      LinearLayout llLevelSwitchRight = ViewBindings.findChildViewById(rootView, id);
      if (llLevelSwitchRight == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      RelativeLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_no_have_grade;
      LinearLayout llNoHaveGrade = ViewBindings.findChildViewById(rootView, id);
      if (llNoHaveGrade == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_pull;
      RelativeLayout llPull = ViewBindings.findChildViewById(rootView, id);
      if (llPull == null) {
        break missingId;
      }

      id = R.id.progress_left;
      CatHorizontalProgress progressLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressLeft == null) {
        break missingId;
      }

      id = R.id.progress_right;
      CatHorizontalProgress progressRight = ViewBindings.findChildViewById(rootView, id);
      if (progressRight == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used directly. If the layout's root were not a
      // RelativeLayout, this cast would throw ClassCastException before any later lookup ran.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_add_praise;
      TextView tvAddPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPraise == null) {
        break missingId;
      }

      id = R.id.tv_add_product;
      ImageView tvAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProduct == null) {
        break missingId;
      }

      id = R.id.tv_base_line;
      TextView tvBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseLine == null) {
        break missingId;
      }

      id = R.id.tv_now_grade;
      TextView tvNowGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvNowGrade == null) {
        break missingId;
      }

      id = R.id.tv_top_grade;
      TextView tvTopGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTopGrade == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.view_pager_head;
      TextView viewPagerHead = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHead == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. Several parameters share a type (many
      // TextViews, ImageViews, LinearLayouts and RelativeLayouts), so swapping two arguments would
      // still compile but bind the wrong view to a field.
      return new ActivityCatGradeLevelLayoutBinding((RelativeLayout) rootView, buttonExpand,
          catGradeViewPager, catName, gradePullView, icCatBack, igCatIcon, image, levelSwitchLeft,
          levelSwitchRight, llContent, llHeader, llLevelSwitchLeft, llLevelSwitchRight, llLoading,
          llNoHaveGrade, llProgress, llPull, progressLeft, progressRight, layoutRoot, tvAddPraise,
          tvAddProduct, tvBaseLine, tvNowGrade, tvTopGrade, tvUp, viewPagerHead);
    }
    // Reached only through a break, when id still holds the lookup that failed. getResourceName
    // turns that int into its package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name. It is thrown from bind
    // and therefore also from both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
