/*
 * Binds the tag_skin_switch_button_layout tree, exposing its RelativeLayout root and the TextView
 * with id tv_button. inflate turns the layout resource into views and passes the root to bind,
 * which does the single lookup and builds the instance, or throws naming the missing id.
 * contentLayout and the private rootView are the same object, because bind takes the root itself
 * for contentLayout instead of searching for it.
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

public final class TagSkinSwitchButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView buttonText;

  private TagSkinSwitchButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagSkinSwitchButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSkinSwitchButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent, while
    // attaching is left to the addView call below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tag_skin_switch_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSkinSwitchButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a RelativeLayout; no lookup is done
      // for this field.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.ViewIds.tv_button;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      return new TagSkinSwitchButtonLayoutBinding((RelativeLayout) rootView, contentLayout,
          buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
