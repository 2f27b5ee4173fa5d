/*
 * Binds a tab header with a RelativeLayout root and two TextViews, reached through final fields.
 * inflate builds the root and bind looks up both children, throwing with the first missing id's
 * name if either is absent.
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

public final class LayoutPersonTabHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView byNum;

  @NonNull
  public final TextView byTime;

  private LayoutPersonTabHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView byNum,
      @NonNull TextView byTime) {
    this.rootView = rootView;
    this.byNum = byNum;
    this.byTime = byTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonTabHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonTabHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the returned view as this layout's root.
    // Attaching, when asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_person_tab_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonTabHeadBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // tv_by_num is searched first, so when both ids are missing the message names only tv_by_num.
    missingId: {
      id = R.ViewIds.tv_by_num;
      TextView byNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (byNum == null) {
        break missingId;
      }

      id = R.ViewIds.tv_by_time;
      TextView byTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (byTime == null) {
        break missingId;
      }

      // Both arguments are TextViews, so swapping them would compile and still bind the wrong
      // views. The root must be a RelativeLayout or the cast throws.
      return new LayoutPersonTabHeadBinding((RelativeLayout) rootView, byNum, byTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
