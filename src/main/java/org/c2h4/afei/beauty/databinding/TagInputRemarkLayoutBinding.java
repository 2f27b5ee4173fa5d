/*
 * Binds tag_input_remark_layout: an EditText, four TextViews and the RelativeLayout root, which is
 * also exposed as markLayout. bind looks up et_input first, then casts the root, then finds title,
 * tv_commit, tv_delete and tv_num. The first absent view stops the search, and its resource name
 * goes into the thrown error. Both inflate overloads lead to the same bind call, so every binding
 * has passed the same checks.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class TagInputRemarkLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputView;

  /**
   * Not a child view: bind assigns the root itself here.
   */
  @NonNull
  public final RelativeLayout markLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView commitView;

  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView numView;

  /**
   * The parameters follow field order, and bind passes the root twice, once as rootView and once
   * as markLayout.
   */
  private TagInputRemarkLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputView, @NonNull RelativeLayout markLayout,
      @NonNull TextView titleView, @NonNull TextView commitView, @NonNull TextView deleteView,
      @NonNull TextView numView) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.markLayout = markLayout;
    this.titleView = titleView;
    this.commitView = commitView;
    this.deleteView = deleteView;
    this.numView = numView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagInputRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagInputRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, which bind needs; attaching
    // is a separate step below.
    View root = inflater.inflate(R.layout.tag_input_remark_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagInputRemarkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText inputView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      // This step sits between lookups and does not change id. A root that is not a RelativeLayout
      // throws ClassCastException only after et_input has been found.
      RelativeLayout markLayout = (RelativeLayout) rootView;

      id = R.id.title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Each later lookup overwrites id before searching. For example, if tv_commit is absent, id
      // holds tv_commit and tv_delete and tv_num are never looked up.
      id = R.id.tv_commit;
      TextView commitView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commitView == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      // Reached only after all five child lookups have succeeded.
      return new TagInputRemarkLayoutBinding((RelativeLayout) rootView, inputView, markLayout,
          titleView, commitView, deleteView, numView);
    }
    // getResourceName converts id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
