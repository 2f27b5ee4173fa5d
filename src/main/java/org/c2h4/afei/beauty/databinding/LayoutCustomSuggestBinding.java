/*
 * Binds a layout with a LinearLayout root and five required children: two layouts and three text
 * views. inflate creates the tree and passes it to bind, which resolves the children by id in a
 * fixed order and throws on the first miss. A returned binding therefore never holds a null child.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutCustomSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final TextView tvPlan1;

  @NonNull
  public final TextView tvPlan2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; called only from bind, with views already found.
   */
  private LayoutCustomSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOpen, @NonNull RelativeLayout rlMore, @NonNull TextView tvPlan1,
      @NonNull TextView tvPlan2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llOpen = llOpen;
    this.rlMore = rlMore;
    this.tvPlan1 = tvPlan1;
    this.tvPlan2 = tvPlan2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added to it just below when requested.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSuggestBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the constructor and jumps to the error path with id still set.
    missingId: {
      id = R.ViewIds.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.ViewIds.rl_more;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      // tvPlan1 and tvPlan2 are found by separate ids; a tree lacking both reports only tv_plan1,
      // because the search stops there.
      id = R.ViewIds.tv_plan1;
      TextView tvPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_plan2;
      TextView tvPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutCustomSuggestBinding((LinearLayout) rootView, llOpen, rlMore, tvPlan1,
          tvPlan2, tvTitle);
    }
    // getResourceName turns the integer id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
