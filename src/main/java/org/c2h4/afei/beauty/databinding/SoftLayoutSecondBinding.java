/*
 * Binds soft_layout_second, which needs only one child: the TagsInputRemarkView under tv_soft
 * inside a RelativeLayout root. inflate creates the hierarchy without attaching it, adds it to the
 * parent when asked, then passes the root to bind for the lookup.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.TagsInputRemarkView;

public final class SoftLayoutSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once in the constructor from the tv_soft lookup and never reassigned.
   */
  @NonNull
  public final TagsInputRemarkView softView;

  private SoftLayoutSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull TagsInputRemarkView softView) {
    this.rootView = rootView;
    this.softView = softView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftLayoutSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoftLayoutSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.soft_layout_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoftLayoutSecondBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // There is only one lookup, so breaking out of this block always reports tv_soft.
    missingId: {
      id = R.id.tv_soft;
      TagsInputRemarkView softView = (TagsInputRemarkView) ViewBindings.findChildViewById(rootView, id);
      if (softView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SoftLayoutSecondBinding((RelativeLayout) rootView, softView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
