/*
 * Gives typed access to the views of the item_pdt_catalog_user layout. Either inflate overload
 * builds the layout and passes its root to bind, or a caller hands an already inflated root
 * straight to bind. bind looks up nineteen child views by id and gives them, with the root, to the
 * private constructor. The resulting object holds only these final references and never changes
 * them. If any id is absent from the root's descendants, or the root is not a ConstraintLayout,
 * bind throws and no binding is created.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.DanmakuView;
import org.c2h4.afei.beauty.widgets.shadow.RoundShadowLayout;

public final class ItemPdtCatalogUserBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; each public field below holds a
   * view that bind found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTaobao;

  @NonNull
  public final DanmakuView dvFloat;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNavTaobao;

  @NonNull
  public final ShapeableImageView ivPdtMain;

  @NonNull
  public final ShapeableImageView ivTaobao;

  @NonNull
  public final LinearLayout llRateCount;

  @NonNull
  public final LinearLayout llTaobao;

  @NonNull
  public final MaterialRatingBar rateBar;

  @NonNull
  public final RoundShadowLayout roundShadowLayout;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final RecyclerView rvStack;

  @NonNull
  public final TextView tvBackNum;

  @NonNull
  public final TextView tvNavTaobao;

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
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ItemPdtCatalogUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTaobao, @NonNull DanmakuView dvFloat, @NonNull ImageView ivMore,
      @NonNull ImageView ivNavTaobao, @NonNull ShapeableImageView ivPdtMain,
      @NonNull ShapeableImageView ivTaobao, @NonNull LinearLayout llRateCount,
      @NonNull LinearLayout llTaobao, @NonNull MaterialRatingBar rateBar,
      @NonNull RoundShadowLayout roundShadowLayout, @NonNull RecyclerView rvAvatar,
      @NonNull RecyclerView rvStack, @NonNull TextView tvBackNum, @NonNull TextView tvNavTaobao,
      @NonNull TextView tvPrice, @NonNull TextView tvRateCount, @NonNull TextView tvScore,
      @NonNull TextView tvTaobao, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTaobao = clTaobao;
    this.dvFloat = dvFloat;
    this.ivMore = ivMore;
    this.ivNavTaobao = ivNavTaobao;
    this.ivPdtMain = ivPdtMain;
    this.ivTaobao = ivTaobao;
    this.llRateCount = llRateCount;
    this.llTaobao = llTaobao;
    this.rateBar = rateBar;
    this.roundShadowLayout = roundShadowLayout;
    this.rvAvatar = rvAvatar;
    this.rvStack = rvStack;
    this.tvBackNum = tvBackNum;
    this.tvNavTaobao = tvNavTaobao;
    this.tvPrice = tvPrice;
    this.tvRateCount = tvRateCount;
    this.tvScore = tvScore;
    this.tvTaobao = tvTaobao;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent to become
   * LayoutParams are dropped; the three-argument form keeps them.
   */
  @NonNull
  public static ItemPdtCatalogUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdtCatalogUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here but still gets parent, which lets it build LayoutParams for
    // the root from the layout. Attaching, when wanted, is done by addView below. RecyclerView
    // adapters should pass false, since the RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.item_pdt_catalog_user, parent, false);
    // parent is dereferenced only on this branch, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view in a fixed order and stops at the first missing one. For example,
   * if cl_taobao is found but dv_float is not, the break at that check leaves id equal to
   * R.id.dv_float, and the exception names that id rather than any later one.
   */
  @NonNull
  public static ItemPdtCatalogUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the code after this labeled block; the block itself can
    // only be left by a break or by the return.
    missingId: {
      id = R.id.cl_taobao;
      // findChildViewById searches under the root, not the root itself. The generic result is cast
      // to the declared type on assignment, so a view of another class under this id raises
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clTaobao = ViewBindings.findChildViewById(rootView, id);
      if (clTaobao == null) {
        break missingId;
      }

      id = R.id.dv_float;
      DanmakuView dvFloat = ViewBindings.findChildViewById(rootView, id);
      if (dvFloat == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.roundShadowLayout;
      RoundShadowLayout roundShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundShadowLayout == null) {
        break missingId;
      }

      id = R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = R.id.rv_stack;
      RecyclerView rvStack = ViewBindings.findChildViewById(rootView, id);
      if (rvStack == null) {
        break missingId;
      }

      id = R.id.tv_back_num;
      TextView tvBackNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNum == null) {
        break missingId;
      }

      id = R.id.tv_nav_taobao;
      TextView tvNavTaobao = ViewBindings.findChildViewById(rootView, id);
      if (tvNavTaobao == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other root
      // fails here with ClassCastException even after all nineteen lookups succeed.
      return new ItemPdtCatalogUserBinding((ConstraintLayout) rootView, clTaobao, dvFloat, ivMore,
          ivNavTaobao, ivPdtMain, ivTaobao, llRateCount, llTaobao, rateBar, roundShadowLayout,
          rvAvatar, rvStack, tvBackNum, tvNavTaobao, tvPrice, tvRateCount, tvScore, tvTaobao,
          tvTitle);
    }
    // Converts the failing id to its full package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
