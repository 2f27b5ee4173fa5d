/*
 * Exposes the views of the layout_instruct_type_one layout, a LinearLayout root containing a
 * RelativeLayout and two TextViews for a key and a value. Each inflate overload produces the view
 * tree and passes it to bind. bind resolves rl_container, tv_key and tv_value in order, so a
 * binding exists only when all three are present.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutInstructTypeOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  private LayoutInstructTypeOneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstructTypeOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstructTypeOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout itself is returned to bind; with a non-null
    // parent its layout params still come from that parent.
    View root = inflater.inflate(R.layout.layout_instruct_type_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstructTypeOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // the bound view is not a LinearLayout.
      return new LayoutInstructTypeOneBinding((LinearLayout) rootView, rlContainer, tvKey, tvValue);
    }
    // For example, a layout lacking tv_value passes the first two checks and throws with
    // tv_value's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
