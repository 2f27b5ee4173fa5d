/*
 * Exposes the views of the popup_layout resource, a ConstraintLayout root, as 22 final fields of
 * TextView, ImageView, LinearLayout, RelativeLayout and plain View type. inflate builds the tree
 * and calls bind, and bind resolves every field by id before calling the private constructor. The
 * constructor's parameter order must match the argument list at the end of bind. A single missing
 * child aborts the whole binding with a NullPointerException that names it, so callers get either
 * every view or no object at all.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class PopupLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as ConstraintLayout, the class that the cast in
   * bind requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView base;

  @NonNull
  public final TextView btnOtherTest;

  @NonNull
  public final TextView btnSelfTest;

  @NonNull
  public final TextView headerBase;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView ivNotificationLeft;

  @NonNull
  public final ImageView ivNotificationRight;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llHandUploadTest;

  @NonNull
  public final LinearLayout llNotificationBottom;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final LinearLayout seekBarParent;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCanzhao;

  @NonNull
  public final TextView tvNotificationHint;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvVoice;

  /**
   * Each argument is stored unchanged. Most parameters share one of a few view types, so swapping
   * two same-typed arguments at the call in bind would still compile and silently cross the
   * fields.
   */
  private PopupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView base,
      @NonNull TextView btnOtherTest, @NonNull TextView btnSelfTest, @NonNull TextView headerBase,
      @NonNull LinearLayout hintLayout, @NonNull ImageView imgHead, @NonNull ImageView imgVoice,
      @NonNull ImageView ivNotificationLeft, @NonNull ImageView ivNotificationRight,
      @NonNull View line, @NonNull LinearLayout llHandUploadTest,
      @NonNull LinearLayout llNotificationBottom, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlVoice, @NonNull LinearLayout seekBarParent,
      @NonNull TextView topText, @NonNull TextView tv1, @NonNull TextView tvCanzhao,
      @NonNull TextView tvNotificationHint, @NonNull TextView tvTips, @NonNull TextView tvTop,
      @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.base = base;
    this.btnOtherTest = btnOtherTest;
    this.btnSelfTest = btnSelfTest;
    this.headerBase = headerBase;
    this.hintLayout = hintLayout;
    this.imgHead = imgHead;
    this.imgVoice = imgVoice;
    this.ivNotificationLeft = ivNotificationLeft;
    this.ivNotificationRight = ivNotificationRight;
    this.line = line;
    this.llHandUploadTest = llHandUploadTest;
    this.llNotificationBottom = llNotificationBottom;
    this.rlContainer = rlContainer;
    this.rlVoice = rlVoice;
    this.seekBarParent = seekBarParent;
    this.topText = topText;
    this.tv1 = tv1;
    this.tvCanzhao = tvCanzhao;
    this.tvNotificationHint = tvNotificationHint;
    this.tvTips = tvTips;
    this.tvTop = tvTop;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment, so the root gets no parent-derived LayoutParams
    // until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the value returned is the popup's
    // ConstraintLayout even when a parent is given. The parent only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be named in the error.
    int id;
    // The labeled block lets every failed lookup jump, with one break, to the single error path
    // after it instead of repeating the throw 22 times.
    missingId: {
      id = R.id.base;
      // findChildViewById searches beneath rootView, so these ids may sit at any depth inside the
      // ConstraintLayout, not only among its direct children.
      TextView base = ViewBindings.findChildViewById(rootView, id);
      if (base == null) {
        break missingId;
      }

      id = R.id.btn_other_test;
      TextView btnOtherTest = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherTest == null) {
        break missingId;
      }

      id = R.id.btn_self_test;
      TextView btnSelfTest = ViewBindings.findChildViewById(rootView, id);
      if (btnSelfTest == null) {
        break missingId;
      }

      id = R.id.header_base;
      TextView headerBase = ViewBindings.findChildViewById(rootView, id);
      if (headerBase == null) {
        break missingId;
      }

      id = R.id.hint_layout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.iv_notification_left;
      ImageView ivNotificationLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationLeft == null) {
        break missingId;
      }

      id = R.id.iv_notification_right;
      ImageView ivNotificationRight = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationRight == null) {
        break missingId;
      }

      id = R.id.line;
      // line is looked up as a plain View, so a view of any class with this id satisfies the
      // check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_hand_upload_test;
      LinearLayout llHandUploadTest = ViewBindings.findChildViewById(rootView, id);
      if (llHandUploadTest == null) {
        break missingId;
      }

      id = R.id.ll_notification_bottom;
      LinearLayout llNotificationBottom = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationBottom == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      id = R.id.seek_bar_parent;
      LinearLayout seekBarParent = ViewBindings.findChildViewById(rootView, id);
      if (seekBarParent == null) {
        break missingId;
      }

      // The layout id here is top while the field is topText. Unlike the other fields, the field
      // name does not follow the id.
      id = R.id.top;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_canzhao;
      TextView tvCanzhao = ViewBindings.findChildViewById(rootView, id);
      if (tvCanzhao == null) {
        break missingId;
      }

      id = R.id.tv_notification_hint;
      TextView tvNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationHint == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameters one for one. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new PopupLayoutBinding((ConstraintLayout) rootView, base, btnOtherTest, btnSelfTest,
          headerBase, hintLayout, imgHead, imgVoice, ivNotificationLeft, ivNotificationRight, line,
          llHandUploadTest, llNotificationBottom, rlContainer, rlVoice, seekBarParent, topText, tv1,
          tvCanzhao, tvNotificationHint, tvTips, tvTop, tvVoice);
    }
    // Example: if every view through seek_bar_parent is found but top is absent, the break leaves
    // id equal to R.id.top. The message then names top, even though the field is called topText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
