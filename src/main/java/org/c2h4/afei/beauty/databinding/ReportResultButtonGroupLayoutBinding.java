/*
 * Binds report_result_button_group_layout, a LinearLayout root holding a divider view and three
 * LinearLayout buttons, and exposes each one as a final field. Both inflate overloads inflate the
 * layout and then hand it to bind. bind looks the children up by ID in a fixed order and either
 * returns a complete binding or throws. Because of that, an instance never exists with a null
 * field.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ReportResultButtonGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View moreLine;

  @NonNull
  public final LinearLayout commit;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final LinearLayout share;

  private ReportResultButtonGroupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View moreLine, @NonNull LinearLayout commit, @NonNull LinearLayout more,
      @NonNull LinearLayout share) {
    this.root = rootView;
    this.moreLine = moreLine;
    this.commit = commit;
    this.more = more;
    this.share = share;
  }

  @NonNull
  public static ReportResultButtonGroupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block while id still holds the ID that was not
    // found. Only a run in which all four lookups succeed reaches the return inside the block.
    missingId: {
      id = R.id.more_line;
      // more_line is kept as a plain View with no cast, so it may be any view type in the layout.
      View moreLine = ViewBindings.findChildViewById(rootView, id);
      if (moreLine == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      LinearLayout commit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.tv_more;
      LinearLayout more = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tv_share;
      LinearLayout share = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new ReportResultButtonGroupLayoutBinding((LinearLayout) rootView, moreLine, commit,
          more, share);
    }
    // The integer ID is turned into its resource name so that the message names the absent view.
    // For example, a layout lacking tv_more passes the more_line and tv_commit lookups and then
    // reports tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportResultButtonGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultButtonGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout parameters apply while attachToRoot stays false. The explicit
    // addView that follows then does the attaching, so a null parent with attachToParent true
    // fails there.
    View view = inflater.inflate(R.layout.report_result_button_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
