/*
 * Binds cat_factory_sign_item_layout, whose RelativeLayout root has four TextViews and a nested
 * RelativeLayout. inflate produces the tree and passes it to bind. bind finds each child among the
 * root's descendants and builds the holder only if all five are present; otherwise it throws,
 * naming the first missing id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class CatFactorySignItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerCenter;

  /**
   * rlHeader is a RelativeLayout found below the root, separate from the root that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvProgress;

  private CatFactorySignItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView header,
      @NonNull TextView headerCenter, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvBackground, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.header = header;
    this.headerCenter = headerCenter;
    this.rlHeader = rlHeader;
    this.tvBackground = tvBackground;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, narrowing the ViewBinding return type so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static CatFactorySignItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFactorySignItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false here, so inflate returns the inflated view itself rather
    // than parent. The root is added to parent below when asked, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.cat_factory_sign_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatFactorySignItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id.
    int id;
    // The lookups run in alphabetical order by id, from header through tv_progress. If
    // header_center is missing, header is still found and the error names header_center.
    missingId: {
      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_center;
      TextView headerCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerCenter == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_background;
      TextView tvBackground = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new CatFactorySignItemLayoutBinding((RelativeLayout) rootView, header, headerCenter,
          rlHeader, tvBackground, tvProgress);
    }
    // id still holds the failed lookup's id because each assignment comes before its null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
