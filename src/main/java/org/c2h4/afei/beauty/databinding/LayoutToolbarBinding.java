/*
 * Wraps the layout_toolbar layout, a LinearLayout root holding a back container, title and right
 * text views, and a plain view under the id view. inflate builds the tree and passes it to bind.
 * bind looks up tool_back, tool_title, tool_right and view in that order. It returns a binding
 * exposing them, or throws a NullPointerException naming the first id it could not find.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutToolbarBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout toolBack;

  public final TextView toolTitle;

  public final TextView toolRight;

  /**
   * The same object as rootView and getRoot(), cast separately in bind for this field and for the
   * constructor.
   */
  public final LinearLayout layout;

  /**
   * Kept as a plain View, so bind applies no cast and any view class under the id view is
   * accepted.
   */
  public final View view;

  private LayoutToolbarBinding(LinearLayout rootView, RelativeLayout toolBack,
      TextView toolTitle, TextView toolRight, LinearLayout layout, View view) {
    this.rootView = rootView;
    this.toolBack = toolBack;
    this.toolTitle = toolTitle;
    this.toolRight = toolRight;
    this.layout = layout;
    this.view = view;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the manual addView does any attaching. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutToolbarBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tool_back;
      RelativeLayout toolBack = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      id = R.id.tool_right;
      TextView toolRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolRight == null) {
        break missingId;
      }

      // The root is cast after three lookups, so a missing back, title or right view is reported
      // before a root that is not a LinearLayout raises ClassCastException.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((LinearLayout) rootView, toolBack, toolTitle, toolRight, layout, view);
    }
    // For example, if tool_back and tool_title are found but tool_right is not, id is
    // R.id.tool_right and the message names it; view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
