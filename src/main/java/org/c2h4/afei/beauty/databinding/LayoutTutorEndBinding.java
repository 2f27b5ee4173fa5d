/*
 * Binds layout_tutor_end: a RelativeLayout root with one LinearLayout and six text views. inflate
 * builds the hierarchy and passes its root to bind. bind checks the seven children one by one in
 * field order and returns a holder only when every one of them is present.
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

public final class LayoutTutorEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBeginTest;

  @NonNull
  public final TextView tvSecret;

  /**
   * Private so that instances come only from bind, which has already checked every child for null
   * before calling it.
   */
  private LayoutTutorEndBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAgreement, @NonNull TextView tvBeginTest,
      @NonNull TextView tvSecret) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAgreement = tvAgreement;
    this.tvBeginTest = tvBeginTest;
    this.tvSecret = tvSecret;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tutor_end, parent, false);
    // If attachToParent is true with a null parent, this fails with a NullPointerException before
    // any child is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorEndBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    // Each step overwrites id before its lookup. For example, with tv_1 and tv_3 both missing, the
    // error names tv_1 because the check for tv_3 is never run.
    missingId: {
      id = R.ViewIds.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tv_1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_3;
      TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_agreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.ViewIds.tv_begin_test;
      TextView tvBeginTest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBeginTest == null) {
        break missingId;
      }

      id = R.ViewIds.tv_secret;
      TextView tvSecret = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecret == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type with all children present fails
      // with ClassCastException, not with the missing-view error.
      return new LayoutTutorEndBinding((RelativeLayout) rootView, llContainer, tv1, tv2, tv3,
          tvAgreement, tvBeginTest, tvSecret);
    }
    // getResourceName turns the numeric id into a readable name for the message, and it throws if
    // the id is not a resource known to these Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
