/*
 * Binds the layout_custom_detail_medical_item resource: a RelativeLayout root with an ImageView, a
 * SelectableRoundedImageView and three TextViews. inflate produces the tree, attaches it only when
 * asked, and then calls bind. bind resolves all five child ids in a fixed order and either returns
 * an instance holding every one of them or throws for the first id that has no view.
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
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutCustomDetailMedicalItemBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts its argument to RelativeLayout, so a different root
   * class throws a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvice;

  @NonNull
  public final SelectableRoundedImageView logo;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMatchAdvice;

  @NonNull
  public final TextView tvName;

  private LayoutCustomDetailMedicalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdvice, @NonNull SelectableRoundedImageView logo,
      @NonNull TextView tvContent, @NonNull TextView tvMatchAdvice, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdvice = ivAdvice;
    this.logo = logo;
    this.tvContent = tvContent;
    this.tvMatchAdvice = tvMatchAdvice;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDetailMedicalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Called with no parent: the root's layout parameters are not resolved against a container,
    // and attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDetailMedicalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off in the inflater so that root is the layout's own view; with it on, the
    // parent would be returned and passed to bind instead.
    View root = inflater.inflate(R.layout.layout_custom_detail_medical_item, parent, false);
    // parent has to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDetailMedicalItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Order of lookups: iv_advice, logo, tv_content, tv_match_advice, tv_name. Each one sets id
    // before searching, so a break always leaves id on the view not found.
    missingId: {
      id = R.id.iv_advice;
      ImageView ivAdvice = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvice == null) {
        break missingId;
      }

      id = R.id.logo;
      // The SelectableRoundedImageView type comes only from this assignment. A different view
      // class under logo throws a ClassCastException here instead of reaching the missing-view
      // path.
      SelectableRoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_match_advice;
      TextView tvMatchAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchAdvice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutCustomDetailMedicalItemBinding((RelativeLayout) rootView, ivAdvice, logo,
          tvContent, tvMatchAdvice, tvName);
    }
    // Example: if the first three views exist but tv_match_advice does not, id equals
    // R.id.tv_match_advice, and tv_name is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
