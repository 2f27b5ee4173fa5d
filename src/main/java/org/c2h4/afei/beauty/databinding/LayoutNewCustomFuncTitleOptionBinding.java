/*
 * Binds the layout_new_custom_func_title_option layout, a ConstraintLayout row holding three
 * images, a linear layout and a text view. It can be inflated on its own.
 * LayoutNewCustomFuncTitleBinding also calls bind on each of its four included option views, so
 * these checks run once per row there.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutNewCustomFuncTitleOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private LayoutNewCustomFuncTitleOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivNo, @NonNull ImageView ivState,
      @NonNull LinearLayout linearLayout2, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivNo = ivNo;
    this.ivState = ivState;
    this.linearLayout2 = linearLayout2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCustomFuncTitleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent for layout parameters only. The root is attached when attachToParent is true,
   * and its children are then bound.
   */
  @NonNull
  public static LayoutNewCustomFuncTitleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_custom_func_title_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called both after inflation and by the parent binding for an included row. The ids are
   * searched only within rootView, so each of the four rows in the parent binds its own copies of
   * the same ids.
   */
  @NonNull
  public static LayoutNewCustomFuncTitleOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // Looked up under the id linearLayout2, which matches the field name.
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The row root must be a ConstraintLayout. When it is reached through the parent binding, a
      // wrong type there also throws from this cast.
      return new LayoutNewCustomFuncTitleOptionBinding((ConstraintLayout) rootView, ivBg, ivNo,
          ivState, linearLayout2, tvContent);
    }
    // A break lands here with id set to the first missing child of this row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
