/*
 * Binds the layout_custom_detail_medical resource: a LinearLayout root holding a NoScrollListView
 * and a title TextView. inflate creates the tree, optionally adds it to a parent, and passes it to
 * bind. bind returns a filled instance only when both child ids resolve, and otherwise throws
 * naming the first one missing.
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

public final class LayoutCustomDetailMedicalBinding implements ViewBinding {
  /**
   * Root view. It must be a LinearLayout, because bind casts the view it is given to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoScrollListView noScrollListView;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomDetailMedicalBinding(@NonNull LinearLayout rootView,
      @NonNull NoScrollListView noScrollListView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.noScrollListView = noScrollListView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDetailMedicalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the resource's root are not resolved against a
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDetailMedicalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is always this layout's own top view, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_custom_detail_medical, parent, false);
    // A true attachToParent relies on parent being non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDetailMedicalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups go no_scroll_list_view then tv_title. The first null ends the block, with id left on
    // that lookup's id.
    missingId: {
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

      return new LayoutCustomDetailMedicalBinding((LinearLayout) rootView, noScrollListView,
          tvTitle);
    }
    // Example: a tree lacking tv_title but containing no_scroll_list_view reaches here with id
    // equal to R.id.tv_title, and that name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
