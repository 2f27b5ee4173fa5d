/*
 * Binds fragment_focus: a RelativeLayout root holding an ImageView found under back_to_top and a
 * RecyclerView found under recyclerview. Both inflate overloads lead into bind, which looks the
 * two up in that order. If one is missing, bind throws a NullPointerException naming the first one
 * missing, so any instance it returns has both views.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class FragmentFocusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named backToTopButton but located by the ID back_to_top and typed as a plain ImageView.
   */
  @NonNull
  public final ImageView backToTopButton;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFocusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backToTopButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backToTopButton = backToTopButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_focus, parent, false);
    // parent must be non-null when attachToParent is true, since the inflater never attaches and
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.back_to_top;
      // Searches the root's descendants; the root itself is not considered, and null means no
      // descendant has the ID.
      ImageView backToTopButton = ViewBindings.findChildViewById(rootView, id);
      if (backToTopButton == null) {
        break missingId;
      }

      // The ID is all lower case (recyclerview), distinct from the camel-case field name.
      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups, so a root of another type
      // throws ClassCastException, not the missing-ID exception.
      return new FragmentFocusBinding((RelativeLayout) rootView, backToTopButton, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
