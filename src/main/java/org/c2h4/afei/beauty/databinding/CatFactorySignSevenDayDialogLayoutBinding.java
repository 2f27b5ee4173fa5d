/*
 * Binds the cat_factory_sign_seven_day_dialog_layout tree, a RelativeLayout root holding two
 * ImageViews and two TextViews, to final fields. inflate creates the tree, optionally adds it to a
 * parent, and then hands it to bind. bind resolves the four IDs under the root and throws a
 * NullPointerException naming the first one it cannot find.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class CatFactorySignSevenDayDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound to R.id.iv_food.
   */
  @NonNull
  public final ImageView foodImage;

  /**
   * Bound to R.id.iv_ration.
   */
  @NonNull
  public final ImageView rationImage;

  /**
   * Bound to R.id.tv_des_title.
   */
  @NonNull
  public final TextView desTitle;

  /**
   * Bound to R.id.tv_receive_content.
   */
  @NonNull
  public final TextView receiveContent;

  private CatFactorySignSevenDayDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView foodImage, @NonNull ImageView rationImage, @NonNull TextView desTitle,
      @NonNull TextView receiveContent) {
    this.rootView = rootView;
    this.foodImage = foodImage;
    this.rationImage = rationImage;
    this.desTitle = desTitle;
    this.receiveContent = receiveContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatFactorySignSevenDayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFactorySignSevenDayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only informs layout params; addView below does
    // the attaching and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.cat_factory_sign_seven_day_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatFactorySignSevenDayDialogLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // IDs are checked in the order iv_food, iv_ration, tv_des_title, tv_receive_content. If only
    // tv_des_title is absent, the first two lookups pass and the message names tv_des_title.
    missingId: {
      id = R.id.iv_food;
      ImageView foodImage = ViewBindings.findChildViewById(rootView, id);
      if (foodImage == null) {
        break missingId;
      }

      id = R.id.iv_ration;
      ImageView rationImage = ViewBindings.findChildViewById(rootView, id);
      if (rationImage == null) {
        break missingId;
      }

      id = R.id.tv_des_title;
      TextView desTitle = ViewBindings.findChildViewById(rootView, id);
      if (desTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_content;
      TextView receiveContent = ViewBindings.findChildViewById(rootView, id);
      if (receiveContent == null) {
        break missingId;
      }

      return new CatFactorySignSevenDayDialogLayoutBinding((RelativeLayout) rootView, foodImage,
          rationImage, desTitle, receiveContent);
    }
    // id still holds the value assigned just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
