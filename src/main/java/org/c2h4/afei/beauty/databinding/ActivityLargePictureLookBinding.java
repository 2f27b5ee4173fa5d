/*
 * Gives typed access to the views of the activity_large_picture_look layout: a RelativeLayout root
 * with a GestureImageView, a MeasureCircleViewGroup, another RelativeLayout, a LinearLayout and a
 * TextView. The inflate overloads create the view tree and pass it to bind. bind resolves each
 * child by id in a fixed order and either returns a complete binding or throws on the first id it
 * cannot find. The fields are final and are assigned only from bind's resolved views.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.GestureImageView;
import org.c2h4.afei.beauty.widgets.MeasureCircleViewGroup;

public final class ActivityLargePictureLookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureImageView imageView;

  @NonNull
  public final MeasureCircleViewGroup llCircleLine;

  @NonNull
  public final RelativeLayout llMeasureBg;

  @NonNull
  public final LinearLayout llSecondBg;

  @NonNull
  public final TextView tvCommit;

  private ActivityLargePictureLookBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView imageView, @NonNull MeasureCircleViewGroup llCircleLine,
      @NonNull RelativeLayout llMeasureBg, @NonNull LinearLayout llSecondBg,
      @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llCircleLine = llCircleLine;
    this.llMeasureBg = llMeasureBg;
    this.llSecondBg = llSecondBg;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargePictureLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargePictureLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies LayoutParams. The explicit addView below
    // attaches the view, so a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_large_picture_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargePictureLookBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A missing view exits the block early, carrying its id. For example, if imageview,
    // ll_circle_line and ll_measure_bg resolve but ll_second_bg does not, the throw below reports
    // ll_second_bg, and tv_commit is never looked up.
    missingId: {
      id = R.id.imageview;
      GestureImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ll_circle_line;
      MeasureCircleViewGroup llCircleLine = ViewBindings.findChildViewById(rootView, id);
      if (llCircleLine == null) {
        break missingId;
      }

      id = R.id.ll_measure_bg;
      RelativeLayout llMeasureBg = ViewBindings.findChildViewById(rootView, id);
      if (llMeasureBg == null) {
        break missingId;
      }

      id = R.id.ll_second_bg;
      LinearLayout llSecondBg = ViewBindings.findChildViewById(rootView, id);
      if (llSecondBg == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a RelativeLayout, matching the type
      // returned by getRoot.
      return new ActivityLargePictureLookBinding((RelativeLayout) rootView, imageView, llCircleLine,
          llMeasureBg, llSecondBg, tvCommit);
    }
    // Runs only after a break. id then identifies the first child that was not found, and its
    // resource name, such as package:id/ll_second_bg, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
