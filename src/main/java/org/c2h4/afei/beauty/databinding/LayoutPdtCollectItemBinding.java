/*
 * Binds the layout_pdt_collect_item layout: a RelativeLayout root holding two image views, a
 * LinearLayout, a MaterialRatingBar and three text views. Both inflate overloads inflate the
 * layout without attaching it and route the root through bind. bind resolves the seven ids in
 * field-name order and either builds the binding or throws with the name of the first id not
 * found. The binding only exposes the found views and sets no content on them.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.R;

public final class LayoutPdtCollectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPdt;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MaterialRatingBar rateBar;

  @NonNull
  public final TextView rateScore;

  @NonNull
  public final TextView tvAsessNum;

  @NonNull
  public final TextView tvTitle;

  private LayoutPdtCollectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPdt, @NonNull LinearLayout llContainer,
      @NonNull MaterialRatingBar rateBar, @NonNull TextView rateScore,
      @NonNull TextView tvAsessNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPdt = ivPdt;
    this.llContainer = llContainer;
    this.rateBar = rateBar;
    this.rateScore = rateScore;
    this.tvAsessNum = tvAsessNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root, while false keeps the
    // view unattached until the explicit addView below; that call needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pdt_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtCollectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is iv_delete, iv_pdt, ll_container, rateBar, rate_score, tv_asess_num, tv_title.
      // With both iv_pdt and tv_title missing, the break happens at iv_pdt and only that id is
      // reported.
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pdt;
      ImageView ivPdt = ViewBindings.findChildViewById(rootView, id);
      if (ivPdt == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rateBar;
      MaterialRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rate_score;
      TextView rateScore = ViewBindings.findChildViewById(rootView, id);
      if (rateScore == null) {
        break missingId;
      }

      id = R.id.tv_asess_num;
      TextView tvAsessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAsessNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root; a root of another class throws
      // ClassCastException only after all seven children were found.
      return new LayoutPdtCollectItemBinding((RelativeLayout) rootView, ivDelete, ivPdt, llContainer,
          rateBar, rateScore, tvAsessNum, tvTitle);
    }
    // id still holds the id of the failed lookup, which getResourceName renders as a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
