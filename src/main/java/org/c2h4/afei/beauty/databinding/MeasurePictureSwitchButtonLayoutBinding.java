/*
 * Holds typed references into the view tree of measure_picture_switch_button_layout, whose root is
 * a RelativeLayout. Both inflate overloads build the tree from the layout resource, optionally
 * attach it to a parent, and pass the root to bind. bind looks up tv_button and throws a
 * NullPointerException naming that resource if the view is absent.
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

/**
 * container and the private root field always refer to the same RelativeLayout, because bind casts
 * rootView and passes it for both.
 */
public final class MeasurePictureSwitchButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView tvButton;

  @NonNull
  private final RelativeLayout root;

  private MeasurePictureSwitchButtonLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull TextView tvButton) {
    this.root = root;
    this.container = container;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeasurePictureSwitchButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurePictureSwitchButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can size layout params from
    // it, and attaching is done by hand afterwards. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.measure_picture_switch_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurePictureSwitchButtonLayoutBinding bind(@NonNull View rootView) {
    // If the root is not a RelativeLayout, this cast throws ClassCastException before the child
    // lookup runs.
    RelativeLayout container = (RelativeLayout) rootView;

    TextView tvButton = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_button);
    if (tvButton == null) {
      // The message uses the full resource name of the id, not its raw integer.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.ViewIds.tv_button)));
    }

    return new MeasurePictureSwitchButtonLayoutBinding((RelativeLayout) rootView, container,
        tvButton);
  }
}
