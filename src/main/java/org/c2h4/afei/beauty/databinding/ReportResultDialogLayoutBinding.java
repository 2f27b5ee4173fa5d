/*
 * Binds report_result_dialog_layout, exposing a background ImageView, a LinearLayout group and a
 * TextView under a LinearLayout root. Views come from inflate, which defers to bind, or are passed
 * straight to bind. bind checks iv_content_bg, ll_group and tv_know in that order and returns a
 * binding only when all three exist.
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

public final class ReportResultDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView contentBg;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView know;

  private ReportResultDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView contentBg, @NonNull LinearLayout group, @NonNull TextView know) {
    this.root = rootView;
    this.contentBg = contentBg;
    this.group = group;
    this.know = know;
  }

  @NonNull
  public static ReportResultDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block label gives a single exit for every failed lookup, and id records which lookup
    // failed when that exit is taken.
    missingId: {
      id = R.id.iv_content_bg;
      ImageView contentBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout group = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.tv_know;
      // tv_know is the last check; once it passes, every field argument below is non-null.
      TextView know = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      return new ReportResultDialogLayoutBinding((LinearLayout) rootView, contentBg, group, know);
    }
    // The missing ID is reported by its resource name, so a layout without ll_group fails with a
    // message naming ll_group, after iv_content_bg was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is detached at this point, and parent receives it only through the addView
    // call below, which requires parent to be non-null.
    View view = inflater.inflate(R.layout.report_result_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
