/*
 * Wraps the layout_tilte_desc layout, a RelativeLayout root holding an image view and a title text
 * view. inflate builds the tree and passes it to bind. bind finds both children, checking ig_what
 * before tv_title, and returns a binding that exposes them or throws for the first id missing.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutTilteDescBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView igWhat;

  public final TextView tvTitle;

  private LayoutTilteDescBinding(RelativeLayout rootView, ImageView igWhat,
      TextView tvTitle) {
    this.rootView = rootView;
    this.igWhat = igWhat;
    this.tvTitle = tvTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutTilteDescBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTilteDescBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the addView below does any attaching while a non-null
    // parent supplies layout params. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_tilte_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTilteDescBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Because ig_what is searched first, a layout missing both views reports ig_what, and
      // tv_title is never looked up.
      id = R.id.ig_what;
      ImageView igWhat = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (igWhat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both children are found, so a wrong root type
      // surfaces only when nothing is missing.
      return new LayoutTilteDescBinding((RelativeLayout) rootView, igWhat, tvTitle);
    }
    // id holds whichever of the two lookups failed, and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
