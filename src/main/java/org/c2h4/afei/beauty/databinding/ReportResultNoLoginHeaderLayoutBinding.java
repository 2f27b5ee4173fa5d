/*
 * Binds report_result_no_login_header_layout, whose RelativeLayout root must contain a TextView
 * with id tv_login. The root is exposed twice, through getRoot and the public layout field, and
 * both refer to the same object. Both inflate overloads finish in bind, which does the lookup and
 * the check.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

/** ReportResultNoLoginHeaderLayoutBinding is generated from the layout report_result_no_login_header_layout.xml. */
public final class ReportResultNoLoginHeaderLayoutBinding implements ViewBinding {
  @NonNull private final RelativeLayout root;

  /**
   * Same object as root, taken by casting rootView rather than by an id lookup, so it can never be
   * reported as missing.
   */
  @NonNull public final RelativeLayout layout;

  @NonNull public final TextView tvLogin;

  private ReportResultNoLoginHeaderLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout layout, @NonNull TextView tvLogin) {
    this.root = root;
    this.layout = layout;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultNoLoginHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportResultNoLoginHeaderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root itself. A given parent only
    // supplies layout params until addView below, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.report_result_no_login_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportResultNoLoginHeaderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // Because this cast runs before the lookup, a root that is not a RelativeLayout fails with
      // ClassCastException even when tv_login is present.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.ViewIds.tv_login;
      TextView tvLogin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      return new ReportResultNoLoginHeaderLayoutBinding((RelativeLayout) rootView, layout, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
