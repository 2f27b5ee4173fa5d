/*
 * Binds skin_record_total_score_mark_view, whose LinearLayout root doubles as markLayout and holds
 * a date TextView and a score TextView. bind takes the root directly for markLayout, then finds
 * tv_date and tv_score, and creates the binding only when both are present.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class SolteVikTotalScoreMarkViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout markLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView scoreView;

  private SolteVikTotalScoreMarkViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout markLayout, @NonNull TextView dateView, @NonNull TextView scoreView) {
    this.rootView = rootView;
    this.markLayout = markLayout;
    this.dateView = dateView;
    this.scoreView = scoreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SolteVikTotalScoreMarkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SolteVikTotalScoreMarkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the root that bind casts; addView
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.skin_record_total_score_mark_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SolteVikTotalScoreMarkViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast to LinearLayout happens before any lookup, so a wrong root type throws
      // ClassCastException before any missing child is reported.
      LinearLayout markLayout = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.tv_score;
      // This step runs only after tv_date was found, and id now holds tv_score for the error
      // message.
      TextView scoreView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      return new SolteVikTotalScoreMarkViewBinding((LinearLayout) rootView, markLayout, dateView,
          scoreView);
    }
    // Only a break from the block reaches here, so id is always one of the two IDs that were
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
