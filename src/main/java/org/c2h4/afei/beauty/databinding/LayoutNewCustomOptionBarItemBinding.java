/*
 * Binds the layout_new_custom_option_bar_item tree: a ConstraintLayout root with icon and label
 * ImageViews, a RegionView and a title TextView. bind resolves iv_icon, iv_label, region and
 * tv_title in that order. It stops at the first missing ID and reports it by resource name in a
 * NullPointerException.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.analysys.allegro.widget.RegionView;

public final class LayoutNewCustomOptionBarItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final ImageView label;

  public final RegionView region;

  public final TextView title;

  private LayoutNewCustomOptionBarItemBinding(ConstraintLayout rootView,
      ImageView icon, ImageView label, RegionView region,
      TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.region = region;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNewCustomOptionBarItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewCustomOptionBarItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_custom_option_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewCustomOptionBarItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.iv_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_label;
      ImageView label = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.ViewIds.region;
      // The cast only succeeds if the view with ID region is a RegionView or a subclass. A
      // different widget under that ID raises ClassCastException rather than the missing-view
      // error.
      RegionView region = (RegionView) ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNewCustomOptionBarItemBinding((ConstraintLayout) rootView, icon, label,
          region, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message reads
    // like "Missing required view with ID: <package>:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
