/*
 * Wraps the layout_top_post_item layout, a FrameLayout root with one text view. inflate builds the
 * tree and passes it to bind. bind finds tv_post_name and returns a binding exposing it as
 * tvPostName, or throws a NullPointerException naming the id if it is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutTopPostItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView tvPostName;

  private LayoutTopPostItemBinding(FrameLayout rootView, TextView tvPostName) {
    this.rootView = rootView;
    this.tvPostName = tvPostName;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutTopPostItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTopPostItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so any attaching is done by the addView below. A null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_top_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTopPostItemBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Only this id is searched, so any failure message always names tv_post_name.
      id = R.id.tv_post_name;
      TextView tvPostName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPostName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child is found, so a wrong root type shows
      // up as ClassCastException only when tv_post_name exists.
      return new LayoutTopPostItemBinding((FrameLayout) rootView, tvPostName);
    }
    // getResourceName converts the int id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
