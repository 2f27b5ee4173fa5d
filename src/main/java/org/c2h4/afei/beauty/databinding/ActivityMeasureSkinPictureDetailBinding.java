/*
 * Wraps the activity_measure_skin_picture_detail layout, whose root must be a FrameLayout, in a
 * holder that exposes that root and one ConstraintLayout child. Both inflate overloads and a
 * direct bind end the same way: bind checks the cl_content child and throws a NullPointerException
 * naming it if it is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityMeasureSkinPictureDetailBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ConstraintLayout contentLayout;

  /**
   * Same object as rootView; bind fills it by casting the root instead of looking up an id.
   */
  public final FrameLayout rootFrame;

  private ActivityMeasureSkinPictureDetailBinding(FrameLayout rootView,
      ConstraintLayout contentLayout, FrameLayout rootFrame) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootFrame = rootFrame;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMeasureSkinPictureDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMeasureSkinPictureDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_measure_skin_picture_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMeasureSkinPictureDetailBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.cl_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast runs only after cl_content is found, so a missing child is reported before a
      // wrong root type would be.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new ActivityMeasureSkinPictureDetailBinding((FrameLayout) rootView, contentLayout,
          rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
