/*
 * Binds the layout_skin_egg_level tree. inflate builds the tree, and bind resolves ten child views
 * by id and passes them to a private constructor that keeps them in public final fields. bind
 * checks the children in field order and stops at the first one missing, then reports that id by
 * resource name in a NullPointerException. The root LinearLayout is reachable both through
 * getRoot() and as rootContainer.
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
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;

public final class LayoutSkinEggLevelBinding implements ViewBinding {
  private final LinearLayout root;

  public final ReportResultItemBottomButtonGroupLayout bottom;

  public final ImageView ivLeft;

  public final ImageView ivMidLeft;

  public final ImageView ivMidRight;

  public final ImageView ivRight;

  public final LinearLayout linearLayout;

  public final LinearLayout llContainer;

  /**
   * Same object as root. bind assigns the cast rootView here instead of searching for a child, so
   * this is the one reference whose lookup cannot fail.
   */
  public final LinearLayout rootContainer;

  public final TextView tvDesc;

  public final TextView tvPre;

  public final TextView tvType;

  private LayoutSkinEggLevelBinding(LinearLayout root,
      ReportResultItemBottomButtonGroupLayout bottom, ImageView ivLeft,
      ImageView ivMidLeft, ImageView ivMidRight, ImageView ivRight,
      LinearLayout linearLayout, LinearLayout llContainer,
      LinearLayout rootContainer, TextView tvDesc, TextView tvPre,
      TextView tvType) {
    this.root = root;
    this.bottom = bottom;
    this.ivLeft = ivLeft;
    this.ivMidLeft = ivMidLeft;
    this.ivMidRight = ivMidRight;
    this.ivRight = ivRight;
    this.linearLayout = linearLayout;
    this.llContainer = llContainer;
    this.rootContainer = rootContainer;
    this.tvDesc = tvDesc;
    this.tvPre = tvPre;
    this.tvType = tvType;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static LayoutSkinEggLevelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSkinEggLevelBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and honoured by the explicit addView
    // below. parent still lets the inflater build layout params for the root. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_skin_egg_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSkinEggLevelBinding bind(View rootView) {
    int id;
    // id is written before each lookup so that, after a break, it still holds the id of the view
    // that was not found. For example, if iv_mid_left is absent, bottom and iv_left pass, the
    // break leaves id at R.id.iv_mid_left, and the message names that resource.
    missingId: {
      id = R.id.bottom;
      // The generic lookup casts to the declared type on assignment. A view with this id but of
      // another class therefore throws ClassCastException instead of taking the missing-id path.
      ReportResultItemBottomButtonGroupLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_mid_left;
      ImageView ivMidLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivMidLeft == null) {
        break missingId;
      }

      id = R.id.iv_mid_right;
      ImageView ivMidRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMidRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout. Any other root type throws
      // ClassCastException here, after the first seven lookups have already succeeded.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutSkinEggLevelBinding((LinearLayout) rootView, bottom, ivLeft, ivMidLeft,
          ivMidRight, ivRight, linearLayout, llContainer, rootContainer, tvDesc, tvPre, tvType);
    }
    // getResourceName needs a valid resource id. It gets one, because id always holds the constant
    // whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
