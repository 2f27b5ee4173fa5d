/*
 * Binds a LinearLayout root holding a CircleImageView avatar, three ImageViews (edit, followState,
 * pop) and two TextViews (comment, name). The inflate overloads produce the tree and pass it to
 * bind. bind looks each child up by id and builds the binding only after all six are found; the
 * private constructor is called from nowhere else.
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
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutProductMainCommentBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the app's CircleImageView. findChildViewById is generic, so a view of another class
   * under iv_avatar would fail with ClassCastException at the assignment in bind.
   */
  public final CircleImageView avatar;

  public final TextView comment;

  public final ImageView edit;

  public final ImageView followState;

  public final TextView name;

  public final ImageView pop;

  private LayoutProductMainCommentBinding(LinearLayout rootView,
      CircleImageView avatar, TextView comment, ImageView edit,
      ImageView followState, TextView name, ImageView pop) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.edit = edit;
    this.followState = followState;
    this.name = name;
    this.pop = pop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutProductMainCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutProductMainCommentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: parent only supplies layout params. Attaching happens
    // through addView, so bind runs on the same root either way.
    View root = inflater.inflate(R.layout.layout_product_main_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutProductMainCommentBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // Lookups run alphabetically by id, with all iv_ ids before the tv_ ids, unlike the
      // constructor's parameter order; the id reported as missing follows this sequence.
      id = R.id.iv_avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_follow_state;
      ImageView followState = ViewBindings.findChildViewById(rootView, id);
      if (followState == null) {
        break missingId;
      }

      id = R.id.iv_pop;
      ImageView pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new LayoutProductMainCommentBinding((LinearLayout) rootView, avatar, comment, edit,
          followState, name, pop);
    }
    // If both iv_edit and tv_name are missing, only iv_edit is reported, since the block is left
    // at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
