/*
 * Binds the layout_item_head layout, whose root is itself a single TextView, so rootView and
 * textView refer to the same object. inflate builds the view and bind wraps it.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class LayoutItemHeadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private LayoutItemHeadBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHeadBinding bind(@NonNull View rootView) {
    // Stops a null root early, since the casts below would let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: the root view doubles as the text view, and the cast throws
    // ClassCastException if the view is not a TextView.
    TextView textView = (TextView) rootView;

    return new LayoutItemHeadBinding((TextView) rootView, textView);
  }
}
