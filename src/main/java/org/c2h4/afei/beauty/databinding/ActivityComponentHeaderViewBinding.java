/*
 * Gives typed access to the single TextView under tv_create_picture in the
 * activity_component_header_view layout, whose root is a LinearLayout. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up the child by id and throws if it is
 * absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityComponentHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreatePicture;

  private ActivityComponentHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreatePicture) {
    this.rootView = rootView;
    this.tvCreatePicture = tvCreatePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComponentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach the root. When attachToParent is true, the root is added to
   * parent afterwards, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityComponentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_component_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComponentHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.tv_create_picture;
      TextView tvCreatePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePicture == null) {
        break missingId;
      }

      // Reached only when tv_create_picture exists. A missing view goes to the exception below
      // with id still set to it.
      return new ActivityComponentHeaderViewBinding((LinearLayout) rootView, tvCreatePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
