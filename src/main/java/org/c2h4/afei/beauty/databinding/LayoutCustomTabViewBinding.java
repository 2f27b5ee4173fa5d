/*
 * Binds the layout_custom_tab_view layout, whose root is a single TextView, to a typed holder.
 * inflate builds the view tree and passes it to bind, which wraps that one view, so getRoot and
 * tabText return the same object.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class LayoutCustomTabViewBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Same instance as rootView, because bind passes the one TextView for both constructor
   * arguments.
   */
  public final TextView tabText;

  private LayoutCustomTabViewBinding(TextView rootView, TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LayoutCustomTabViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutCustomTabViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent only supplies layout params; attaching happens
    // below, and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_custom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCustomTabViewBinding bind(View rootView) {
    // Checked explicitly because the cast below would let null through and build a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the tab text view.
    TextView textView = (TextView) rootView;
    return new LayoutCustomTabViewBinding(textView, textView);
  }
}
