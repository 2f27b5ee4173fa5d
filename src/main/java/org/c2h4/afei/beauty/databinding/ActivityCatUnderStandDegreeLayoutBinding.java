/*
 * Wraps the activity_cat_under_stand_degree_layout view tree, rooted at a LinearLayout, and
 * exposes its catDegreeView RecyclerView and its back ImageView. The inflate overloads create the
 * tree and delegate to bind. bind checks cat_degree_view first, then iv_back, and returns a
 * binding only when both exist; otherwise it throws naming the first one absent.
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

public final class ActivityCatUnderStandDegreeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView catDegreeView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so instances come only from bind, after both views were found non-null.
   */
  private ActivityCatUnderStandDegreeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView catDegreeView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.catDegreeView = catDegreeView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatUnderStandDegreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatUnderStandDegreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cat_under_stand_degree_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatUnderStandDegreeLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.cat_degree_view;
      RecyclerView catDegreeView = ViewBindings.findChildViewById(rootView, id);
      if (catDegreeView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityCatUnderStandDegreeLayoutBinding((LinearLayout) rootView, catDegreeView,
          ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
