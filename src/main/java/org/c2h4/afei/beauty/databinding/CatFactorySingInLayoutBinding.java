/*
 * Binds the cat_factory_sing_in_layout tree, rooted at a RelativeLayout, to seven final fields:
 * two images, a head RelativeLayout, a title LinearLayout, a CatFactorySignLinearLayout, a
 * HorizontalScrollView and a TextView. inflate builds the tree, may add it to a parent, and passes
 * it to bind, which resolves each ID under the root. Binding succeeds or fails as a whole: the
 * first missing ID ends it with a NullPointerException naming that ID, so no instance ever has a
 * null field.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.CatFactorySignLinearLayout;

public final class CatFactorySingInLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.iv_cat_help.
   */
  @NonNull
  public final ImageView catHelpImage;

  /**
   * Bound to R.id.iv_title.
   */
  @NonNull
  public final ImageView titleImage;

  /**
   * Bound to R.id.ll_head and looked up as a RelativeLayout. The view with that ID must be that
   * type or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout headLayout;

  /**
   * Bound to R.id.ll_title.
   */
  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Bound to R.id.scroll_layout, which must be a CatFactorySignLinearLayout.
   */
  @NonNull
  public final CatFactorySignLinearLayout scrollLayout;

  /**
   * Bound to R.id.scrollView, the only ID in this binding written in camelCase.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  /**
   * Bound to R.id.tv_click_look_grade.
   */
  @NonNull
  public final TextView clickLookGrade;

  private CatFactorySingInLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView catHelpImage, @NonNull ImageView titleImage,
      @NonNull RelativeLayout headLayout, @NonNull LinearLayout titleLayout,
      @NonNull CatFactorySignLinearLayout scrollLayout, @NonNull HorizontalScrollView scrollView,
      @NonNull TextView clickLookGrade) {
    this.rootView = rootView;
    this.catHelpImage = catHelpImage;
    this.titleImage = titleImage;
    this.headLayout = headLayout;
    this.titleLayout = titleLayout;
    this.scrollLayout = scrollLayout;
    this.scrollView = scrollView;
    this.clickLookGrade = clickLookGrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatFactorySingInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFactorySingInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only informs layout params here. If attachToParent is true, parent must be
    // non-null and receives the view before bind runs.
    View root = inflater.inflate(R.layout.cat_factory_sing_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatFactorySingInLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // IDs are checked in the order iv_cat_help, iv_title, ll_head, ll_title, scroll_layout,
    // scrollView, tv_click_look_grade. If both ll_title and scrollView are missing, ll_title is
    // reported.
    missingId: {
      id = R.id.iv_cat_help;
      ImageView catHelpImage = ViewBindings.findChildViewById(rootView, id);
      if (catHelpImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.ll_head;
      RelativeLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      CatFactorySignLinearLayout scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_click_look_grade;
      TextView clickLookGrade = ViewBindings.findChildViewById(rootView, id);
      if (clickLookGrade == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new CatFactorySingInLayoutBinding((RelativeLayout) rootView, catHelpImage, titleImage,
          headLayout, titleLayout, scrollLayout, scrollView, clickLookGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
