/*
 * Binds the cat_grade_privilege_item_layout tree, a LinearLayout root holding two ImageViews and
 * two TextViews, to final fields. inflate builds the tree, optionally adds it to a parent, and
 * passes it to bind. bind resolves the four IDs under the root and either returns a fully
 * populated instance or throws a NullPointerException naming the first ID it could not find.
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

public final class CatGradePrivilegeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.image_icon.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Bound to R.id.image_new.
   */
  @NonNull
  public final ImageView newImage;

  /**
   * Bound to R.id.tv_content.
   */
  @NonNull
  public final TextView contentText;

  /**
   * Bound to R.id.tv_title.
   */
  @NonNull
  public final TextView titleText;

  private CatGradePrivilegeItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull ImageView newImage, @NonNull TextView contentText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.newImage = newImage;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatGradePrivilegeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatGradePrivilegeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only informs layout params; addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cat_grade_privilege_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatGradePrivilegeItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // IDs are checked in the order image_icon, image_new, tv_content, tv_title. If only tv_content
    // and tv_title are missing, tv_content is the one reported.
    missingId: {
      id = R.id.image_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_new;
      ImageView newImage = ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new CatGradePrivilegeItemLayoutBinding((LinearLayout) rootView, iconImage, newImage,
          contentText, titleText);
    }
    // id holds the value set just before the failed lookup, and getResourceName gives its readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
