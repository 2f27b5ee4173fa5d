/*
 * Binds measure_view_pager_point_layout, a LinearLayout root with one required ImageView. inflate
 * builds the tree, attaches it only on request, and calls bind. bind looks up view_pager_point
 * inside a labeled block and, if it is missing, leaves the block and throws a NullPointerException
 * naming that id's resource.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class MeasureViewPagerPointLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind throws before construction when the view is absent.
   */
  @NonNull
  public final ImageView viewPagerPoint;

  private MeasureViewPagerPointLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewPagerPoint) {
    this.rootView = rootView;
    this.viewPagerPoint = viewPagerPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureViewPagerPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasureViewPagerPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The later addView requires it to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.measure_view_pager_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasureViewPagerPointLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // A failed lookup breaks out of this block, past the return, to the throw below.
    missingId: {
      id = R.ViewIds.view_pager_point;
      ImageView viewPagerPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPoint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new MeasureViewPagerPointLayoutBinding((LinearLayout) rootView, viewPagerPoint);
    }
    // With a single lookup, id here can only be view_pager_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
