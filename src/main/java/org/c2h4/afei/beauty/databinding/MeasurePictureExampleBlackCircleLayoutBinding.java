/*
 * Exposes six LinearLayout descendants of a layout whose root is also a LinearLayout. inflate
 * builds R.layout.measure_picture_example_black_circle_layout, attaches it to parent only on
 * request, and delegates to bind. bind resolves the six IDs in a fixed order and throws at the
 * first one missing, so a successful call yields an instance whose fields are all non-null. The
 * fields are final and set only in the private constructor, so the references never change after
 * bind returns.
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

public final class MeasurePictureExampleBlackCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBloodColor;

  @NonNull
  public final LinearLayout llBloodLow;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llColorLow;

  @NonNull
  public final LinearLayout llStructColor;

  @NonNull
  public final LinearLayout llStructLow;

  /**
   * The parameter order matches the lookup order in bind. Swapping two of these same-typed
   * arguments would still compile but would store views under the wrong field names.
   */
  private MeasurePictureExampleBlackCircleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBloodColor, @NonNull LinearLayout llBloodLow,
      @NonNull LinearLayout llColor, @NonNull LinearLayout llColorLow,
      @NonNull LinearLayout llStructColor, @NonNull LinearLayout llStructLow) {
    this.rootView = rootView;
    this.llBloodColor = llBloodColor;
    this.llBloodLow = llBloodLow;
    this.llColor = llColor;
    this.llColorLow = llColorLow;
    this.llStructColor = llStructColor;
    this.llStructLow = llStructLow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurePictureExampleBlackCircleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurePictureExampleBlackCircleLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false keeps the layout params parent would give,
    // and leaves attaching to the branch below.
    View root = inflater.inflate(R.layout.measure_picture_example_black_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurePictureExampleBlackCircleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still naming that view. For example, with ll_color_low
    // missing, the three lookups before it are discarded and the message names ll_color_low.
    missingId: {
      id = R.id.ll_blood_color;
      LinearLayout llBloodColor = ViewBindings.findChildViewById(rootView, id);
      if (llBloodColor == null) {
        break missingId;
      }

      id = R.id.ll_blood_low;
      LinearLayout llBloodLow = ViewBindings.findChildViewById(rootView, id);
      if (llBloodLow == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_color_low;
      LinearLayout llColorLow = ViewBindings.findChildViewById(rootView, id);
      if (llColorLow == null) {
        break missingId;
      }

      id = R.id.ll_struct_color;
      LinearLayout llStructColor = ViewBindings.findChildViewById(rootView, id);
      if (llStructColor == null) {
        break missingId;
      }

      id = R.id.ll_struct_low;
      LinearLayout llStructLow = ViewBindings.findChildViewById(rootView, id);
      if (llStructLow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all six
      // children were found.
      return new MeasurePictureExampleBlackCircleLayoutBinding((LinearLayout) rootView,
          llBloodColor, llBloodLow, llColor, llColorLow, llStructColor, llStructLow);
    }
    // getResourceName renders the failed ID in its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
