/*
 * Gives typed access to the views of the dialog_generate_long_pic_panel layout: a header image,
 * five LinearLayouts, an inner RelativeLayout and sixteen TextViews under a RelativeLayout root.
 * Either inflate overload produces the tree and passes it to bind. bind checks every child in a
 * fixed order and builds the object only when all twenty-three are present. If any lookup fails,
 * it stops there and throws an exception naming that single id, so later missing ids stay
 * unreported until the earlier ones exist. Unlike several sibling layouts, the root is not also
 * exposed as a field and is reachable only through getRoot().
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

public final class DialogGenerateLongPicPanelBinding implements ViewBinding {
  /**
   * The outer RelativeLayout; it is set from the view bind received and is distinct from
   * rlContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llShareBottom;

  @NonNull
  public final LinearLayout llShareTop;

  /**
   * A RelativeLayout found by id below the root; it is not the root itself.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAcne;

  @NonNull
  public final TextView tvBlackEye;

  @NonNull
  public final TextView tvBlackHead;

  @NonNull
  public final TextView tvEgg;

  @NonNull
  public final TextView tvPore;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvSensibility;

  @NonNull
  public final TextView tvShareCard;

  @NonNull
  public final TextView tvShareQq;

  @NonNull
  public final TextView tvShareQqHome;

  @NonNull
  public final TextView tvShareWeibo;

  @NonNull
  public final TextView tvShareWeixin;

  @NonNull
  public final TextView tvShareWeixinCircle;

  @NonNull
  public final TextView tvSkinAge;

  @NonNull
  public final TextView tvSkinColor;

  @NonNull
  public final TextView tvSkinOil;

  /**
   * Takes twenty-four views, sixteen of them TextViews in a row. Because they share one type,
   * swapping two arguments would still compile but leave fields pointing at the wrong views, so
   * the call in bind must keep this exact order.
   */
  private DialogGenerateLongPicPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHeader, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llShareBottom,
      @NonNull LinearLayout llShareTop, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvAcne, @NonNull TextView tvBlackEye, @NonNull TextView tvBlackHead,
      @NonNull TextView tvEgg, @NonNull TextView tvPore, @NonNull TextView tvResultTitle,
      @NonNull TextView tvSensibility, @NonNull TextView tvShareCard, @NonNull TextView tvShareQq,
      @NonNull TextView tvShareQqHome, @NonNull TextView tvShareWeibo,
      @NonNull TextView tvShareWeixin, @NonNull TextView tvShareWeixinCircle,
      @NonNull TextView tvSkinAge, @NonNull TextView tvSkinColor, @NonNull TextView tvSkinOil) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.llSelectAll = llSelectAll;
    this.llShareBottom = llShareBottom;
    this.llShareTop = llShareTop;
    this.rlContent = rlContent;
    this.tvAcne = tvAcne;
    this.tvBlackEye = tvBlackEye;
    this.tvBlackHead = tvBlackHead;
    this.tvEgg = tvEgg;
    this.tvPore = tvPore;
    this.tvResultTitle = tvResultTitle;
    this.tvSensibility = tvSensibility;
    this.tvShareCard = tvShareCard;
    this.tvShareQq = tvShareQq;
    this.tvShareQqHome = tvShareQqHome;
    this.tvShareWeibo = tvShareWeibo;
    this.tvShareWeixin = tvShareWeixin;
    this.tvShareWeixinCircle = tvShareWeixinCircle;
    this.tvSkinAge = tvSkinAge;
    this.tvSkinColor = tvSkinColor;
    this.tvSkinOil = tvSkinOil;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which is the layout root when created through inflate.
    return rootView;
  }

  @NonNull
  public static DialogGenerateLongPicPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree whose root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenerateLongPicPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_generate_long_pic_panel, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenerateLongPicPanelBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor and falls through to the exception, with id
    // naming the lookup that failed.
    missingId: {
      // The lookup order follows the fields as declared, and it decides which id is reported. For
      // example, if tv_share_weibo and tv_skin_oil are both missing, the message names only
      // tv_share_weibo; tv_skin_oil is reported once tv_share_weibo exists.
      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_share_bottom;
      LinearLayout llShareBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShareBottom == null) {
        break missingId;
      }

      id = R.id.ll_share_top;
      LinearLayout llShareTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShareTop == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // A view with this id that is not a RelativeLayout throws ClassCastException here instead of
      // producing the missing-view message.
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_acne;
      TextView tvAcne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcne == null) {
        break missingId;
      }

      id = R.id.tv_black_eye;
      TextView tvBlackEye = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlackEye == null) {
        break missingId;
      }

      id = R.id.tv_black_head;
      TextView tvBlackHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlackHead == null) {
        break missingId;
      }

      id = R.id.tv_egg;
      TextView tvEgg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEgg == null) {
        break missingId;
      }

      id = R.id.tv_pore;
      TextView tvPore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPore == null) {
        break missingId;
      }

      id = R.id.tv_result_title;
      TextView tvResultTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_sensibility;
      TextView tvSensibility = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSensibility == null) {
        break missingId;
      }

      id = R.id.tv_share_card;
      TextView tvShareCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareCard == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView tvShareQq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_qq_home;
      TextView tvShareQqHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareQqHome == null) {
        break missingId;
      }

      id = R.id.tv_share_weibo;
      TextView tvShareWeibo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeibo == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin;
      TextView tvShareWeixin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeixin == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin_circle;
      TextView tvShareWeixinCircle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareWeixinCircle == null) {
        break missingId;
      }

      id = R.id.tv_skin_age;
      TextView tvSkinAge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkinAge == null) {
        break missingId;
      }

      id = R.id.tv_skin_color;
      TextView tvSkinColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkinColor == null) {
        break missingId;
      }

      id = R.id.tv_skin_oil;
      TextView tvSkinOil = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkinOil == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child has been found, so a root
      // of the wrong class fails at this point.
      return new DialogGenerateLongPicPanelBinding((RelativeLayout) rootView, ivHeader, llLeft,
          llRight, llSelectAll, llShareBottom, llShareTop, rlContent, tvAcne, tvBlackEye, tvBlackHead,
          tvEgg, tvPore, tvResultTitle, tvSensibility, tvShareCard, tvShareQq, tvShareQqHome,
          tvShareWeibo, tvShareWeixin, tvShareWeixinCircle, tvSkinAge, tvSkinColor, tvSkinOil);
    }
    // getResourceName turns the id still held in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
