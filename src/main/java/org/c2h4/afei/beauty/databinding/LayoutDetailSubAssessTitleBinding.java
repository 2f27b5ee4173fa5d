/*
 * Binds the layout_detail_sub_assess_title layout, whose root is a single TextView, to a typed
 * holder. inflate builds the tree and passes it to bind, so getRoot and text return the same
 * object.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class LayoutDetailSubAssessTitleBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Same instance as rootView, because bind passes the one TextView for both arguments.
   */
  public final TextView text;

  private LayoutDetailSubAssessTitleBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LayoutDetailSubAssessTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDetailSubAssessTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only supplies layout params; attaching is done below
    // when requested.
    View root = inflater.inflate(R.layout.layout_detail_sub_assess_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutDetailSubAssessTitleBinding bind(View rootView) {
    // Checked explicitly because the cast below would let null through and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the title text view.
    TextView textView = (TextView) rootView;
    return new LayoutDetailSubAssessTitleBinding(textView, textView);
  }
}
