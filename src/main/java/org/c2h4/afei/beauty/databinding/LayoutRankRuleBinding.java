/*
 * Binds a layout with a RelativeLayout root, a view under click_item and two text views. The
 * inflate overloads inflate the layout and call bind, which finds click_item, tv_desc and tv_rule
 * under the root in that order and throws naming the first missing id. The resulting object only
 * holds references; it sets no listeners or text itself.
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

public final class LayoutRankRuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a widget of any type with id click_item fits.
   */
  @NonNull
  public final View clickItem;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView rule;

  private LayoutRankRuleBinding(@NonNull RelativeLayout rootView, @NonNull View clickItem,
      @NonNull TextView desc, @NonNull TextView rule) {
    this.rootView = rootView;
    this.clickItem = clickItem;
    this.desc = desc;
    this.rule = rule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false in every case, so the returned view is the
    // layout's own root, even when attachToParent is true and the root is then added by hand.
    View root = inflater.inflate(R.layout.layout_rank_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRankRuleBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Each step stores the id before its lookup so that after a break, id still names the view
      // that was not found; for example, if tv_desc is absent, id equals R.ViewIds.tv_desc and the
      // message shows its resource name.
      id = R.ViewIds.click_item;
      View clickItem = ViewBindings.findChildViewById(rootView, id);
      if (clickItem == null) {
        break missingId;
      }

      id = R.ViewIds.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_rule;
      TextView rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      return new LayoutRankRuleBinding((RelativeLayout) rootView, clickItem, desc, rule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
