/*
 * Holds typed references to the views of the remark-look-picture layout, whose root is a
 * LinearLayout, so callers reach the divider, remark image, remark row, tag group and remark text
 * without searching the tree again. Both inflate overloads end in bind, which looks up each child
 * by id and either builds the holder or throws. An instance therefore exists only when every view
 * was found. The container field and the root are the same object.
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
import org.c2h4.afei.beauty.widgets.TagGroup;

public final class LayoutRemarkLookPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TagGroup resultTagGroup;

  @NonNull
  public final TextView tvRemark;

  private LayoutRemarkLookPictureBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivRemark, @NonNull LinearLayout container,
      @NonNull LinearLayout llRemark, @NonNull TagGroup resultTagGroup,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivRemark = ivRemark;
    this.container = container;
    this.llRemark = llRemark;
    this.resultTagGroup = resultTagGroup;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemarkLookPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemarkLookPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // forced off here and done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_remark_look_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemarkLookPictureBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each lookup sets id before it runs, so a break leaves id at the first view missing in this
    // order, and later views are not tried.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_remark;
      ImageView ivRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivRemark == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than searched for. A root that is
      // not a LinearLayout throws ClassCastException here, after divider and iv_remark were
      // already found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.result_tag_group;
      TagGroup resultTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultTagGroup == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      return new LayoutRemarkLookPictureBinding((LinearLayout) rootView, divider, ivRemark,
          container, llRemark, resultTagGroup, tvRemark);
    }
    // The message names the resource; for example, a layout lacking tv_remark yields "Missing
    // required view with ID: <package>:id/tv_remark".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
