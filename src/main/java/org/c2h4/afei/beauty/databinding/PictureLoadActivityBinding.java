/*
 * Binds the picture_load_activity layout, whose root is a RelativeLayout, to final fields for one
 * LinearLayout and two TextViews. Instances come only from bind, called directly or through
 * inflate. bind resolves ll_parent, tv_commit and tv_time in that order and throws, naming the
 * first id it cannot resolve, before any object is built.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class PictureLoadActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTime;

  private PictureLoadActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView tvCommit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvCommit = tvCommit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The declared return type is RelativeLayout rather than View, so callers can use the root's
    // layout methods without a cast.
    return rootView;
  }

  @NonNull
  public static PictureLoadActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureLoadActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its LayoutParams type is used for the root. The root is
    // added by the explicit addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_load_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureLoadActivityBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new PictureLoadActivityBinding((RelativeLayout) rootView, llParent, tvCommit, tvTime);
    }
    // getResourceName turns the numeric id back into a readable name. If both tv_commit and
    // tv_time were missing, only tv_commit is reported, because the lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
