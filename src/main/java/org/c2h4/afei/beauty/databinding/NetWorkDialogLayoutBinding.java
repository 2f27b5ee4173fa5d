/*
 * Wraps the root RelativeLayout of net_work_dialog_layout and exposes no child views. inflate
 * builds the tree, adds it to a parent only when asked, and passes the root to bind, which
 * null-checks and casts it.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class NetWorkDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NetWorkDialogLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetWorkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetWorkDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets it supply layout params. The explicit
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.net_work_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetWorkDialogLayoutBinding bind(@NonNull View rootView) {
    // Fails straight away with the message "rootView" when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new NetWorkDialogLayoutBinding((RelativeLayout) rootView);
  }
}
