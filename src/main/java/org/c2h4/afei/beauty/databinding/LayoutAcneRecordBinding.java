/*
 * Binds the layout_acne_record resource, a RelativeLayout root with six named children: a
 * FrameLayout, a LinearLayout, a nested RelativeLayout and three TextViews. inflate creates the
 * tree and hands it to bind, which finds each child by id in a fixed order; the holder is built
 * only once all six are found, otherwise bind throws naming the first missing id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutAcneRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final RelativeLayout rlFaceContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNull;

  /**
   * Private and only reached from bind, so every field is known to be non-null when stored.
   */
  private LayoutAcneRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llDateContainer,
      @NonNull RelativeLayout rlFaceContainer, @NonNull TextView text, @NonNull TextView tvDate,
      @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llDateContainer = llDateContainer;
    this.rlFaceContainer = rlFaceContainer;
    this.text = text;
    this.tvDate = tvDate;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAcneRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAcneRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the new root but is not attached to here; the flag
    // below decides that, and when it is true parent must not be null.
    View root = inflater.inflate(R.layout.layout_acne_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAcneRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_date_container;
      LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.rl_face_container;
      RelativeLayout rlFaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlFaceContainer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Fifth of six lookups: if tv_date is missing, id already holds tv_date when the break runs,
      // so the message names it and tv_null is never searched.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      return new LayoutAcneRecordBinding((RelativeLayout) rootView, flContainer, llDateContainer,
          rlFaceContainer, text, tvDate, tvNull);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // failing view easy to find in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
