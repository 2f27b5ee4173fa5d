/*
 * Binds the cat_factory_grow_item_view_layout layout. inflate creates the view tree and hands it
 * to bind. bind finds the five required child views and wraps them, together with the
 * RelativeLayout root, in a holder of final references. Callers can inflate a fresh tree or call
 * bind on a tree that is already inflated; both routes end in the same lookups, and a missing
 * child aborts with an exception naming its id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

/**
 * Every reference is final, so one instance stays tied to the single view tree it was built from.
 */
public final class CatFactoryGrowItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView addKg;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTitle;

  private CatFactoryGrowItemViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView taskIcon, @NonNull TextView addKg, @NonNull TextView commit,
      @NonNull TextView content, @NonNull TextView contentTitle) {
    this.rootView = rootView;
    this.taskIcon = taskIcon;
    this.addKg = addKg;
    this.commit = commit;
    this.content = content;
    this.contentTitle = contentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatFactoryGrowItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatFactoryGrowItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build the root's layout params from it
    // without attaching. The root is attached once below, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cat_factory_grow_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatFactoryGrowItemViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its id.
    int id;
    // The ids are checked in alphabetical order of their names. If both tv_commit and tv_content
    // are missing, the error names tv_commit.
    missingId: {
      id = R.id.task_icon;
      ImageView taskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (taskIcon == null) {
        break missingId;
      }

      id = R.id.tv_add_kg;
      TextView addKg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addKg == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TextView contentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Otherwise this cast throws ClassCastException instead
      // of the missing-view error.
      return new CatFactoryGrowItemViewLayoutBinding((RelativeLayout) rootView, taskIcon, addKg,
          commit, content, contentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
