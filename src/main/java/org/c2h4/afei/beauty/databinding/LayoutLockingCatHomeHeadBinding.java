/*
 * Gives typed access to the child views of the layout_locking_cat_home_head layout. Callers get an
 * instance from either inflate method, which inflates the layout and hands the root to bind, or by
 * passing an already inflated root straight to bind. bind looks up eighteen required children by
 * id in a fixed order and builds the holder only when all are present. The first one missing ends
 * the lookup with a NullPointerException naming its resource.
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
import org.c2h4.afei.beauty.minemodule.cat.CatCircleImage;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutLockingCatHomeHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View catClick;

  @NonNull
  public final GifImageView gifCat;

  /**
   * Typed as CatCircleImage, and the generic lookup in bind casts to this type on assignment. A
   * different widget under id iv_avatar therefore fails there with a ClassCastException rather
   * than the missing-view NullPointerException.
   */
  @NonNull
  public final CatCircleImage ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDegreeLevel;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivUnlock;

  @NonNull
  public final LinearLayout llEditContainer;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final RelativeLayout rlLove;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvNickAge;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnderstandDesc;

  @NonNull
  public final RelativeLayout understandDegreeContainer;

  /**
   * Does no checks of its own because bind passes only views it has already found. The argument
   * order has to match the call in bind, since many neighbouring parameters share a type and a
   * swap would still compile.
   */
  private LayoutLockingCatHomeHeadBinding(@NonNull RelativeLayout rootView, @NonNull View catClick,
      @NonNull GifImageView gifCat, @NonNull CatCircleImage ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivDegreeLevel, @NonNull ImageView ivLock, @NonNull ImageView ivUnlock,
      @NonNull LinearLayout llEditContainer, @NonNull LinearLayout llNick,
      @NonNull RelativeLayout rlLock, @NonNull RelativeLayout rlLove, @NonNull TextView tvLock,
      @NonNull TextView tvNickAge, @NonNull TextView tvNickName, @NonNull TextView tvTag,
      @NonNull TextView tvTip, @NonNull TextView tvUnderstandDesc,
      @NonNull RelativeLayout understandDegreeContainer) {
    this.rootView = rootView;
    this.catClick = catClick;
    this.gifCat = gifCat;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivDegreeLevel = ivDegreeLevel;
    this.ivLock = ivLock;
    this.ivUnlock = ivUnlock;
    this.llEditContainer = llEditContainer;
    this.llNick = llNick;
    this.rlLock = rlLock;
    this.rlLove = rlLove;
    this.tvLock = tvLock;
    this.tvNickAge = tvNickAge;
    this.tvNickName = tvNickName;
    this.tvTag = tvTag;
    this.tvTip = tvTip;
    this.tvUnderstandDesc = tvUnderstandDesc;
    this.understandDegreeContainer = understandDegreeContainer;
  }

  /**
   * Declared with RelativeLayout, narrower than the View the interface declares, so callers can
   * use RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLockingCatHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLockingCatHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it yet; attachment is left to the caller's flag below.
    View root = inflater.inflate(R.layout.layout_locking_cat_home_head, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLockingCatHomeHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. Example:
    // if cat_click and gif_cat resolve but iv_avatar does not, id is R.id.iv_avatar at the break,
    // the fifteen later lookups never run, and only iv_avatar is reported.
    missingId: {
      id = R.id.cat_click;
      // findChildViewById returns null when no view under rootView carries the id, which is what
      // each null check relies on.
      View catClick = ViewBindings.findChildViewById(rootView, id);
      if (catClick == null) {
        break missingId;
      }

      id = R.id.gif_cat;
      GifImageView gifCat = ViewBindings.findChildViewById(rootView, id);
      if (gifCat == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CatCircleImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_degree_level;
      ImageView ivDegreeLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivDegreeLevel == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_unlock;
      ImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.ll_edit_container;
      LinearLayout llEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEditContainer == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.rl_lock;
      RelativeLayout rlLock = ViewBindings.findChildViewById(rootView, id);
      if (rlLock == null) {
        break missingId;
      }

      id = R.id.rl_love;
      RelativeLayout rlLove = ViewBindings.findChildViewById(rootView, id);
      if (rlLove == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_nick_age;
      TextView tvNickAge = ViewBindings.findChildViewById(rootView, id);
      if (tvNickAge == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_understand_desc;
      TextView tvUnderstandDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstandDesc == null) {
        break missingId;
      }

      id = R.id.understand_degree_container;
      RelativeLayout understandDegreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (understandDegreeContainer == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // even when every child was found.
      return new LayoutLockingCatHomeHeadBinding((RelativeLayout) rootView, catClick, gifCat,
          ivAvatar, ivBg, ivDegreeLevel, ivLock, ivUnlock, llEditContainer, llNick, rlLock, rlLove,
          tvLock, tvNickAge, tvNickName, tvTag, tvTip, tvUnderstandDesc, understandDegreeContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
