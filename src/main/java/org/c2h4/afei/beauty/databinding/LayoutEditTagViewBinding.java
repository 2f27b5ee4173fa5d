/*
 * Wraps the layout_edit_tag_view tree: a LinearLayout root, an inner LinearLayout, and two
 * TextViews for the content and a left icon. The inflate methods create the views and pass the
 * root to bind, which resolves the three children in a fixed order and returns the binding. The
 * fields are final, so a holder keeps the same views for its lifetime.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutEditTagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout itemParent;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemLeftIcon;

  private LayoutEditTagViewBinding(@NonNull LinearLayout root, @NonNull LinearLayout itemParent,
      @NonNull TextView itemContent, @NonNull TextView itemLeftIcon) {
    this.root = root;
    this.itemParent = itemParent;
    this.itemContent = itemContent;
    this.itemLeftIcon = itemLeftIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEditTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditTagViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in the order ll_item_parent, tv_item_content, tv_item_left_icon. For example,
      // with only the icon missing, the first two succeed and id is left at tv_item_left_icon for
      // the error message.
      id = R.id.ll_item_parent;
      LinearLayout itemParent = ViewBindings.findChildViewById(rootView, id);
      if (itemParent == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_left_icon;
      TextView itemLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftIcon == null) {
        break missingId;
      }

      return new LayoutEditTagViewBinding((LinearLayout) rootView, itemParent, itemContent,
          itemLeftIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
