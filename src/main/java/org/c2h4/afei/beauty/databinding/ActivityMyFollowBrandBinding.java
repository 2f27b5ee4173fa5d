/*
 * Binds the followed-brand layout: a placeholder ImageView and a RecyclerView under a LinearLayout
 * root. inflate builds the tree and passes the root to bind, which finds both views by id,
 * placeholder first, and constructs the binding only if both exist. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityMyFollowBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlaceholder;

  @NonNull
  public final RecyclerView rvContainer;

  private ActivityMyFollowBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlaceholder, @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.ivPlaceholder = ivPlaceholder;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching separately keeps the returned view the
    // LinearLayout root, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_follow_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBrandBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The block exits at the first failure, so if both iv_placeholder and rv_container are
    // missing, only iv_placeholder is named in the message.
    missingId: {
      id = R.id.iv_placeholder;
      ImageView ivPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceholder == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityMyFollowBrandBinding((LinearLayout) rootView, ivPlaceholder, rvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
