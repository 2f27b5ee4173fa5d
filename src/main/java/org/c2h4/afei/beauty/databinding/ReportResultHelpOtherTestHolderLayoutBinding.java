/*
 * Binds report_result_help_other_test_holder_layout: two LinearLayout rows and seven TextView
 * share entries under a LinearLayout root, each exposed as a final field. The inflate overloads
 * build the tree and defer to bind. bind walks nine IDs in a fixed order, returns a full binding
 * only when every one is found, and otherwise throws, naming the first absent ID. Callers
 * typically attach listeners to the share entries through these fields after binding.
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

public final class ReportResultHelpOtherTestHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * shareBottom and shareTop are the two row containers, while the TextView fields below are the
   * individual entries placed within those rows.
   */
  @NonNull
  public final LinearLayout shareBottom;

  @NonNull
  public final LinearLayout shareTop;

  @NonNull
  public final TextView shareApp;

  @NonNull
  public final TextView shareCard;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQqHome;

  @NonNull
  public final TextView shareWeibo;

  @NonNull
  public final TextView shareWeixin;

  @NonNull
  public final TextView shareWeixinCircle;

  private ReportResultHelpOtherTestHolderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareBottom, @NonNull LinearLayout shareTop,
      @NonNull TextView shareApp, @NonNull TextView shareCard, @NonNull TextView shareQq,
      @NonNull TextView shareQqHome, @NonNull TextView shareWeibo, @NonNull TextView shareWeixin,
      @NonNull TextView shareWeixinCircle) {
    this.root = rootView;
    this.shareBottom = shareBottom;
    this.shareTop = shareTop;
    this.shareApp = shareApp;
    this.shareCard = shareCard;
    this.shareQq = shareQq;
    this.shareQqHome = shareQqHome;
    this.shareWeibo = shareWeibo;
    this.shareWeixin = shareWeixin;
    this.shareWeixinCircle = shareWeixinCircle;
  }

  @NonNull
  public static ReportResultHelpOtherTestHolderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares this labeled exit, and id is reassigned before each lookup so that the
    // exit always reports the one that just failed.
    missingId: {
      id = R.id.ll_share_bottom;
      // The rows are looked up first, then the seven entries in field order. A layout missing both
      // tv_share_app and tv_share_weibo reports only tv_share_app, since the walk stops at the
      // first gap.
      LinearLayout shareBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareBottom == null) {
        break missingId;
      }

      id = R.id.ll_share_top;
      LinearLayout shareTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareTop == null) {
        break missingId;
      }

      id = R.id.tv_share_app;
      // Each entry is cast to TextView, so a view of another type under one of these IDs throws
      // ClassCastException instead of the missing-view exception.
      TextView shareApp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.tv_share_card;
      TextView shareCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareCard == null) {
        break missingId;
      }

      id = R.id.tv_share_qq;
      TextView shareQq = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.tv_share_qq_home;
      TextView shareQqHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareQqHome == null) {
        break missingId;
      }

      id = R.id.tv_share_weibo;
      TextView shareWeibo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareWeibo == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin;
      TextView shareWeixin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareWeixin == null) {
        break missingId;
      }

      id = R.id.tv_share_weixin_circle;
      TextView shareWeixinCircle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareWeixinCircle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so every field of the new binding is
      // non-null.
      return new ReportResultHelpOtherTestHolderLayoutBinding((LinearLayout) rootView, shareBottom,
          shareTop, shareApp, shareCard, shareQq, shareQqHome, shareWeibo, shareWeixin,
          shareWeixinCircle);
    }
    // getResourceName converts the failed integer ID into its resource name, so the message
    // identifies the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportResultHelpOtherTestHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultHelpOtherTestHolderLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, and attaching is left to
    // addView below, which fails when parent is null.
    View view = inflater.inflate(R.layout.report_result_help_other_test_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
