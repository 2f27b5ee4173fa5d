/*
 * Binds the layout_new_custom_prog_title tree, exposing seven views under a ConstraintLayout root.
 * These are an avatar wrapper FrameLayout, a CircleImageView avatar, a more ImageView, a title
 * LinearLayout and content, prompt and title TextViews. bind resolves them one at a time in the
 * order fl_avatar_wrapper, iv_avatar, iv_more, ll_title, tv_content, tv_prompt, tv_title. The
 * first missing ID ends the search with a NullPointerException naming it.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutNewCustomProgTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView avatar;

  public final FrameLayout avatarWrapper;

  public final TextView content;

  public final ImageView more;

  public final TextView prompt;

  public final TextView title;

  public final LinearLayout titleLayout;

  /**
   * Parameters follow lookup order, not field declaration order. content, prompt and title share
   * the TextView type, so reordering them in the call at the end of bind compiles yet assigns each
   * field the wrong view.
   */
  private LayoutNewCustomProgTitleBinding(ConstraintLayout rootView,
      FrameLayout avatarWrapper, CircleImageView avatar,
      ImageView more, LinearLayout titleLayout, TextView content,
      TextView prompt, TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarWrapper = avatarWrapper;
    this.content = content;
    this.more = more;
    this.prompt = prompt;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNewCustomProgTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewCustomProgTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_custom_prog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewCustomProgTitleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.fl_avatar_wrapper;
      FrameLayout avatarWrapper = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (avatarWrapper == null) {
        break missingId;
      }

      id = R.ViewIds.iv_avatar;
      // The cast requires the view with ID iv_avatar to be a CircleImageView, not just any
      // ImageView; otherwise a ClassCastException is thrown instead of the missing-view error.
      CircleImageView avatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.ViewIds.iv_more;
      ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // tv_title is looked up separately from the whole tree under the root, so it is found
      // whether or not it sits inside ll_title.
      id = R.ViewIds.ll_title;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.ViewIds.tv_prompt;
      TextView prompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNewCustomProgTitleBinding((ConstraintLayout) rootView, avatarWrapper, avatar,
          more, titleLayout, content, prompt, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
