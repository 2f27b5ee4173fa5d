/*
 * Binds the severity layout, whose root is a LinearLayout, to fourteen children: four plain Views,
 * two ImageViews, two RelativeLayouts, a RoundRectLayout and five TextViews. The inflate overloads
 * load R.layout.layout_balck_severity and hand the root to bind. bind finds each child by ID in a
 * fixed order, casts it and builds the instance through the private constructor. A missing ID
 * stops the lookups and throws with that ID's resource name, so no half-filled binding can exist.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.RoundRectLayout;

public final class LayoutBalckSeverityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any widget for this ID; only View methods are
   * available without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * firstView, secondView and thirdView are also plain Views, found by first_view, second_view and
   * third_view.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final ImageView ivNone;

  @NonNull
  public final RelativeLayout rlProgressContainer;

  @NonNull
  public final RelativeLayout rlSubContainer;

  /**
   * The element with rrl_container must be a RoundRectLayout, or bind throws ClassCastException.
   */
  @NonNull
  public final RoundRectLayout rrlContainer;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMinor;

  @NonNull
  public final TextView tvModerate;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvSevere;

  /**
   * Four plain View and five TextView parameters can be swapped without a compile error, so the
   * call in bind must follow this order exactly.
   */
  private LayoutBalckSeverityBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull View firstView, @NonNull ImageView ivNoData, @NonNull ImageView ivNone,
      @NonNull RelativeLayout rlProgressContainer, @NonNull RelativeLayout rlSubContainer,
      @NonNull RoundRectLayout rrlContainer, @NonNull View secondView, @NonNull View thirdView,
      @NonNull TextView tvDesc, @NonNull TextView tvMinor, @NonNull TextView tvModerate,
      @NonNull TextView tvNone, @NonNull TextView tvSevere) {
    this.rootView = rootView;
    this.divider = divider;
    this.firstView = firstView;
    this.ivNoData = ivNoData;
    this.ivNone = ivNone;
    this.rlProgressContainer = rlProgressContainer;
    this.rlSubContainer = rlSubContainer;
    this.rrlContainer = rrlContainer;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.tvDesc = tvDesc;
    this.tvMinor = tvMinor;
    this.tvModerate = tvModerate;
    this.tvNone = tvNone;
    this.tvSevere = tvSevere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBalckSeverityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBalckSeverityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the root itself. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_balck_severity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBalckSeverityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // IDs are tried alphabetically, divider first and tv_severe last. If first_view and tv_desc
    // are both missing, the message names first_view.
    missingId: {
      id = R.id.divider;
      // The plain View lookups have no cast, so a null result is the only way these steps can
      // fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      // iv_none and tv_none are distinct IDs bound to ivNone and tvNone, and both must exist.
      id = R.id.iv_none;
      ImageView ivNone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNone == null) {
        break missingId;
      }

      id = R.id.rl_progress_container;
      RelativeLayout rlProgressContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProgressContainer == null) {
        break missingId;
      }

      id = R.id.rl_sub_container;
      RelativeLayout rlSubContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSubContainer == null) {
        break missingId;
      }

      id = R.id.rrl_container;
      RoundRectLayout rrlContainer = (RoundRectLayout) ViewBindings.findChildViewById(rootView, id);
      if (rrlContainer == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.third_view;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_minor;
      TextView tvMinor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinor == null) {
        break missingId;
      }

      id = R.id.tv_moderate;
      TextView tvModerate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModerate == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_severe;
      TextView tvSevere = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSevere == null) {
        break missingId;
      }

      // All fourteen lookups passed. The root itself is never searched for, only cast to
      // LinearLayout.
      return new LayoutBalckSeverityBinding((LinearLayout) rootView, divider, firstView, ivNoData,
          ivNone, rlProgressContainer, rlSubContainer, rrlContainer, secondView, thirdView, tvDesc,
          tvMinor, tvModerate, tvNone, tvSevere);
    }
    // Resolves id to its full resource name, so the exception shows which ID the layout lacks
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
