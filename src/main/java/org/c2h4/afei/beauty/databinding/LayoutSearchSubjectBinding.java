/*
 * Binds a layout whose FrameLayout root holds one required TextView, tv_subject. inflate creates
 * the view tree and passes the root to bind. bind returns the binding when the TextView is found
 * and otherwise throws a NullPointerException carrying the resource name of tv_subject.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutSearchSubjectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView subject;

  private LayoutSearchSubjectBinding(@NonNull FrameLayout root, @NonNull TextView subject) {
    this.root = root;
    this.subject = subject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSearchSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent shape layout params without adding the
    // view; addView then runs only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchSubjectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.tv_subject;
      // The search covers the views under rootView; a view with this id that is not a TextView
      // fails the cast before the null check.
      TextView subject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subject == null) {
        break missingId;
      }

      // The layout's top-level view must be a FrameLayout for this cast.
      return new LayoutSearchSubjectBinding((FrameLayout) rootView, subject);
    }
    // Only the break leads here, so id is tv_subject and getResourceName turns it into the
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
