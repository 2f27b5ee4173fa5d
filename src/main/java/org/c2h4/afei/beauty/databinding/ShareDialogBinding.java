/*
 * Wraps the share_dialog layout so callers reach its nine required child views as typed final
 * fields instead of looking each one up by ID. Both inflate overloads build the view tree and pass
 * its root to bind. bind finds every required child beneath that root and, only when all exist,
 * creates the immutable holder whose getRoot returns that same root. A layout lacking any listed
 * ID fails inside bind with an exception, so no field of a constructed binding is ever null.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ShareDialogBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a LinearLayout; every public field below refers to a view
   * found beneath it.
   */
  private final LinearLayout rootView;

  public final LinearLayout llBottom;

  public final LinearLayout llCreatePicture;

  public final LinearLayout llQq;

  public final LinearLayout llQqZone;

  public final LinearLayout llShareLink;

  public final LinearLayout llWeibo;

  public final LinearLayout llWeixin;

  public final LinearLayout llWeixinCircle;

  /**
   * The only child typed as TextView; the other eight fields are LinearLayouts, so bind throws
   * ClassCastException if the layout gives one of those IDs to a different widget type.
   */
  public final TextView tvCancel;

  private ShareDialogBinding(LinearLayout rootView, LinearLayout llBottom,
      LinearLayout llCreatePicture, LinearLayout llQq,
      LinearLayout llQqZone, LinearLayout llShareLink,
      LinearLayout llWeibo, LinearLayout llWeixin,
      LinearLayout llWeixinCircle, TextView tvCancel) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llCreatePicture = llCreatePicture;
    this.llQq = llQq;
    this.llQqZone = llQqZone;
    this.llShareLink = llShareLink;
    this.llWeibo = llWeibo;
    this.llWeixin = llWeixin;
    this.llWeixinCircle = llWeixinCircle;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ShareDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the inflated layout root rather than the
   * parent, while the parent still supplies layout params; the root is then added by hand. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  public static ShareDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShareDialogBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_create_picture;
      LinearLayout llCreatePicture = ViewBindings.findChildViewById(rootView, id);
      if (llCreatePicture == null) {
        break missingId;
      }

      id = R.id.ll_qq;
      LinearLayout llQq = ViewBindings.findChildViewById(rootView, id);
      if (llQq == null) {
        break missingId;
      }

      id = R.id.ll_qq_zone;
      LinearLayout llQqZone = ViewBindings.findChildViewById(rootView, id);
      if (llQqZone == null) {
        break missingId;
      }

      id = R.id.ll_share_link;
      LinearLayout llShareLink = ViewBindings.findChildViewById(rootView, id);
      if (llShareLink == null) {
        break missingId;
      }

      id = R.id.ll_weibo;
      LinearLayout llWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llWeibo == null) {
        break missingId;
      }

      id = R.id.ll_weixin;
      LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixin == null) {
        break missingId;
      }

      id = R.id.ll_weixin_circle;
      LinearLayout llWeixinCircle = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinCircle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // All nine lookups succeeded; the cast still throws ClassCastException if the root itself is
      // not a LinearLayout.
      return new ShareDialogBinding((LinearLayout) rootView, llBottom, llCreatePicture, llQq,
          llQqZone, llShareLink, llWeibo, llWeixin, llWeixinCircle, tvCancel);
    }
    // id still holds the last ID tried, so a tree lacking both ll_qq and tv_cancel produces a
    // message naming only ll_qq, in the package:id/ll_qq form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
