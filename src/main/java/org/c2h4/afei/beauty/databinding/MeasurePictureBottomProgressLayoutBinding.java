/*
 * Holds typed references to four views in a layout with a LinearLayout root: three plain View
 * instances and one RoundRectLayout. inflate builds
 * R.layout.measure_picture_bottom_progress_layout, attaches it to parent only when asked, and
 * delegates to bind. bind resolves first_view, round_layout, second_view and third_view in that
 * order. The first null stops the search and becomes a NullPointerException naming that ID, so a
 * partly filled instance is never built.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.RoundRectLayout;

public final class MeasurePictureBottomProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed only as View, so callers can set visibility, size or background, but need
   * a cast for anything more specific.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final RoundRectLayout roundLayout;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  private MeasurePictureBottomProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View firstView, @NonNull RoundRectLayout roundLayout, @NonNull View secondView,
      @NonNull View thirdView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.roundLayout = roundLayout;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurePictureBottomProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static MeasurePictureBottomProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.measure_picture_bottom_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurePictureBottomProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which ID is reported when several are missing. For example,
    // with both second_view and third_view absent, only second_view appears in the message.
    missingId: {
      id = R.id.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.round_layout;
      // The generic lookup takes RoundRectLayout from the assignment, so a view of another type
      // under this ID throws ClassCastException instead of returning null.
      RoundRectLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.third_view;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      return new MeasurePictureBottomProgressLayoutBinding((LinearLayout) rootView, firstView,
          roundLayout, secondView, thirdView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
