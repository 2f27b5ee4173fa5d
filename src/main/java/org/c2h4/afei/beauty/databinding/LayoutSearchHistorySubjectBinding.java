/*
 * Binds the search history header: a RelativeLayout root with a clear-history icon. inflate builds
 * the tree and bind looks up iv_clear_history, returning the holder or throwing a
 * NullPointerException that names that id when it is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutSearchHistorySubjectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClearHistory;

  private LayoutSearchHistorySubjectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClearHistory) {
    this.rootView = rootView;
    this.ivClearHistory = ivClearHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchHistorySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchHistorySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params. Attaching happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_search_history_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchHistorySubjectBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A single lookup, so any failure names iv_clear_history.
    missingId: {
      id = R.id.iv_clear_history;
      ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      // The root is cast only after the icon was found; a non-RelativeLayout root throws
      // ClassCastException here.
      return new LayoutSearchHistorySubjectBinding((RelativeLayout) rootView, ivClearHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
