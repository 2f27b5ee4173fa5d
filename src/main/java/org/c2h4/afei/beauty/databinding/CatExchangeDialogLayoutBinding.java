/*
 * Binds cat_exchange_dialog_layout: a LinearLayout root with a bottom LinearLayout and four
 * TextViews, one of them themeName. Bind is the single place instances are built. It walks the
 * five IDs in order and either passes the found views to the private constructor or throws naming
 * the first missing one. The inflate overloads only create the tree and optionally attach it
 * before calling bind.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class CatExchangeDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView themeName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCatFood;

  @NonNull
  public final TextView tvCommit;

  /**
   * Same-typed TextView parameters sit next to each other, so the argument order in bind's
   * constructor call has to match this list exactly.
   */
  private CatExchangeDialogLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout llBottom, @NonNull TextView themeName, @NonNull TextView tvCancel,
      @NonNull TextView tvCatFood, @NonNull TextView tvCommit) {
    this.root = root;
    this.llBottom = llBottom;
    this.themeName = themeName;
    this.tvCancel = tvCancel;
    this.tvCatFood = tvCatFood;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CatExchangeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatExchangeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not delegated to the inflater because with true it would return parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.cat_exchange_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatExchangeDialogLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Theme_name is looked up after ll_bottom; a layout lacking both reports ll_bottom.
      id = R.id.theme_name;
      TextView themeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (themeName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cat_food;
      TextView tvCatFood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCatFood == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new CatExchangeDialogLayoutBinding((LinearLayout) rootView, llBottom, themeName,
          tvCancel, tvCatFood, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
