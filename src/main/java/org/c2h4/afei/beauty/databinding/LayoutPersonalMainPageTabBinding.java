/*
 * Binds a single-tab layout: a RelativeLayout root holding one TextView. inflate creates the root,
 * and bind finds the TextView by id. bind returns a new binding, or throws a NullPointerException
 * that names the id when it is absent.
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

public final class LayoutPersonalMainPageTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tab;

  private LayoutPersonalMainPageTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tab) {
    this.rootView = rootView;
    this.tab = tab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonalMainPageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalMainPageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the tab's root rather than the parent. addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_personal_main_page_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalMainPageTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // There is only one lookup, so any break here leaves id at tv_tab's id and the message can
    // only ever name tv_tab.
    missingId: {
      id = R.ViewIds.tv_tab;
      // A view found under tv_tab that is not a TextView fails this cast with ClassCastException
      // and never reaches the missing-view message.
      TextView tab = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new LayoutPersonalMainPageTabBinding((RelativeLayout) rootView, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
