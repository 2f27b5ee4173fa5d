/*
 * Binds the activity_article_kinds_layout layout: a LinearLayout root holding a back icon, a
 * RecyclerView, a RelativeLayout header and a text view. inflate produces the tree and passes it
 * to bind. bind looks up the four children in order and returns a binding only when every one
 * exists; otherwise it throws naming the first missing ID.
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

import org.c2h4.afei.beauty.R;

public final class ActivityArticleKindsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from the camel-case ID recyclerView, unlike the underscore IDs used for the other
   * children.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The header RelativeLayout is a child found by rl_head_view, not the root, which is a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout rlHeadView;

  @NonNull
  public final TextView tvOver;

  private ActivityArticleKindsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlHeadView, @NonNull TextView tvOver) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlHeadView = rlHeadView;
    this.tvOver = tvOver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleKindsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleKindsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_article_kinds_layout, parent, false);
    if (attachToParent) {
      // parent is used directly here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleKindsLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups go iv_back, recyclerView, rl_head_view, tv_over. For example, if iv_back is missing,
    // the break fires on the first step and the message names iv_back, whatever else is absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_head_view;
      RelativeLayout rlHeadView = ViewBindings.findChildViewById(rootView, id);
      if (rlHeadView == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other type.
      return new ActivityArticleKindsLayoutBinding((LinearLayout) rootView, ivBack, recyclerView,
          rlHeadView, tvOver);
    }
    // id keeps the value of the failed step, which getResourceName turns into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
