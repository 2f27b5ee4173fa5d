/*
 * Binds the layout_custom_detail_item resource, whose LinearLayout root holds a "look more"
 * LinearLayout, a NoScrollListView and a title TextView. inflate creates the tree, attaches it by
 * hand when asked, and then delegates to bind. bind is the only place instances are created: it
 * resolves the three child ids in order and throws for the first one missing.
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
import org.c2h4.afei.beauty.widgets.NoScrollListView;

public final class LayoutCustomDetailItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the supplied view to LinearLayout, so binding a view of another
   * class fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLookMore;

  @NonNull
  public final NoScrollListView noScrollListView;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLookMore, @NonNull NoScrollListView noScrollListView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llLookMore = llLookMore;
    this.noScrollListView = noScrollListView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's root, not the parent,
    // and the check below decides attaching.
    View root = inflater.inflate(R.layout.layout_custom_detail_item, parent, false);
    // Passing true with a null parent makes this call throw, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDetailItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup first stores its id in id, so when a null result breaks out, id names exactly
    // the view that was not found.
    missingId: {
      id = R.id.ll_look_more;
      LinearLayout llLookMore = ViewBindings.findChildViewById(rootView, id);
      if (llLookMore == null) {
        break missingId;
      }

      id = R.id.no_scroll_list_view;
      NoScrollListView noScrollListView = ViewBindings.findChildViewById(rootView, id);
      if (noScrollListView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCustomDetailItemBinding((LinearLayout) rootView, llLookMore, noScrollListView,
          tvTitle);
    }
    // Example: if ll_look_more is present but no_scroll_list_view is absent, the block is left
    // with id set to R.id.no_scroll_list_view, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
