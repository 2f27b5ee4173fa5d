/*
 * Binds an inflated LinearLayout layout to ten TextViews with tv_progress_ ids. inflate builds the
 * tree and hands the root to bind, which searches for all ten ids and builds the binding only if
 * every one is present. Otherwise bind throws a NullPointerException naming the first id that was
 * missing. The constructor is private, so bind is the only way to get an instance and every field
 * of a binding refers to a found view.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LookPictureStatusProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields, the constructor parameters and the lookups all follow the alphabetical order of
   * the id names (eight, five, four, night, one and so on), not numeric order, which is why
   * tvProgressEight comes first.
   */
  @NonNull
  public final TextView tvProgressEight;

  @NonNull
  public final TextView tvProgressFive;

  @NonNull
  public final TextView tvProgressFour;

  @NonNull
  public final TextView tvProgressNight;

  @NonNull
  public final TextView tvProgressOne;

  @NonNull
  public final TextView tvProgressSeven;

  @NonNull
  public final TextView tvProgressSix;

  @NonNull
  public final TextView tvProgressTen;

  @NonNull
  public final TextView tvProgressThree;

  @NonNull
  public final TextView tvProgressTwo;

  /**
   * This takes ten TextViews of the same type in alphabetical id order. Swapping two arguments
   * would still compile but would bind a view to the wrong field, so any change here must keep
   * this order matched with the call in bind.
   */
  private LookPictureStatusProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProgressEight, @NonNull TextView tvProgressFive,
      @NonNull TextView tvProgressFour, @NonNull TextView tvProgressNight,
      @NonNull TextView tvProgressOne, @NonNull TextView tvProgressSeven,
      @NonNull TextView tvProgressSix, @NonNull TextView tvProgressTen,
      @NonNull TextView tvProgressThree, @NonNull TextView tvProgressTwo) {
    this.rootView = rootView;
    this.tvProgressEight = tvProgressEight;
    this.tvProgressFive = tvProgressFive;
    this.tvProgressFour = tvProgressFour;
    this.tvProgressNight = tvProgressNight;
    this.tvProgressOne = tvProgressOne;
    this.tvProgressSeven = tvProgressSeven;
    this.tvProgressSix = tvProgressSix;
    this.tvProgressTen = tvProgressTen;
    this.tvProgressThree = tvProgressThree;
    this.tvProgressTwo = tvProgressTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookPictureStatusProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookPictureStatusProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout parameters while inflating; the view is added on the next line, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.look_picture_status_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookPictureStatusProgressLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, jump out and report its id.
    int id;
    missingId: {
      // This is checked first, so if tv_progress_eight and tv_progress_two are both missing, the
      // message names tv_progress_eight.
      id = R.id.tv_progress_eight;
      TextView tvProgressEight = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressEight == null) {
        break missingId;
      }

      id = R.id.tv_progress_five;
      TextView tvProgressFive = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressFive == null) {
        break missingId;
      }

      id = R.id.tv_progress_four;
      TextView tvProgressFour = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressFour == null) {
        break missingId;
      }

      id = R.id.tv_progress_night;
      TextView tvProgressNight = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressNight == null) {
        break missingId;
      }

      id = R.id.tv_progress_one;
      TextView tvProgressOne = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressOne == null) {
        break missingId;
      }

      id = R.id.tv_progress_seven;
      TextView tvProgressSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSeven == null) {
        break missingId;
      }

      id = R.id.tv_progress_six;
      TextView tvProgressSix = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressSix == null) {
        break missingId;
      }

      id = R.id.tv_progress_ten;
      TextView tvProgressTen = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTen == null) {
        break missingId;
      }

      id = R.id.tv_progress_three;
      TextView tvProgressThree = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressThree == null) {
        break missingId;
      }

      id = R.id.tv_progress_two;
      TextView tvProgressTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTwo == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order; the root is cast
      // only after all ten lookups succeed.
      return new LookPictureStatusProgressLayoutBinding((LinearLayout) rootView, tvProgressEight,
          tvProgressFive, tvProgressFour, tvProgressNight, tvProgressOne, tvProgressSeven,
          tvProgressSix, tvProgressTen, tvProgressThree, tvProgressTwo);
    }
    // id holds the last id assigned before the break: if the first six lookups succeed and
    // tv_progress_six, the seventh, is absent, the message names tv_progress_six.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
