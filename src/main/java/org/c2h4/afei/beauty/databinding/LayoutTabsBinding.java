/*
 * Wraps the layout_tabs layout, a RelativeLayout root with a divider and four groups of container,
 * image and text views named community, custom, home and mine. inflate builds the tree and hands
 * it to bind. bind searches the thirteen child ids in a fixed order and returns a binding that
 * exposes each view as a public final field. The search stops at the first absent id, which the
 * NullPointerException message then names.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutTabsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Kept as a plain View, so bind applies no cast and accepts any view class under the divider id.
   */
  public final View divider;

  public final ImageView ivCommunity;

  public final ImageView ivCustom;

  public final ImageView ivHome;

  public final ImageView ivMine;

  /**
   * The same object as rootView and getRoot(); bind casts the root once for this field and once
   * more for the constructor.
   */
  public final RelativeLayout layout;

  public final RelativeLayout rlCommunity;

  public final RelativeLayout rlCustom;

  public final RelativeLayout rlHome;

  public final RelativeLayout rlMine;

  public final TextView tvCommunity;

  public final TextView tvCustom;

  public final TextView tvHome;

  public final TextView tvMine;

  private LayoutTabsBinding(RelativeLayout rootView, View divider, ImageView ivCommunity,
      ImageView ivCustom, ImageView ivHome, ImageView ivMine,
      RelativeLayout layout, RelativeLayout rlCommunity, RelativeLayout rlCustom,
      RelativeLayout rlHome, RelativeLayout rlMine, TextView tvCommunity, TextView tvCustom,
      TextView tvHome, TextView tvMine) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCommunity = ivCommunity;
    this.ivCustom = ivCustom;
    this.ivHome = ivHome;
    this.ivMine = ivMine;
    this.layout = layout;
    this.rlCommunity = rlCommunity;
    this.rlCustom = rlCustom;
    this.rlHome = rlHome;
    this.rlMine = rlMine;
    this.tvCommunity = tvCommunity;
    this.tvCustom = tvCustom;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  public static LayoutTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTabsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the addView below does any attaching while a non-null
    // parent still provides layout params. attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTabsBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each step stores the id before searching, so on a break the error code below knows which
      // view was not found.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_community;
      ImageView ivCommunity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCommunity == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_mine;
      ImageView ivMine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      // The root is cast only after five lookups. A missing divider or icon is therefore reported
      // before a root of the wrong type raises ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.rl_community;
      // A view that exists under the id but is not a RelativeLayout throws ClassCastException here
      // instead of the missing-view error.
      RelativeLayout rlCommunity = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCommunity == null) {
        break missingId;
      }

      id = R.id.rl_custom;
      RelativeLayout rlCustom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCustom == null) {
        break missingId;
      }

      id = R.id.rl_home;
      RelativeLayout rlHome = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_mine;
      RelativeLayout rlMine = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMine == null) {
        break missingId;
      }

      id = R.id.tv_community;
      TextView tvCommunity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      return new LayoutTabsBinding((RelativeLayout) rootView, divider, ivCommunity, ivCustom, ivHome,
          ivMine, layout, rlCommunity, rlCustom, rlHome, rlMine, tvCommunity, tvCustom, tvHome, tvMine);
    }
    // For example, if every view through rl_home is found but rl_mine is not, id is R.id.rl_mine
    // and the message names that resource. Later ids such as tv_community are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
