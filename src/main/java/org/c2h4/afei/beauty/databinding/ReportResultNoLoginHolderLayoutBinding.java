/*
 * Binds report_result_no_login_holder_layout: a RelativeLayout root with three LinearLayout
 * children (ll_one, ll_two, ll_three) and two TextViews (tv_header, tv_look). bind fetches the
 * five children one by one, stops at the first one not found and reports its resource name. When
 * all five are found, it hands them to the private constructor. Both inflate overloads end in
 * bind, so every field of a returned binding is non-null.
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

/** ReportResultNoLoginHolderLayoutBinding is generated from the layout report_result_no_login_holder_layout.xml. */
public final class ReportResultNoLoginHolderLayoutBinding implements ViewBinding {
  @NonNull private final RelativeLayout root;

  @NonNull public final LinearLayout llOne;

  @NonNull public final LinearLayout llThree;

  @NonNull public final LinearLayout llTwo;

  @NonNull public final TextView tvHeader;

  @NonNull public final TextView tvLook;

  /**
   * Called only from bind after every child has been found, so each final field is assigned once
   * with a non-null view.
   */
  private ReportResultNoLoginHolderLayoutBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llThree, @NonNull LinearLayout llTwo,
      @NonNull TextView tvHeader, @NonNull TextView tvLook) {
    this.root = root;
    this.llOne = llOne;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.tvHeader = tvHeader;
    this.tvLook = tvLook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultNoLoginHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportResultNoLoginHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects. With
    // attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.report_result_no_login_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportResultNoLoginHolderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, not numeric order. For example, if
      // ll_two and tv_look are both missing, ll_one and ll_three pass, and the exception names
      // ll_two, the first failure reached.
      id = R.ViewIds.ll_one;
      LinearLayout llOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.ViewIds.ll_three;
      LinearLayout llThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.ViewIds.ll_two;
      LinearLayout llTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_header;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.ViewIds.tv_look;
      TextView tvLook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLook == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout is detected only after
      // all five children are found.
      return new ReportResultNoLoginHolderLayoutBinding((RelativeLayout) rootView, llOne, llThree,
          llTwo, tvHeader, tvLook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
