/*
 * Binds the layout_custom_medical_head resource: a LinearLayout root with an ImageView and a
 * content TextView. inflate creates the tree, attaches it only on request, and delegates to bind.
 * bind resolves iv_cat and then tv_content, and returns an instance only when both are present.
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

public final class LayoutCustomMedicalHeadBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts the view it is given to LinearLayout, so a root of
   * another class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final TextView tvContent;

  private LayoutCustomMedicalHeadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCat,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCat = ivCat;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMedicalHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters on the resource's root are not resolved, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMedicalHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here so that the returned view is the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.layout_custom_medical_head, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMedicalHeadBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The two lookups share id. Whichever is missing first leaves the block with id equal to its
    // own id.
    missingId: {
      id = R.id.iv_cat;
      ImageView ivCat = ViewBindings.findChildViewById(rootView, id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutCustomMedicalHeadBinding((LinearLayout) rootView, ivCat, tvContent);
    }
    // Example: if iv_cat is found but tv_content is not, id holds R.id.tv_content, and the
    // exception text carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
