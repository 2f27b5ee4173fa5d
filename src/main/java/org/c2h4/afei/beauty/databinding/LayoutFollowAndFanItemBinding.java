/*
 * Binds the list-item layout for a followed user or fan to typed fields. inflate builds the view
 * tree and passes its root to bind, which finds four child views by ID and gives them, with the
 * root, to the private constructor. A binding exists only when every lookup succeeded, so its view
 * fields are never null once it is built. Callers reach the whole item through getRoot and each
 * part through the public fields.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutFollowAndFanItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private LayoutFollowAndFanItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFollow, @NonNull CircleImageView ivLogo, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowAndFanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowAndFanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set to false, so it can supply layout parameters
    // while adding stays with the explicit check below. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_follow_and_fan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowAndFanItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Lookups
    // run in field order, so if both iv_logo and tv_num are absent, only iv_logo is reported.
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast expects the given view to be a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after all four lookups have passed.
      return new LayoutFollowAndFanItemBinding((RelativeLayout) rootView, ivFollow, ivLogo, tvName,
          tvNum);
    }
    // This is reached only by a break, while id still holds the ID whose lookup returned null.
    // getResourceName turns that ID into a name of the form package:id/entry for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
