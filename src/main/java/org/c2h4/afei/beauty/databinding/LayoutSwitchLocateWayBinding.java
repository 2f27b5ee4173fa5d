/*
 * Inflates layout_switch_locate_way and holds final references to its RelativeLayout root and nine
 * children: two ImageViews, two LinearLayouts and five TextViews. inflate funnels into bind, which
 * finds every child by ID in a fixed order and calls the private constructor only when all nine
 * exist. The first absent ID stops the search and is reported in a NullPointerException, so no
 * binding is built with a missing view.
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

public final class LayoutSwitchLocateWayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAuto;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llHand;

  @NonNull
  public final TextView tvAutoLocate;

  @NonNull
  public final TextView tvAutoLocateTip;

  @NonNull
  public final TextView tvHandLocate;

  @NonNull
  public final TextView tvHandLocateCity;

  @NonNull
  public final TextView tvHandLocateTip;

  /**
   * Reached only from bind, so each argument has already been checked for null.
   */
  private LayoutSwitchLocateWayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAuto,
      @NonNull ImageView ivHand, @NonNull LinearLayout llAuto, @NonNull LinearLayout llHand,
      @NonNull TextView tvAutoLocate, @NonNull TextView tvAutoLocateTip,
      @NonNull TextView tvHandLocate, @NonNull TextView tvHandLocateCity,
      @NonNull TextView tvHandLocateTip) {
    this.rootView = rootView;
    this.ivAuto = ivAuto;
    this.ivHand = ivHand;
    this.llAuto = llAuto;
    this.llHand = llHand;
    this.tvAutoLocate = tvAutoLocate;
    this.tvAutoLocateTip = tvAutoLocateTip;
    this.tvHandLocate = tvHandLocate;
    this.tvHandLocateCity = tvHandLocateCity;
    this.tvHandLocateTip = tvHandLocateTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwitchLocateWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root params are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwitchLocateWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens in the addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_switch_locate_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwitchLocateWayBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups search only the views beneath rootView, so a root that is not a ViewGroup fails at
      // iv_auto.
      id = R.id.iv_auto;
      ImageView ivAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivAuto == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ll_auto;
      LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.ll_hand;
      LinearLayout llHand = ViewBindings.findChildViewById(rootView, id);
      if (llHand == null) {
        break missingId;
      }

      id = R.id.tv_auto_locate;
      TextView tvAutoLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLocate == null) {
        break missingId;
      }

      id = R.id.tv_auto_locate_tip;
      TextView tvAutoLocateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLocateTip == null) {
        break missingId;
      }

      id = R.id.tv_hand_locate;
      TextView tvHandLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvHandLocate == null) {
        break missingId;
      }

      id = R.id.tv_hand_locate_city;
      TextView tvHandLocateCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHandLocateCity == null) {
        break missingId;
      }

      id = R.id.tv_hand_locate_tip;
      TextView tvHandLocateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHandLocateTip == null) {
        break missingId;
      }

      // Cast after all nine lookups succeed; a root of another type throws ClassCastException here
      // instead of the NullPointerException below.
      return new LayoutSwitchLocateWayBinding((RelativeLayout) rootView, ivAuto, ivHand, llAuto,
          llHand, tvAutoLocate, tvAutoLocateTip, tvHandLocate, tvHandLocateCity, tvHandLocateTip);
    }
    // id holds whichever of the nine IDs failed first; if both iv_hand and tv_hand_locate_tip were
    // absent, only iv_hand would be named, because its lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
