/*
 * Binds an inflated LinearLayout layout to its icon ImageView and its description TextView. The
 * single-argument inflate hands over to the three-argument one, which builds the view tree and
 * passes its root to bind. bind finds both children by id and builds the binding only when both
 * are present, so every path that returns a binding has found every required child.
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

public final class LmeasurePictureAyoutAcneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView measureIcon;

  @NonNull
  public final TextView measureDescribe;

  private LmeasurePictureAyoutAcneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView measureIcon, @NonNull TextView measureDescribe) {
    this.rootView = rootView;
    this.measureIcon = measureIcon;
    this.measureDescribe = measureDescribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LmeasurePictureAyoutAcneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LmeasurePictureAyoutAcneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view; the next line does the adding, so passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.lmeasure_picture_ayout_acne, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LmeasurePictureAyoutAcneBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, jump out and report its id.
    int id;
    missingId: {
      id = R.id.measure_icon;
      ImageView measureIcon = ViewBindings.findChildViewById(rootView, id);
      if (measureIcon == null) {
        break missingId;
      }

      id = R.id.tv_measure_describe;
      TextView measureDescribe = ViewBindings.findChildViewById(rootView, id);
      if (measureDescribe == null) {
        break missingId;
      }

      return new LmeasurePictureAyoutAcneBinding((LinearLayout) rootView, measureIcon,
          measureDescribe);
    }
    // Each step sets id before it searches, so id still holds the id of the failed lookup; for a
    // missing tv_measure_describe the message ends with a name of the form
    // package:id/tv_measure_describe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
