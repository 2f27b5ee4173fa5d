/*
 * Wraps the layout_individual_post_head layout, a LinearLayout root holding a CircleImageView and
 * six TextViews, and exposes those views as final fields so callers skip repeated lookups. Either
 * inflate overload builds the view tree and hands it to bind, which resolves each child by id in a
 * fixed order. The private constructor runs only once all seven are found. Callers with a tree
 * inflated elsewhere can call bind directly. The instance holds no other state, and its fields
 * never change after construction.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutIndividualPostHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvByNum;

  @NonNull
  public final TextView tvByTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFavorNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostNum;

  private LayoutIndividualPostHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivLogo, @NonNull TextView tvByNum, @NonNull TextView tvByTime,
      @NonNull TextView tvDesc, @NonNull TextView tvFavorNum, @NonNull TextView tvName,
      @NonNull TextView tvPostNum) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvByNum = tvByNum;
    this.tvByTime = tvByTime;
    this.tvDesc = tvDesc;
    this.tvFavorNum = tvFavorNum;
    this.tvName = tvName;
    this.tvPostNum = tvPostNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIndividualPostHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached to anything and the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIndividualPostHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so parent only supplies
    // the root's layout params and the returned view is the layout's own LinearLayout rather than
    // the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_individual_post_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIndividualPostHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_by_num;
      TextView tvByNum = ViewBindings.findChildViewById(rootView, id);
      if (tvByNum == null) {
        break missingId;
      }

      id = R.id.tv_by_time;
      TextView tvByTime = ViewBindings.findChildViewById(rootView, id);
      if (tvByTime == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_favor_num;
      TextView tvFavorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post_num;
      TextView tvPostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPostNum == null) {
        break missingId;
      }

      return new LayoutIndividualPostHeadBinding((LinearLayout) rootView, ivLogo, tvByNum, tvByTime,
          tvDesc, tvFavorNum, tvName, tvPostNum);
    }
    // getResourceName turns the numeric id into its full name. If only tv_desc is absent, the
    // three earlier lookups succeed, id is R.id.tv_desc, and the message ends in that entry's
    // id/tv_desc name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
