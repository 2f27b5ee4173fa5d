/*
 * Binds the activity_product_sub_assess layout, with its RelativeLayout root, to four required
 * views: a comment input, a container, a list and a comment label. inflate creates the tree and
 * delegates to bind. bind resolves the ids et_comment, rl_container, rv_container and tv_comment
 * in that order. It returns a fully populated binding, or throws for the first id it cannot find.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityProductSubAssessBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.et_comment.
   */
  public final EditText commentInput;

  /**
   * Filled from R.id.rl_container. It is a view found by id, distinct from the private rootView
   * field.
   */
  public final RelativeLayout containerLayout;

  /**
   * Filled from R.id.rv_container. commentText comes from tv_comment.
   */
  public final RecyclerView recyclerView;

  public final TextView commentText;

  private ActivityProductSubAssessBinding(RelativeLayout rootView,
      EditText commentInput, RelativeLayout containerLayout,
      RecyclerView recyclerView, TextView commentText) {
    this.rootView = rootView;
    this.commentInput = commentInput;
    this.containerLayout = containerLayout;
    this.recyclerView = recyclerView;
    this.commentText = commentText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityProductSubAssessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProductSubAssessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build fitting layout params while
    // still returning the layout root. The manual addView then attaches it when asked.
    View root = inflater.inflate(R.layout.activity_product_sub_assess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProductSubAssessBinding bind(View rootView) {
    // Tracks the id being looked up, so a break reports exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText commentInput = ViewBindings.findChildViewById(rootView, id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups pass. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityProductSubAssessBinding((RelativeLayout) rootView, commentInput,
          containerLayout, recyclerView, commentText);
    }
    // If, for example, et_comment and tv_comment are both absent, et_comment is checked first and
    // is the only one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
