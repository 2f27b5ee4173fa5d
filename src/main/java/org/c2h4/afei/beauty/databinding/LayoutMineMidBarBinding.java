/*
 * Binds the layout_mine_mid_bar layout, whose root is a WeightFrameLayout, to nine required child
 * views. Both inflate overloads delegate to bind, which finds each child by id in a fixed order
 * and passes them to the private constructor. Three children are ShadowLayout wrappers and three
 * are RelativeLayout containers. The object holds only these references, set once and never
 * reassigned.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.WeightFrameLayout;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

public final class LayoutMineMidBarBinding implements ViewBinding {
  private final WeightFrameLayout rootView;

  /**
   * Found with the id iv_pastrecords; the field name's camel case does not match the id's
   * spelling.
   */
  public final ImageView ivPastRecords;

  public final ImageView ivSkinContainer;

  public final ImageView ivSkinRecords;

  public final ShadowLayout rlHistory;

  public final RelativeLayout rlHistoryContainer;

  public final ShadowLayout rlSkin;

  public final RelativeLayout rlSkinContainer;

  /**
   * Holds the view with id rl_skin_record, not an id matching the field name, so searching the
   * layout for this name finds nothing.
   */
  public final ShadowLayout rlSolteVik;

  /**
   * Holds the view with id rrl__skin_container, which has a double underscore.
   */
  public final RelativeLayout rrlSkinContainer;

  /**
   * Called only from bind once every lookup has returned non-null.
   */
  private LayoutMineMidBarBinding(WeightFrameLayout rootView,
      ImageView ivPastRecords, ImageView ivSkinContainer,
      ImageView ivSkinRecords, ShadowLayout rlHistory,
      RelativeLayout rlHistoryContainer, ShadowLayout rlSkin,
      RelativeLayout rlSkinContainer, ShadowLayout rlSolteVik,
      RelativeLayout rrlSkinContainer) {
    this.rootView = rootView;
    this.ivPastRecords = ivPastRecords;
    this.ivSkinContainer = ivSkinContainer;
    this.ivSkinRecords = ivSkinRecords;
    this.rlHistory = rlHistory;
    this.rlHistoryContainer = rlHistoryContainer;
    this.rlSkin = rlSkin;
    this.rlSkinContainer = rlSkinContainer;
    this.rlSolteVik = rlSolteVik;
    this.rrlSkinContainer = rrlSkinContainer;
  }

  @Override
  public WeightFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root stays detached and gets no LayoutParams from its layout_*
   * attributes.
   */
  public static LayoutMineMidBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the WeightFrameLayout root and bind can cast
   * it. Attachment, when requested, is done by addView and needs a non-null parent.
   */
  public static LayoutMineMidBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mine_mid_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMineMidBarBinding bind(View rootView) {
    // Looks up each required child; the first one missing leaves the block and is reported.
    int id;
    missingId: {
      // The lookups run in field order; the first null breaks out, so only one missing id is ever
      // reported even if several are absent.
      id = R.id.iv_pastrecords;
      ImageView ivPastRecords = ViewBindings.findChildViewById(rootView, id);
      if (ivPastRecords == null) {
        break missingId;
      }

      id = R.id.iv_skin_container;
      ImageView ivSkinContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinContainer == null) {
        break missingId;
      }

      id = R.id.iv_skinrecords;
      ImageView ivSkinRecords = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinRecords == null) {
        break missingId;
      }

      id = R.id.rl_history;
      ShadowLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rl_history_container;
      RelativeLayout rlHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryContainer == null) {
        break missingId;
      }

      id = R.id.rl_skin;
      ShadowLayout rlSkin = ViewBindings.findChildViewById(rootView, id);
      if (rlSkin == null) {
        break missingId;
      }

      id = R.id.rl_skin_container;
      RelativeLayout rlSkinContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSkinContainer == null) {
        break missingId;
      }

      id = R.id.rl_skin_record;
      ShadowLayout rlSolteVik = ViewBindings.findChildViewById(rootView, id);
      if (rlSolteVik == null) {
        break missingId;
      }

      id = R.id.rrl__skin_container;
      RelativeLayout rrlSkinContainer = ViewBindings.findChildViewById(rootView, id);
      if (rrlSkinContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a WeightFrameLayout; any other root throws
      // ClassCastException here.
      return new LayoutMineMidBarBinding((WeightFrameLayout) rootView, ivPastRecords,
          ivSkinContainer, ivSkinRecords, rlHistory, rlHistoryContainer, rlSkin, rlSkinContainer,
          rlSolteVik, rrlSkinContainer);
    }
    // id still holds the failing id. For example, if rl_skin_record is missing, the message names
    // that id, although the field is rlSolteVik.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
