/*
 * Binds a city list item whose RelativeLayout root holds one required TextView, tv_address.
 * inflate creates the view tree and passes the root to bind. bind returns the binding when the
 * TextView is present and otherwise throws a NullPointerException with the resource name of
 * tv_address.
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

public final class LayoutSelectCityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView address;

  private LayoutSelectCityItemBinding(@NonNull RelativeLayout root, @NonNull TextView address) {
    this.root = root;
    this.address = address;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSelectCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes layout params; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_select_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCityItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_address;
      // The lookup covers views under rootView; a view with this id that is not a TextView fails
      // the cast rather than the null check.
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // The top-level view must be a RelativeLayout for this cast to succeed.
      return new LayoutSelectCityItemBinding((RelativeLayout) rootView, address);
    }
    // Only the break leads here, so id is tv_address, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
