/*
 * Binds the activity_auto_chat layout: a ConstraintLayout root holding a back icon, two
 * CropImageViews, a chat RecyclerView, a title, a ShadowLayout and a plain foreground View. Only
 * seven children are looked up by ID. The eighth field, clContent, is the root itself cast to
 * ConstraintLayout. The inflate overloads build the tree and delegate to bind, which builds the
 * binding only when all seven lookups succeed.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.qamodule.widget.CropImageView;

public final class ActivityAutoChatBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as clContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view in bind, not from a child lookup, so clContent and getRoot() return the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivBack;

  /**
   * Both header images use the module's CropImageView rather than a plain ImageView.
   */
  @NonNull
  public final CropImageView ivDecorate;

  @NonNull
  public final CropImageView ivHeader;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvTitle;

  /**
   * The background is a ShadowLayout, while the foreground vFg is bound only as a plain View.
   */
  @NonNull
  public final ShadowLayout vBg;

  @NonNull
  public final View vFg;

  private ActivityAutoChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivBack,
      @NonNull CropImageView ivDecorate, @NonNull CropImageView ivHeader,
      @NonNull RecyclerView rvChat, @NonNull TextView tvTitle, @NonNull ShadowLayout vBg,
      @NonNull View vFg) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivBack = ivBack;
    this.ivDecorate = ivDecorate;
    this.ivHeader = ivHeader;
    this.rvChat = rvChat;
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
  public static ActivityAutoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's ConstraintLayout root that bind
    // expects.
    View root = inflater.inflate(R.layout.activity_auto_chat, parent, false);
    if (attachToParent) {
      // parent is dereferenced when attachToParent is true, so it must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoChatBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The root is cast before any lookup runs, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-ID check.
    missingId: {
      // No findChildViewById call for clContent, so it cannot be reported as missing; it is always
      // the root.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Seven lookups follow in order: iv_back, iv_decorate, iv_header, rv_chat, tv_title, v_bg,
      // v_fg. For example, if iv_header and v_fg are both missing, the message names iv_header.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ShadowLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_fg;
      View vFg = ViewBindings.findChildViewById(rootView, id);
      if (vFg == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as clContent, so both fields refer to
      // the same view.
      return new ActivityAutoChatBinding((ConstraintLayout) rootView, clContent, ivBack, ivDecorate,
          ivHeader, rvChat, tvTitle, vBg, vFg);
    }
    // Reached only from a break, with id set to the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
