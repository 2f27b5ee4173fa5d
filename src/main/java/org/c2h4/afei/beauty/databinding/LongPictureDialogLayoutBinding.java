/*
 * Gives typed access to eleven required views of an inflated RelativeLayout layout: a ScrollView,
 * an ImageView, a ContentLoadingProgressBar, a TextView and seven LinearLayouts. inflate builds
 * the tree and passes its root to bind. bind searches for each child by id and builds the binding
 * only once all eleven have been found. Callers then read the public final fields, and because the
 * constructor is private, every instance comes through bind.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LongPictureDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bottom and the six ll-prefixed fields are typed LinearLayout; findChildViewById takes its type
   * from the assignment, so a layout that puts one of these ids on another view class fails with
   * ClassCastException in bind, not with the missing-view exception.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ContentLoadingProgressBar cpbLoading;

  @NonNull
  public final ImageView ivLongPicture;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llQqZone;

  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final LinearLayout llWeibo;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final LinearLayout llWeixinCircle;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvCancel;

  /**
   * This is private and called only from bind after every lookup has succeeded, so each field of a
   * constructed binding refers to a view that was found.
   */
  private LongPictureDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottom, @NonNull ContentLoadingProgressBar cpbLoading,
      @NonNull ImageView ivLongPicture, @NonNull LinearLayout llQq,
      @NonNull LinearLayout llQqZone, @NonNull LinearLayout llSave, @NonNull LinearLayout llWeibo,
      @NonNull LinearLayout llWeixin, @NonNull LinearLayout llWeixinCircle,
      @NonNull ScrollView scrollview, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cpbLoading = cpbLoading;
    this.ivLongPicture = ivLongPicture;
    this.llQq = llQq;
    this.llQqZone = llQqZone;
    this.llSave = llSave;
    this.llWeibo = llWeibo;
    this.llWeixin = llWeixin;
    this.llWeixinCircle = llWeixinCircle;
    this.scrollview = scrollview;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongPictureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongPictureDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point; adding happens on the next
    // line, so true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.long_picture_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongPictureDialogLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, jump out and report its id.
    int id;
    missingId: {
      // Lookups run in the order written, from bottom to tv_cancel. When several ids are missing,
      // the one checked first is reported: with both ll_save and tv_cancel absent, the message
      // names ll_save.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cpb_loading;
      ContentLoadingProgressBar cpbLoading = ViewBindings.findChildViewById(rootView, id);
      if (cpbLoading == null) {
        break missingId;
      }

      id = R.id.iv_long_picture;
      ImageView ivLongPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivLongPicture == null) {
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

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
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

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type is detected
      // only once every child has been found.
      return new LongPictureDialogLayoutBinding((RelativeLayout) rootView, bottom, cpbLoading,
          ivLongPicture, llQq, llQqZone, llSave, llWeibo, llWeixin, llWeixinCircle, scrollview,
          tvCancel);
    }
    // id holds the last value assigned before the break, which is the failed lookup's id;
    // getResourceName renders it in the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
