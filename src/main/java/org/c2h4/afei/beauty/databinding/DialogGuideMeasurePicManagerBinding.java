/*
 * Wraps the ConstraintLayout root of the dialog_guide_measure_pic_manager layout together with an
 * inner ConstraintLayout, four images and three text views. inflate builds the tree and passes it
 * to bind. bind casts the root, then requires seven children in a fixed order, and throws naming
 * the first absent id. The root is exposed twice, as getRoot() and as the layout field, both
 * holding the same instance.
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

public final class DialogGuideMeasurePicManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Bound to the view whose id is constraintLayout2, not an id named after this field, so renaming
   * either one means editing the lookup in bind.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView ivIKnow;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private DialogGuideMeasurePicManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout clContent,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView ivIKnow, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.layout = layout;
    this.clContent = clContent;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.ivIKnow = ivIKnow;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideMeasurePicManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideMeasurePicManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_guide_measure_pic_manager, parent, false);
    if (attachToParent) {
      // This line is reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideMeasurePicManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup; a root that is not a ConstraintLayout throws
      // ClassCastException before id is assigned, which Java allows because no break precedes the
      // first assignment.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The first lookup, so a missing constraintLayout2 is reported before any of the images or
      // text views.
      id = R.id.constraintLayout2;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The numbered fields take ids of the same name one to one; only clContent and ivIKnow
      // differ in name from their ids.
      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.iv_i_know;
      ImageView ivIKnow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIKnow == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // rootView and layout receive the same instance, cast twice.
      return new DialogGuideMeasurePicManagerBinding((ConstraintLayout) rootView, layout, clContent,
          imageView10, imageView11, imageView12, ivIKnow, textView6, textView7, textView8);
    }
    // Example: with iv_i_know absent and everything before it present, id is R.id.iv_i_know, and
    // the message ends in "id/iv_i_know".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
