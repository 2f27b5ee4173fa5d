/*
 * Binds the layout_brand_hall_home_assess_cell resource, a FrameLayout root with one required text
 * view, to typed fields. Both inflate methods end in bind, which finds tv_rank_value or throws an
 * exception naming it.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutBrandHallHomeAssessCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRankValue;

  private LayoutBrandHallHomeAssessCellBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvRankValue) {
    this.rootView = rootView;
    this.tvRankValue = tvRankValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandHallHomeAssessCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandHallHomeAssessCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent adds the view to parent afterwards, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.layout_brand_hall_home_assess_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandHallHomeAssessCellBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_rank_value;
      TextView tvRankValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRankValue == null) {
        break missingId;
      }

      // Runs only when tv_rank_value was found; the root must be a FrameLayout for the cast to
      // succeed.
      return new LayoutBrandHallHomeAssessCellBinding((FrameLayout) rootView, tvRankValue);
    }
    // With one lookup the id here is always tv_rank_value, turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
