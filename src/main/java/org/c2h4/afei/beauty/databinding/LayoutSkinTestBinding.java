/*
 * Inflates layout_skin_test and exposes its LinearLayout root plus eight child views as final
 * fields, including a ReportResultItemBottomButtonGroupLayout and a TextView stored under the name
 * ivTestAgain. Either inflate overload inflates without attaching, adds the root to the parent if
 * asked, and hands it to bind. bind looks up each of the eight IDs in turn and builds the binding
 * only when none is missing; otherwise it throws and names the first gap.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;

public final class LayoutSkinTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportResultItemBottomButtonGroupLayout bottom;

  @NonNull
  public final ImageView ivGoTest;

  /**
   * Declared and looked up as a TextView, so the view carrying iv_test_again in the layout must be
   * a TextView, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView ivTestAgain;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout rlLoginStateContainer;

  @NonNull
  public final TextView tvAdviceDesc;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvType;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private LayoutSkinTestBinding(@NonNull LinearLayout rootView,
      @NonNull ReportResultItemBottomButtonGroupLayout bottom, @NonNull ImageView ivGoTest,
      @NonNull TextView ivTestAgain, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout rlLoginStateContainer, @NonNull TextView tvAdviceDesc,
      @NonNull TextView tvPre, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivGoTest = ivGoTest;
    this.ivTestAgain = ivTestAgain;
    this.llContainer = llContainer;
    this.rlLoginStateContainer = rlLoginStateContainer;
    this.tvAdviceDesc = tvAdviceDesc;
    this.tvPre = tvPre;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkinTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone view: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkinTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_skin_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkinTestBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom;
      // Each lookup searches only beneath rootView, so a view with the same ID elsewhere in the
      // window cannot be picked up.
      ReportResultItemBottomButtonGroupLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_go_test;
      ImageView ivGoTest = ViewBindings.findChildViewById(rootView, id);
      if (ivGoTest == null) {
        break missingId;
      }

      id = R.id.iv_test_again;
      TextView ivTestAgain = ViewBindings.findChildViewById(rootView, id);
      if (ivTestAgain == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_login_state_container;
      LinearLayout rlLoginStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlLoginStateContainer == null) {
        break missingId;
      }

      id = R.id.tv_advice_desc;
      TextView tvAdviceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceDesc == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast last; a root of another type throws ClassCastException even though every
      // child was found.
      return new LayoutSkinTestBinding((LinearLayout) rootView, bottom, ivGoTest, ivTestAgain,
          llContainer, rlLoginStateContainer, tvAdviceDesc, tvPre, tvType);
    }
    // id still holds the ID whose lookup came back null, so the message names the first missing
    // view in lookup order, for example the bottom entry if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
