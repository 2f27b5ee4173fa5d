/*
 * Binds cat_factory_sign_dialog_layout, a LinearLayout root with one ImageView and four TextViews.
 * inflate builds the view tree and defers to bind. bind looks up each child by id and constructs
 * the binding only when all five exist; otherwise it throws with the missing id's name.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class CatFactorySignDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the ids here: foodImage maps to iv_food, des to tv_des, num to tv_num
   * and receiveContent to tv_receive_content.
   */
  @NonNull
  public final ImageView foodImage;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView desTitle;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView receiveContent;

  /**
   * The constructor is private, so bind is the only way to obtain an instance, and it always has
   * every field set.
   */
  private CatFactorySignDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView foodImage, @NonNull TextView des, @NonNull TextView desTitle,
      @NonNull TextView num, @NonNull TextView receiveContent) {
    this.rootView = rootView;
    this.foodImage = foodImage;
    this.des = des;
    this.desTitle = desTitle;
    this.num = num;
    this.receiveContent = receiveContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatFactorySignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFactorySignDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from parent here. The explicit addView below does the attaching
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.cat_factory_sign_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatFactorySignDialogLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id.
    int id;
    // The five ids are tried in alphabetical order, starting with iv_food. If tv_des and tv_num
    // are both absent, the message names tv_des.
    missingId: {
      id = R.id.iv_food;
      ImageView foodImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (foodImage == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView des = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.tv_des_title;
      TextView desTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_receive_content;
      TextView receiveContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiveContent == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view error.
      return new CatFactorySignDialogLayoutBinding((LinearLayout) rootView, foodImage, des, desTitle,
          num, receiveContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
