/*
 * Binds layout_tutor_item, a LinearLayout root with a banner image and two text views. The two
 * inflate overloads create the hierarchy and hand it to bind. bind also accepts an existing view
 * and rejects a root that lacks any of the three children.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutTutorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubDesc;

  /**
   * Holds references only: views are created by inflate or found by bind, never here.
   */
  private LayoutTutorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull TextView tvDesc, @NonNull TextView tvSubDesc) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvDesc = tvDesc;
    this.tvSubDesc = tvSubDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not created from a parent and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tutor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Lookups run in field order and search below rootView. If iv_banner and tv_desc are both
    // absent, id still holds iv_banner at the break, so that is the name reported.
    missingId: {
      id = R.ViewIds.iv_banner;
      ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.ViewIds.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_sub_desc;
      TextView tvSubDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubDesc == null) {
        break missingId;
      }

      return new LayoutTutorItemBinding((LinearLayout) rootView, ivBanner, tvDesc, tvSubDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
