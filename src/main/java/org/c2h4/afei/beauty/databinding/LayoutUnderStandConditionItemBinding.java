/*
 * Binds layout_under_stand_condition_item, a LinearLayout root with an image button and two text
 * views. Both inflate overloads end in bind, which finds the image and the two texts by id and
 * throws, naming the first missing one. llContent is not looked up: it is the root itself, so
 * getRoot() and llContent return the same object.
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

public final class LayoutUnderStandConditionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivButton;

  /**
   * Refers to the same view as rootView; see bind.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutUnderStandConditionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivButton, @NonNull LinearLayout llContent, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivButton = ivButton;
    this.llContent = llContent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnderStandConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnderStandConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the item root. Attaching is done afterwards, only on
    // request, and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_under_stand_condition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnderStandConditionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.ViewIds.iv_button;
      ImageView ivButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      // The root is reused here instead of a lookup, so this step cannot fail and leaves id
      // unchanged. findChildViewById searches only below the root and would not find it.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.ViewIds.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as llContent.
      return new LayoutUnderStandConditionItemBinding((LinearLayout) rootView, ivButton, llContent,
          tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
