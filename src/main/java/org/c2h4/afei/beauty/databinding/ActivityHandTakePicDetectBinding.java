/*
 * Binds nine views of the activity_hand_take_pic_detect layout to typed public final fields, so
 * callers reach them without their own findViewById calls. The inflate overloads create the layout
 * and pass its root to bind, and a caller holding a root inflated elsewhere can call bind
 * directly. bind looks up each id under that root in a fixed order and builds the binding only
 * when every lookup returns a view. Otherwise it stops at the first miss and throws a
 * NullPointerException carrying that id's resource name. The root must be a LinearLayout, and
 * getRoot returns it unchanged.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityHandTakePicDetectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout eye1Layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout mineLayout;

  @NonNull
  public final LinearLayout othersLayout;

  @NonNull
  public final RelativeLayout recordToolbar;

  @NonNull
  public final ImageView samples;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView takePicAgainText;

  /**
   * Parameters follow the lookup order in bind, not the field order above. Three ImageViews, three
   * LinearLayouts and two TextViews share types, so swapping two arguments of one type still
   * compiles and binds the wrong view to a field.
   */
  private ActivityHandTakePicDetectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView image, @NonNull ImageView samples,
      @NonNull LinearLayout eye1Layout, @NonNull LinearLayout mineLayout,
      @NonNull LinearLayout othersLayout, @NonNull RelativeLayout recordToolbar,
      @NonNull TextView confirmText, @NonNull TextView takePicAgainText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.eye1Layout = eye1Layout;
    this.image = image;
    this.mineLayout = mineLayout;
    this.othersLayout = othersLayout;
    this.recordToolbar = recordToolbar;
    this.samples = samples;
    this.confirmText = confirmText;
    this.takePicAgainText = takePicAgainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandTakePicDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater.inflate lets parent supply layout parameters for the new root
   * without attaching it. The addView below attaches it only when attachToParent is true, and that
   * path requires a non-null parent.
   */
  @NonNull
  public static ActivityHandTakePicDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hand_take_pic_detect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandTakePicDetectBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that failed.
    // If ll_mine and tv_confirm are both absent, only ll_mine is reported, because it is checked
    // first.
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_samples;
      ImageView samples = ViewBindings.findChildViewById(rootView, id);
      if (samples == null) {
        break missingId;
      }

      id = R.id.ll_eye1;
      LinearLayout eye1Layout = ViewBindings.findChildViewById(rootView, id);
      if (eye1Layout == null) {
        break missingId;
      }

      id = R.id.ll_mine;
      LinearLayout mineLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineLayout == null) {
        break missingId;
      }

      id = R.id.ll_others;
      LinearLayout othersLayout = ViewBindings.findChildViewById(rootView, id);
      if (othersLayout == null) {
        break missingId;
      }

      id = R.id.record_toolbar;
      RelativeLayout recordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_take_pic_again;
      TextView takePicAgainText = ViewBindings.findChildViewById(rootView, id);
      if (takePicAgainText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it is reached
      // only after all nine lookups succeeded.
      return new ActivityHandTakePicDetectBinding((LinearLayout) rootView, backImage, image,
          samples, eye1Layout, mineLayout, othersLayout, recordToolbar, confirmText,
          takePicAgainText);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
