/*
 * Binds the layout_brand_hall_home_search tree: a LinearLayout root holding an EditText, an
 * ImageView and a TextView. inflate builds the tree and calls bind. bind checks the three IDs one
 * after another and either returns a binding with every field non-null or throws
 * NullPointerException carrying the missing ID's resource name.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutBrandHallHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText searchHint;

  private LayoutBrandHallHomeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView cancel, @NonNull EditText searchHint) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.searchHint = searchHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandHallHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root keeps only the params set in its own layout and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandHallHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the LinearLayout root itself; attaching is done by hand
    // afterwards and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_brand_hall_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandHallHomeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Lookups run in ID name order (et_search_hint, iv_back, tv_cancel), not constructor order.
    // With both iv_back and tv_cancel absent, the error names iv_back and tv_cancel is never
    // checked.
    missingId: {
      id = R.id.et_search_hint;
      EditText searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order (back, cancel, searchHint), which
      // differs from the lookup order above.
      return new LayoutBrandHallHomeSearchBinding((LinearLayout) rootView, back, cancel, searchHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
