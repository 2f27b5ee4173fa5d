/*
 * Wraps the R.layout.dialog_skin_report_news tree: a ConstraintLayout root with three required
 * ImageViews and one TextView. Both inflate overloads build the tree and pass it to bind. bind
 * finds each child by id and builds the binding only when all four exist.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class DialogSkinReportNewsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  /**
   * Bound as an ImageView despite the tv prefix, so the layout element with id tv_confirm must be
   * an ImageView or assignable to one.
   */
  @NonNull
  public final ImageView tvConfirm;

  private DialogSkinReportNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextView textView,
      @NonNull ImageView tvConfirm) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.textView = textView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkinReportNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies layout parameters; the root is attached by addView, and
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogSkinReportNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_skin_report_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkinReportNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order imageView, imageView2, textView, tv_confirm. The first null
      // breaks out with id set to the id that failed.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      // The result is assigned to an ImageView, so a view of an unrelated type under tv_confirm
      // causes a ClassCastException here rather than a null.
      ImageView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a missing child is
      // reported before a wrong root type.
      return new DialogSkinReportNewsBinding((ConstraintLayout) rootView, imageView, imageView2,
          textView, tvConfirm);
    }
    // getResourceName turns the failed id into its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
