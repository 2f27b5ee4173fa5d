/*
 * Binds the layout layout_used_product_head_view, which has a RelativeLayout root and twenty child
 * views: five images, a LinearLayout, two ViewFlippers, a nested RelativeLayout, three
 * ShadowLayouts, a TagsGroup and seven text views. inflate builds the tree and passes it to bind.
 * bind resolves every child by ID in a fixed sequence and builds the binding only after all twenty
 * are found. The first absent child ends the search and produces a NullPointerException carrying
 * that child's resource name, so no binding with a null field can be created.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.floattingtag.TagsGroup;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

public final class LayoutUsedProductHeadViewBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and bind sets it by casting the view passed in.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final ImageView loveImage;

  @NonNull
  public final ImageView loveLockImage;

  @NonNull
  public final ImageView summaryImage;

  @NonNull
  public final ImageView summaryLockImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ViewFlipper loveFlipper;

  @NonNull
  public final ViewFlipper summaryFlipper;

  /**
   * Found by lookup beneath the root, so it is a different view from root even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout cardContainer;

  /**
   * Three separate fields because bind looks up three distinct IDs, shadow_container1 to
   * shadow_container3, and each one is required.
   */
  @NonNull
  public final ShadowLayout shadowContainer1;

  @NonNull
  public final ShadowLayout shadowContainer2;

  @NonNull
  public final ShadowLayout shadowContainer3;

  @NonNull
  public final TagsGroup tagsGroup;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView loveText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView rmbText;

  @NonNull
  public final TextView summaryText;

  /**
   * Private so that instances come only from bind, after each of the twenty lookups has returned a
   * non-null view.
   */
  private LayoutUsedProductHeadViewBinding(@NonNull RelativeLayout root,
      @NonNull ImageView circleImage, @NonNull ImageView loveImage,
      @NonNull ImageView loveLockImage, @NonNull ImageView summaryImage,
      @NonNull ImageView summaryLockImage, @NonNull LinearLayout containerLayout,
      @NonNull ViewFlipper loveFlipper, @NonNull ViewFlipper summaryFlipper,
      @NonNull RelativeLayout cardContainer, @NonNull ShadowLayout shadowContainer1,
      @NonNull ShadowLayout shadowContainer2, @NonNull ShadowLayout shadowContainer3,
      @NonNull TagsGroup tagsGroup, @NonNull TextView descText, @NonNull TextView loveText,
      @NonNull TextView nameText, @NonNull TextView numText, @NonNull TextView priceText,
      @NonNull TextView rmbText, @NonNull TextView summaryText) {
    this.root = root;
    this.circleImage = circleImage;
    this.loveImage = loveImage;
    this.loveLockImage = loveLockImage;
    this.summaryImage = summaryImage;
    this.summaryLockImage = summaryLockImage;
    this.containerLayout = containerLayout;
    this.loveFlipper = loveFlipper;
    this.summaryFlipper = summaryFlipper;
    this.cardContainer = cardContainer;
    this.shadowContainer1 = shadowContainer1;
    this.shadowContainer2 = shadowContainer2;
    this.shadowContainer3 = shadowContainer3;
    this.tagsGroup = tagsGroup;
    this.descText = descText;
    this.loveText = loveText;
    this.nameText = nameText;
    this.numText = numText;
    this.priceText = priceText;
    this.rmbText = rmbText;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutUsedProductHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters derived from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsedProductHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_used_product_head_view, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsedProductHeadViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the ID that was not found.
    int id;
    // A break from any check skips the constructor call and falls through to the throw. Because
    // lookups run top to bottom, if both tv_price and tv_rmb are absent, tv_price is the one
    // reported.
    missingId: {
      id = R.id.iv_circle;
      // findChildViewById searches below rootView's children and yields null when the ID is
      // absent. Its generic return takes the variable's type, so a view of another class under
      // this ID fails with ClassCastException.
      ImageView circleImage = ViewBindings.findChildViewById(rootView, id);
      if (circleImage == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView loveImage = ViewBindings.findChildViewById(rootView, id);
      if (loveImage == null) {
        break missingId;
      }

      id = R.id.iv_love_lock;
      ImageView loveLockImage = ViewBindings.findChildViewById(rootView, id);
      if (loveLockImage == null) {
        break missingId;
      }

      id = R.id.iv_summary;
      ImageView summaryImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryImage == null) {
        break missingId;
      }

      id = R.id.iv_summary_lock;
      ImageView summaryLockImage = ViewBindings.findChildViewById(rootView, id);
      if (summaryLockImage == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.marquee_love_viewFlipper;
      // The two flippers are told apart only by their IDs, marquee_love_viewFlipper and
      // marquee_summary_viewFlipper; exchanging these IDs in the lookups would exchange the fields
      // with no error.
      ViewFlipper loveFlipper = ViewBindings.findChildViewById(rootView, id);
      if (loveFlipper == null) {
        break missingId;
      }

      id = R.id.marquee_summary_viewFlipper;
      ViewFlipper summaryFlipper = ViewBindings.findChildViewById(rootView, id);
      if (summaryFlipper == null) {
        break missingId;
      }

      id = R.id.rl_card_container;
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.shadow_container1;
      ShadowLayout shadowContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer1 == null) {
        break missingId;
      }

      id = R.id.shadow_container2;
      ShadowLayout shadowContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer2 == null) {
        break missingId;
      }

      id = R.id.shadow_container3;
      ShadowLayout shadowContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowContainer3 == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      TagsGroup tagsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagsGroup == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TextView loveText = ViewBindings.findChildViewById(rootView, id);
      if (loveText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView rmbText = ViewBindings.findChildViewById(rootView, id);
      if (rmbText == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the bound view is not a RelativeLayout,
      // even after all lookups succeed.
      return new LayoutUsedProductHeadViewBinding((RelativeLayout) rootView, circleImage, loveImage,
          loveLockImage, summaryImage, summaryLockImage, containerLayout, loveFlipper,
          summaryFlipper, cardContainer, shadowContainer1, shadowContainer2, shadowContainer3,
          tagsGroup, descText, loveText, nameText, numText, priceText, rmbText, summaryText);
    }
    // getResourceName converts the stored ID into a name such as package:id/tagGroup for the
    // message, which can be matched against the layout more easily than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
