/*
 * Binds the layout_cat_upgrade layout, a FrameLayout root with two ImageViews, a RelativeLayout
 * container and three TextViews. Callers get an instance from inflate, which inflates and
 * optionally attaches the tree, or from bind on an existing view. bind resolves the six IDs in the
 * order btn_look, cancel_action, cat_upgrade_container, tv_desc, tv_nick_name, tv_upgrade_num and
 * returns only when all are found.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutCatUpgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * btnLook and cancelAction are plain ImageView references. This class sets no listeners on them,
   * so wiring their clicks is up to the caller.
   */
  @NonNull
  public final ImageView btnLook;

  @NonNull
  public final ImageView cancelAction;

  /**
   * A RelativeLayout child of the root, distinct from rootView itself; getRoot returns the outer
   * FrameLayout.
   */
  @NonNull
  public final RelativeLayout catUpgradeContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUpgradeNum;

  private LayoutCatUpgradeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnLook,
      @NonNull ImageView cancelAction, @NonNull RelativeLayout catUpgradeContainer,
      @NonNull TextView tvDesc, @NonNull TextView tvNickName, @NonNull TextView tvUpgradeNum) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.cancelAction = cancelAction;
    this.catUpgradeContainer = catUpgradeContainer;
    this.tvDesc = tvDesc;
    this.tvNickName = tvNickName;
    this.tvUpgradeNum = tvUpgradeNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCatUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root. The if below adds it to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cat_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCatUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_look;
      ImageView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      ImageView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.cat_upgrade_container;
      // Each result is typed by assignment, so a view with this ID that is not a RelativeLayout
      // fails with ClassCastException rather than the missing-view message.
      RelativeLayout catUpgradeContainer = ViewBindings.findChildViewById(rootView, id);
      if (catUpgradeContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_num;
      TextView tvUpgradeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeNum == null) {
        break missingId;
      }

      return new LayoutCatUpgradeBinding((FrameLayout) rootView, btnLook, cancelAction,
          catUpgradeContainer, tvDesc, tvNickName, tvUpgradeNum);
    }
    // id holds whichever lookup broke out. For example, if only tv_upgrade_num is missing, the
    // first five checks pass and the message names tv_upgrade_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
