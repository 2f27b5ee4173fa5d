/*
 * Binds layout_custom_category_finish, a RelativeLayout root with one required TextView exposed as
 * finishText. Both inflate overloads feed the inflated root into bind. bind either returns a
 * binding with a non-null finishText or throws an exception naming tv_finish.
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

public final class LayoutCustomCategoryFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView finishText;

  private LayoutCustomCategoryFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView finishText) {
    this.rootView = rootView;
    this.finishText = finishText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCategoryFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCategoryFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView is called on it when attachToParent is
    // true, so it must then be non-null.
    View root = inflater.inflate(R.layout.layout_custom_category_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCategoryFinishBinding bind(@NonNull View rootView) {
    // Looks up the required child; a missing id is reported.
    int id;
    // With a single lookup, the only id that can reach the error path is tv_finish.
    missingId: {
      id = R.ViewIds.tv_finish;
      TextView finishText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishText == null) {
        break missingId;
      }

      // Casting the root happens only after tv_finish was found. A non-RelativeLayout root throws
      // ClassCastException here.
      return new LayoutCustomCategoryFinishBinding((RelativeLayout) rootView, finishText);
    }
    // id still holds tv_finish. getResourceName turns it into the full resource name used in the
    // message, and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
