/*
 * Wraps the R.layout.empty_control_video tree: a RelativeLayout root holding one required
 * FrameLayout found by the id surface_container. Both inflate overloads build the tree and pass it
 * to bind. bind exposes the root through getRoot and through the rootAlias field.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class EmptyControlVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as rootView, cast once in bind.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final FrameLayout surfaceContainer;

  private EmptyControlVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootAlias, @NonNull FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView attaches the root only when attachToParent is true, which then needs a non-null
   * parent. The inflater call itself never attaches.
   */
  @NonNull
  public static EmptyControlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_control_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyControlVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before the lookup, so a root of the wrong type throws ClassCastException even if the
      // container exists.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.surface_container;
      // findChildViewById returns null when no descendant has this id, which sends control to the
      // throw below.
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new EmptyControlVideoBinding((RelativeLayout) rootView, rootAlias, surfaceContainer);
    }
    // Reached only when surface_container is missing; its resource name goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
