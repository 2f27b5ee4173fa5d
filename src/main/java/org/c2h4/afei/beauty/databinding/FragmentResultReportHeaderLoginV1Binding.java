/*
 * Binds the fragment_result_report_header_login_v1 layout, whose LinearLayout root carries five
 * TextViews, a CircleImageView, two ImageViews, two RelativeLayouts and a SkinTagsResultView.
 * inflate builds the tree and calls bind. bind finds those eleven children by id in a fixed order
 * and takes llHeader to be the root itself. It then passes all twelve views, with the root, to the
 * private constructor. A binding exists only when every lookup succeeds, so no field is null.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SkinTagsResultView;

public final class FragmentResultReportHeaderLoginV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTvTimeCreate;

  @NonNull
  public final TextView headerTvTimesMonth;

  @NonNull
  public final TextView headerTvUsername;

  @NonNull
  public final CircleImageView headerUserIcon;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivWeather;

  /**
   * Not a separate child: bind assigns the root itself here, so llHeader and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout remark;

  @NonNull
  public final RelativeLayout rlUserContainer;

  @NonNull
  public final SkinTagsResultView tagResultView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvInformation;

  /**
   * When called from bind, rootView and llHeader are the same reference, and both are stored.
   */
  private FragmentResultReportHeaderLoginV1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView headerTvTimeCreate, @NonNull TextView headerTvTimesMonth,
      @NonNull TextView headerTvUsername, @NonNull CircleImageView headerUserIcon,
      @NonNull ImageView ivEdit, @NonNull ImageView ivWeather, @NonNull LinearLayout llHeader,
      @NonNull RelativeLayout remark, @NonNull RelativeLayout rlUserContainer,
      @NonNull SkinTagsResultView tagResultView, @NonNull TextView tvEdit,
      @NonNull TextView tvInformation) {
    this.rootView = rootView;
    this.headerTvTimeCreate = headerTvTimeCreate;
    this.headerTvTimesMonth = headerTvTimesMonth;
    this.headerTvUsername = headerTvUsername;
    this.headerUserIcon = headerUserIcon;
    this.ivEdit = ivEdit;
    this.ivWeather = ivWeather;
    this.llHeader = llHeader;
    this.remark = remark;
    this.rlUserContainer = rlUserContainer;
    this.tagResultView = tagResultView;
    this.tvEdit = tvEdit;
    this.tvInformation = tvInformation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultReportHeaderLoginV1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultReportHeaderLoginV1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated layout root, not parent. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_result_report_header_login_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultReportHeaderLoginV1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups proceed in this order. With header_tv_time_create found but header_tv_times_month
      // absent, id holds header_tv_times_month on exit, and that name appears in the message.
      id = R.ViewIds.header_tv_time_create;
      TextView headerTvTimeCreate = ViewBindings.findChildViewById(rootView, id);
      if (headerTvTimeCreate == null) {
        break missingId;
      }

      id = R.ViewIds.header_tv_times_month;
      TextView headerTvTimesMonth = ViewBindings.findChildViewById(rootView, id);
      if (headerTvTimesMonth == null) {
        break missingId;
      }

      id = R.ViewIds.header_tv_username;
      TextView headerTvUsername = ViewBindings.findChildViewById(rootView, id);
      if (headerTvUsername == null) {
        break missingId;
      }

      id = R.ViewIds.header_user_icon;
      CircleImageView headerUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerUserIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.ViewIds.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // llHeader has no id lookup, because the root itself is used; this step never takes the
      // error path. If the root is not a LinearLayout, the cast throws ClassCastException here,
      // before the remaining lookups run.
      LinearLayout llHeader = (LinearLayout) rootView;

      id = R.ViewIds.remark;
      RelativeLayout remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.ViewIds.rl_user_container;
      RelativeLayout rlUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlUserContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tag_result_view;
      SkinTagsResultView tagResultView = ViewBindings.findChildViewById(rootView, id);
      if (tagResultView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      // Both the first argument and llHeader refer to rootView, so the binding holds the root
      // twice.
      return new FragmentResultReportHeaderLoginV1Binding((LinearLayout) rootView,
          headerTvTimeCreate, headerTvTimesMonth, headerTvUsername, headerUserIcon, ivEdit,
          ivWeather, llHeader, remark, rlUserContainer, tagResultView, tvEdit, tvInformation);
    }
    // getResourceName gives the full resource name of the recorded id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
