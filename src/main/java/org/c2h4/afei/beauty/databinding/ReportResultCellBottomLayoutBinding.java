/*
 * Gives typed access to report_result_cell_bottom_layout: an ImageView, a nested LinearLayout and
 * a TextView under a LinearLayout root. The inflate overloads build the view tree and pass it to
 * bind, which resolves the three children or throws, naming the first ID it cannot find. Callers
 * then reach the views through the public fields and getRoot.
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

public final class ReportResultCellBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout rlLayout;

  @NonNull
  public final TextView text;

  private ReportResultCellBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout rlLayout, @NonNull TextView text) {
    this.root = rootView;
    this.icon = icon;
    this.rlLayout = rlLayout;
    this.text = text;
  }

  @NonNull
  public static ReportResultCellBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order: iv_icon, rl_layout, tv_bottom. The first one that returns
    // null decides which ID the exception reports.
    missingId: {
      id = R.id.iv_icon;
      // The casts trust the layout's declared types; a view with the right ID but the wrong class
      // throws ClassCastException rather than the missing-view exception.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      LinearLayout rlLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ReportResultCellBottomLayoutBinding((LinearLayout) rootView, icon, rlLayout, text);
    }
    // getResourceName produces the full resource name for the failed ID, so the message shows a
    // readable name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportResultCellBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultCellBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root and not parent;
    // attaching is then done by addView only when requested.
    View view = inflater.inflate(R.layout.report_result_cell_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
