/*
 * Binds the layout_brand_home_rank tree, a ConstraintLayout root with two required TextViews.
 * inflate builds the tree and hands it to bind. bind looks up tv_rank_num and then tv_rank_title
 * and throws NullPointerException naming the first one missing; otherwise it returns a binding
 * whose getRoot returns the ConstraintLayout.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutBrandHomeRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final TextView rankTitle;

  private LayoutBrandHomeRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rankNum, @NonNull TextView rankTitle) {
    this.rootView = rootView;
    this.rankNum = rankNum;
    this.rankTitle = rankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the ConstraintLayout root detached and without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandHomeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root itself is returned; addView attaches it afterwards
    // only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.layout_brand_home_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandHomeRankBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // tv_rank_num is checked first, so with both views absent the message names tv_rank_num and
    // tv_rank_title is never looked up.
    missingId: {
      id = R.id.tv_rank_num;
      TextView rankNum = ViewBindings.findChildViewById(rootView, id);
      if (rankNum == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new LayoutBrandHomeRankBinding((ConstraintLayout) rootView, rankNum, rankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
