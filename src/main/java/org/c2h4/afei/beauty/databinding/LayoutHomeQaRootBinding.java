/*
 * Binds the home question-and-answer card: a ConstraintLayout root with a cover frame and image,
 * two cropping images, a nested chat list, shadow layouts, a title, a foreground view, and a
 * constraint Group. bind finds all ten children by ID in a fixed order and builds the binding only
 * if every one exists. The first missing ID is reported in the exception message. Fields typed as
 * CropImageView, NestedRecyclerView and ShadowLayout let callers use those widgets' own methods
 * without casting.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.homemodule.rv.NestedRecyclerView;
import org.c2h4.afei.beauty.qamodule.widget.CropImageView;

public final class LayoutHomeQaRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  /**
   * A ConstraintLayout Group is a view that controls the visibility of the views it references. It
   * is looked up by ID like any other child, and the lookup fails the same way if it is absent.
   */
  @NonNull
  public final Group gpJump;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CropImageView ivDecorate;

  @NonNull
  public final CropImageView ivHeader;

  @NonNull
  public final NestedRecyclerView rvChat;

  @NonNull
  public final ShadowLayout slJump;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShadowLayout vBg;

  /**
   * This field is typed only as View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View vFg;

  private LayoutHomeQaRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flCover, @NonNull Group gpJump, @NonNull ImageView ivCover,
      @NonNull CropImageView ivDecorate, @NonNull CropImageView ivHeader,
      @NonNull NestedRecyclerView rvChat, @NonNull ShadowLayout slJump, @NonNull TextView tvTitle,
      @NonNull ShadowLayout vBg, @NonNull View vFg) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.gpJump = gpJump;
    this.ivCover = ivCover;
    this.ivDecorate = ivDecorate;
    this.ivHeader = ivHeader;
    this.rvChat = rvChat;
    this.slJump = slJump;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vFg = vFg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeQaRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeQaRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching the view. attachToParent true then
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_home_qa_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeQaRootBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Ten lookups run in field order, from fl_cover through v_fg. The earliest missing one ends
    // the search, so a layout lacking both rv_chat and v_fg reports only rv_chat.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.gp_jump;
      // Group lookups go through the same helper as other children, so a Group declared outside
      // the searched tree counts as missing.
      Group gpJump = ViewBindings.findChildViewById(rootView, id);
      if (gpJump == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_decorate;
      CropImageView ivDecorate = ViewBindings.findChildViewById(rootView, id);
      if (ivDecorate == null) {
        break missingId;
      }

      id = R.id.iv_header;
      CropImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      NestedRecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.sl_jump;
      ShadowLayout slJump = ViewBindings.findChildViewById(rootView, id);
      if (slJump == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v_bg is expected to be a ShadowLayout, the same type as sl_jump. The assignment casts
      // whatever view has this ID to that type.
      id = R.id.v_bg;
      ShadowLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_fg;
      // v_fg is the last check. Passing it means all ten children were found.
      View vFg = ViewBindings.findChildViewById(rootView, id);
      if (vFg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other type throws ClassCastException only after
      // every lookup has succeeded.
      return new LayoutHomeQaRootBinding((ConstraintLayout) rootView, flCover, gpJump, ivCover,
          ivDecorate, ivHeader, rvChat, slJump, tvTitle, vBg, vFg);
    }
    // id still holds the failing child's ID, so the message names that resource, for example the
    // one for gp_jump if the Group alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
