/*
 * Binds the layout layout_used_product_item, a RelativeLayout root with eleven required children:
 * two images, three LinearLayouts, a rating bar and five text views. inflate creates the tree and
 * defers to bind. bind finds each child by ID and constructs the binding only when none is
 * missing; otherwise it throws a NullPointerException naming the first absent ID. Every public
 * field is therefore non-null on any instance returned.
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

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.c2h4.afei.beauty.R;

public final class LayoutUsedProductItemBinding implements ViewBinding {
  /**
   * Root of the item view, returned by getRoot and obtained in bind by casting the bound view.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout rateContainer;

  /**
   * Looked up under R.id.rateBar; a view with that ID that is not a MaterialRatingBar fails the
   * implicit cast in bind.
   */
  @NonNull
  public final MaterialRatingBar rateBar;

  @NonNull
  public final TextView buyBackText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView likeNumText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rateText;

  /**
   * Private so that instances come only from bind, after every argument has been checked against
   * null.
   */
  private LayoutUsedProductItemBinding(@NonNull RelativeLayout root, @NonNull ImageView likeImage,
      @NonNull ImageView productImage, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout likeLayout, @NonNull LinearLayout rateContainer,
      @NonNull MaterialRatingBar rateBar, @NonNull TextView buyBackText, @NonNull TextView descText,
      @NonNull TextView likeNumText, @NonNull TextView nameText, @NonNull TextView rateText) {
    this.root = root;
    this.likeImage = likeImage;
    this.productImage = productImage;
    this.containerLayout = containerLayout;
    this.likeLayout = likeLayout;
    this.rateContainer = rateContainer;
    this.rateBar = rateBar;
    this.buyBackText = buyBackText;
    this.descText = descText;
    this.likeNumText = likeNumText;
    this.nameText = nameText;
    this.rateText = rateText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutUsedProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsedProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for parent while the attach step
    // stays under the flag below; with attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.layout_used_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsedProductItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, when a check breaks out, it identifies the missing
    // child.
    int id;
    // Each failed check breaks out of this block and skips the return. Lookups run in field order,
    // so if both iv_like and tv_rate are absent, iv_like is the one reported.
    missingId: {
      id = R.id.iv_like;
      // findChildViewById looks only beneath rootView's children and returns null rather than
      // throwing when the ID is not found.
      ImageView likeImage = ViewBindings.findChildViewById(rootView, id);
      if (likeImage == null) {
        break missingId;
      }

      id = R.id.iv_pdt;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.ll_rate_container;
      LinearLayout rateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateContainer == null) {
        break missingId;
      }

      id = R.id.rateBar;
      MaterialRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.tv_buy_back;
      TextView buyBackText = ViewBindings.findChildViewById(rootView, id);
      if (buyBackText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView likeNumText = ViewBindings.findChildViewById(rootView, id);
      if (likeNumText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root is another type, even
      // after every lookup succeeded.
      return new LayoutUsedProductItemBinding((RelativeLayout) rootView, likeImage, productImage,
          containerLayout, likeLayout, rateContainer, rateBar, buyBackText, descText, likeNumText,
          nameText, rateText);
    }
    // The ID is turned into its resource name, for example package:id/tv_like_num if that lookup
    // failed, and appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
