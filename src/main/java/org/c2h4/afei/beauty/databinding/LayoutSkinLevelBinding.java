/*
 * Binds the layout_skin_level tree. bind locates ten child views by id, including a
 * ReportResultItemBottomButtonGroupLayout and two LinearLayout containers, and hands them to a
 * private constructor that stores them in public final fields. Both inflate overloads end in bind,
 * so the same checks apply whether the tree was inflated here or elsewhere. Lookups run in field
 * order, and the first absent id aborts with a NullPointerException naming that id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;

public final class LayoutSkinLevelBinding implements ViewBinding {
  private final LinearLayout root;

  public final ReportResultItemBottomButtonGroupLayout bottom;

  public final ImageView imageBar;

  public final ImageView ivCard;

  /**
   * Declared and looked up as a TextView. The view with id iv_pop_view must be a TextView, or the
   * assignment in bind throws ClassCastException.
   */
  public final TextView ivPopView;

  public final LinearLayout llColorContainer;

  public final LinearLayout llContainer;

  public final TextView tvCold;

  public final TextView tvCool;

  public final TextView tvExplain;

  public final TextView tvMid;

  private LayoutSkinLevelBinding(LinearLayout root,
      ReportResultItemBottomButtonGroupLayout bottom, ImageView imageBar,
      ImageView ivCard, TextView ivPopView,
      LinearLayout llColorContainer, LinearLayout llContainer,
      TextView tvCold, TextView tvCool, TextView tvExplain,
      TextView tvMid) {
    this.root = root;
    this.bottom = bottom;
    this.imageBar = imageBar;
    this.ivCard = ivCard;
    this.ivPopView = ivPopView;
    this.llColorContainer = llColorContainer;
    this.llContainer = llContainer;
    this.tvCold = tvCold;
    this.tvCool = tvCool;
    this.tvExplain = tvExplain;
    this.tvMid = tvMid;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static LayoutSkinLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSkinLevelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and the addView below does it instead. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_skin_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSkinLevelBinding bind(View rootView) {
    int id;
    // Every lookup sets id first, and a null result breaks out of this block to the throw below.
    // For example, if tv_cool is missing, six lookups succeed, tv_cold passes, the break leaves id
    // at R.id.tv_cool, and tv_explain and tv_mid are never checked.
    missingId: {
      id = R.id.bottom;
      ReportResultItemBottomButtonGroupLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.image_bar;
      ImageView imageBar = ViewBindings.findChildViewById(rootView, id);
      if (imageBar == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_pop_view;
      TextView ivPopView = ViewBindings.findChildViewById(rootView, id);
      if (ivPopView == null) {
        break missingId;
      }

      id = R.id.ll_color_container;
      LinearLayout llColorContainer = ViewBindings.findChildViewById(rootView, id);
      if (llColorContainer == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_cold;
      TextView tvCold = ViewBindings.findChildViewById(rootView, id);
      if (tvCold == null) {
        break missingId;
      }

      id = R.id.tv_cool;
      TextView tvCool = ViewBindings.findChildViewById(rootView, id);
      if (tvCool == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child was found. A wrong root type
      // therefore shows up as ClassCastException only when all ten children are present.
      return new LayoutSkinLevelBinding((LinearLayout) rootView, bottom, imageBar, ivCard,
          ivPopView, llColorContainer, llContainer, tvCold, tvCool, tvExplain, tvMid);
    }
    // Converts the failing id to its resource name, so the exception text points at the layout
    // entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
