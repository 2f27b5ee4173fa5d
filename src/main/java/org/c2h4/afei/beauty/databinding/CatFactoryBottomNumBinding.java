/*
 * Binds cat_factory_bottom_num, a LinearLayout root with one required TextView, tv_num. Inflate
 * creates and optionally attaches the tree, and bind checks for tv_num, throwing an exception that
 * names it if it is absent.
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

public final class CatFactoryBottomNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvNum;

  private CatFactoryBottomNumBinding(@NonNull LinearLayout root, @NonNull TextView tvNum) {
    this.root = root;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CatFactoryBottomNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFactoryBottomNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the value given to bind is the inflated root,
    // never parent.
    View root = inflater.inflate(R.layout.cat_factory_bottom_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatFactoryBottomNumBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // RootView is cast to LinearLayout; any other root type throws ClassCastException here.
      return new CatFactoryBottomNumBinding((LinearLayout) rootView, tvNum);
    }
    // Reached only when tv_num was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
