/*
 * Binds tag_question_item_layout, collecting a CircleImageView, an ImageView and two TextViews
 * from under a LinearLayout root. bind looks them up in the order image_cycle_view, tv_add,
 * tv_name, tv_receive. It assigns id before each search, so a failure names the view that was
 * missing. Callers use the public fields directly once inflate or bind returns.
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
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class TagQuestionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cycleImageView;

  /**
   * Found under tv_add, and typed as an ImageView rather than a TextView.
   */
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView receiveView;

  private TagQuestionItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cycleImageView, @NonNull ImageView addImage,
      @NonNull TextView nameView, @NonNull TextView receiveView) {
    this.rootView = rootView;
    this.cycleImageView = cycleImageView;
    this.addImage = addImage;
    this.nameView = nameView;
    this.receiveView = receiveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.tag_question_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagQuestionItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_cycle_view;
      // A view under image_cycle_view that is not this CircleImageView type throws
      // ClassCastException.
      CircleImageView cycleImageView = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (cycleImageView == null) {
        break missingId;
      }

      id = R.id.tv_add;
      // Cast to ImageView, so the view under tv_add must be an ImageView or a subclass of it.
      ImageView addImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView receiveView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiveView == null) {
        break missingId;
      }

      // Reached once all four lookups succeed; the root cast throws if the root is not a
      // LinearLayout.
      return new TagQuestionItemLayoutBinding((LinearLayout) rootView, cycleImageView, addImage,
          nameView, receiveView);
    }
    // For example, if tv_name is absent, id holds tv_name here and tv_receive is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
