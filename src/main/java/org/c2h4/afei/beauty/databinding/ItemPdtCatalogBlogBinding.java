/*
 * Binds the 24 child views of the item_pdt_catalog_blog layout to typed fields: layout containers,
 * two guidelines, image views including a circular avatar, a MaterialRatingBar, a RecyclerView and
 * text views. inflate creates the view tree, and bind walks a fixed list of IDs in the same order
 * the fields are declared, keeping each found view in a local variable. Only when every lookup
 * succeeds does bind call the private constructor, which copies the views into final fields. A
 * missing ID aborts the whole bind with an exception naming that ID, so a partly filled binding
 * object is never returned.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

/**
 * Instances are fixed holders: every field is final and set once in the constructor, and none can
 * be null because bind rejects absent views before construction.
 */
public final class ItemPdtCatalogBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clTaobao;

  /**
   * Guidelines are looked up and required like visible views, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline glTitleLeft;

  @NonNull
  public final Guideline glTitleRight;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivNavTaobao;

  @NonNull
  public final ShapeableImageView ivPdtMain;

  @NonNull
  public final ShapeableImageView ivTaobao;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llCheckCommon;

  @NonNull
  public final LinearLayout llRateCount;

  @NonNull
  public final LinearLayout llTaobao;

  @NonNull
  public final MaterialRatingBar rateBar;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCheckCommon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNavTaobao;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRateCount;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTaobao;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances only come from bind, which has already checked every
   * argument for null. Parameters follow the same order as the fields.
   */
  private ItemPdtCatalogBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clTaobao,
      @NonNull Guideline glTitleLeft, @NonNull Guideline glTitleRight,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivNavTaobao,
      @NonNull ShapeableImageView ivPdtMain, @NonNull ShapeableImageView ivTaobao,
      @NonNull ImageView ivVip, @NonNull LinearLayout llCheckCommon,
      @NonNull LinearLayout llRateCount, @NonNull LinearLayout llTaobao,
      @NonNull MaterialRatingBar rateBar, @NonNull RecyclerView rvImage,
      @NonNull TextView tvCheckCommon, @NonNull TextView tvContent, @NonNull TextView tvDesc,
      @NonNull TextView tvNavTaobao, @NonNull TextView tvNickname, @NonNull TextView tvPrice,
      @NonNull TextView tvRateCount, @NonNull TextView tvScore, @NonNull TextView tvTaobao,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.clTaobao = clTaobao;
    this.glTitleLeft = glTitleLeft;
    this.glTitleRight = glTitleRight;
    this.ivAvatar = ivAvatar;
    this.ivNavTaobao = ivNavTaobao;
    this.ivPdtMain = ivPdtMain;
    this.ivTaobao = ivTaobao;
    this.ivVip = ivVip;
    this.llCheckCommon = llCheckCommon;
    this.llRateCount = llRateCount;
    this.llTaobao = llTaobao;
    this.rateBar = rateBar;
    this.rvImage = rvImage;
    this.tvCheckCommon = tvCheckCommon;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvNavTaobao = tvNavTaobao;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvRateCount = tvRateCount;
    this.tvScore = tvScore;
    this.tvTaobao = tvTaobao;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdtCatalogBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdtCatalogBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater: parent only supplies layout params here.
    // Attaching happens on the next lines, which dereference parent.
    View root = inflater.inflate(R.layout.item_pdt_catalog_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdtCatalogBlogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the code after the block can still read the
    // last ID tried.
    int id;
    // The labeled block acts as a single exit for all 24 checks. Any break skips the constructor
    // and falls through to the exception below.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.cl_taobao;
      ConstraintLayout clTaobao = ViewBindings.findChildViewById(rootView, id);
      if (clTaobao == null) {
        break missingId;
      }

      id = R.id.gl_title_left;
      Guideline glTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (glTitleLeft == null) {
        break missingId;
      }

      id = R.id.gl_title_right;
      Guideline glTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (glTitleRight == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById is generic, so a view with this ID but of another class throws
      // ClassCastException at this assignment instead of taking the missing-ID path.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_nav_taobao;
      ImageView ivNavTaobao = ViewBindings.findChildViewById(rootView, id);
      if (ivNavTaobao == null) {
        break missingId;
      }

      id = R.id.iv_pdt_main;
      ShapeableImageView ivPdtMain = ViewBindings.findChildViewById(rootView, id);
      if (ivPdtMain == null) {
        break missingId;
      }

      id = R.id.iv_taobao;
      ShapeableImageView ivTaobao = ViewBindings.findChildViewById(rootView, id);
      if (ivTaobao == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_check_common;
      LinearLayout llCheckCommon = ViewBindings.findChildViewById(rootView, id);
      if (llCheckCommon == null) {
        break missingId;
      }

      id = R.id.ll_rate_count;
      LinearLayout llRateCount = ViewBindings.findChildViewById(rootView, id);
      if (llRateCount == null) {
        break missingId;
      }

      id = R.id.ll_taobao;
      LinearLayout llTaobao = ViewBindings.findChildViewById(rootView, id);
      if (llTaobao == null) {
        break missingId;
      }

      id = R.id.rateBar;
      MaterialRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_check_common;
      TextView tvCheckCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCommon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nav_taobao;
      TextView tvNavTaobao = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTaobao == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rate_count;
      TextView tvRateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCount == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_taobao;
      TextView tvTaobao = ViewBindings.findChildViewById(rootView, id);
      if (tvTaobao == null) {
        break missingId;
      }

      // tv_title is the last check, so reaching the return below means all 24 IDs were resolved.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up. A layout whose top element is not a
      // ConstraintLayout therefore throws ClassCastException here, after every child was found.
      return new ItemPdtCatalogBlogBinding((ConstraintLayout) rootView, clAvatar, clTaobao,
          glTitleLeft, glTitleRight, ivAvatar, ivNavTaobao, ivPdtMain, ivTaobao, ivVip,
          llCheckCommon, llRateCount, llTaobao, rateBar, rvImage, tvCheckCommon, tvContent, tvDesc,
          tvNavTaobao, tvNickname, tvPrice, tvRateCount, tvScore, tvTaobao, tvTitle);
    }
    // Suppose both tv_price and tv_title are absent. The search stops at tv_price and the message
    // names only that ID; once it is fixed, the next bind reports tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException with the resource name appended. Nothing in
    // this class catches it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
