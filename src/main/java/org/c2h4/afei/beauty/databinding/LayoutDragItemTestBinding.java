/*
 * Binds the layout_drag_item_test layout to a typed holder: a LinearLayout root with an ImageView,
 * an AppCompatImageView found by emj_view, a MeasureCircleViewGroup found by rl_circle and a date
 * TextView. inflate builds the tree and passes it to bind, which checks center_image, emj_view,
 * rl_circle and tv_date in that order and throws at the first missing one.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.MeasureCircleViewGroup;

public final class LayoutDragItemTestBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView centerImage;

  /**
   * Typed as AppCompatImageView, so the view with id emj_view must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  public final AppCompatImageView emojiView;

  public final MeasureCircleViewGroup circleView;

  public final TextView dateText;

  private LayoutDragItemTestBinding(LinearLayout rootView, ImageView centerImage,
      AppCompatImageView emojiView, MeasureCircleViewGroup circleView,
      TextView dateText) {
    this.rootView = rootView;
    this.centerImage = centerImage;
    this.emojiView = emojiView;
    this.circleView = circleView;
    this.dateText = dateText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutDragItemTestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDragItemTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; attachToParent true with a
    // null parent fails in addView below.
    View root = inflater.inflate(R.layout.layout_drag_item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDragItemTestBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the throw with id still set to that
    // lookup's id.
    missingId: {
      id = R.id.center_image;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.emj_view;
      AppCompatImageView emojiView = ViewBindings.findChildViewById(rootView, id);
      if (emojiView == null) {
        break missingId;
      }

      // The generic result is cast to MeasureCircleViewGroup on assignment, so a view of another
      // class under rl_circle throws ClassCastException rather than breaking.
      id = R.id.rl_circle;
      MeasureCircleViewGroup circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all four children were found.
      return new LayoutDragItemTestBinding((LinearLayout) rootView, centerImage, emojiView,
          circleView, dateText);
    }
    // getResourceName turns the failed int id into its resource name, so a missing tv_date is
    // named in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
