/*
 * Binds the skin_record_pimple_mark_view resource to a LinearLayout root and two TextViews,
 * tv_date and tv_score. The root is exposed a second time as container. The inflate overloads
 * create the tree and pass its root to bind. bind casts the root and looks up the two TextViews,
 * then throws a NullPointerException naming the first that is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class SolteVikPimpleMarkViewBinding implements ViewBinding {
  /**
   * Same object as container; both fields hold the view passed to bind.
   */
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final TextView tvDate;

  public final TextView tvScore;

  private SolteVikPimpleMarkViewBinding(LinearLayout rootView,
      LinearLayout container, TextView tvDate, TextView tvScore) {
    this.rootView = rootView;
    this.container = container;
    this.tvDate = tvDate;
    this.tvScore = tvScore;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SolteVikPimpleMarkViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SolteVikPimpleMarkViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.skin_record_pimple_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SolteVikPimpleMarkViewBinding bind(View rootView) {
    // The root layout is also exposed as the container.
    LinearLayout container = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a non-LinearLayout root throws ClassCastException
    // before tv_date is searched. The container needs no lookup of its own.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      // rootView is passed twice, filling both the root field and container with one view.
      return new SolteVikPimpleMarkViewBinding((LinearLayout) rootView, container, tvDate,
          tvScore);
    }
    // id is tv_date or tv_score, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
