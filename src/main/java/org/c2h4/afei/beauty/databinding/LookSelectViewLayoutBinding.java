/*
 * Binds an inflated LinearLayout layout to a center ImageView, a MeasureCircleViewGroup, and the
 * root itself exposed as container. inflate builds the tree and passes the root to bind, which
 * looks up center_image_view and then ll_circle. A binding is made only when both exist; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.MeasureCircleViewGroup;

public final class LookSelectViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView centerImageView;

  @NonNull
  public final MeasureCircleViewGroup llCircle;

  /**
   * This is the same object as getRoot(); bind fills it from the root cast, not from a lookup, so
   * it never causes the missing-view exception.
   */
  @NonNull
  public final LinearLayout container;

  private LookSelectViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView centerImageView, @NonNull MeasureCircleViewGroup llCircle,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.centerImageView = centerImageView;
    this.llCircle = llCircle;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookSelectViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookSelectViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides only layout parameters during inflation; the view is added on the next line,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.look_select_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookSelectViewLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, jump out and report its id.
    int id;
    missingId: {
      id = R.id.center_image_view;
      ImageView centerImageView = ViewBindings.findChildViewById(rootView, id);
      if (centerImageView == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      MeasureCircleViewGroup llCircle = ViewBindings.findChildViewById(rootView, id);
      if (llCircle == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a root of the wrong type is reported as
      // ClassCastException only once both children have been found.
      LinearLayout container = (LinearLayout) rootView;

      return new LookSelectViewLayoutBinding((LinearLayout) rootView, centerImageView, llCircle,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
