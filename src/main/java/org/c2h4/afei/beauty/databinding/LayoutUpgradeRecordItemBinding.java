/*
 * Wraps the layout_upgrade_record_item view tree, a LinearLayout root with ten typed children
 * including a TagGroup, in one object. The two inflate overloads build the tree and pass it to
 * bind, which looks up each child by id in a fixed order and calls the private constructor only
 * when all are found. Otherwise bind throws a NullPointerException naming the first missing id.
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
import org.c2h4.afei.beauty.widgets.TagGroup;

/**
 * Each field is looked up once in bind, so reading fields later costs no further lookups.
 */
public final class LayoutUpgradeRecordItemBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one, or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llDateContainer;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Held as TagGroup, so the view at manager_tag must be that class for bind's lookup to succeed.
   */
  @NonNull
  public final TagGroup managerTag;

  @NonNull
  public final ImageView measureIcon;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvScore;

  /**
   * Private; instances come only from bind, after every view has been found non-null.
   */
  private LayoutUpgradeRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
      @NonNull ImageView ivWeather, @NonNull LinearLayout llDateContainer,
      @NonNull LinearLayout llRemark, @NonNull TagGroup managerTag, @NonNull ImageView measureIcon,
      @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvInformation,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivWeather = ivWeather;
    this.llDateContainer = llDateContainer;
    this.llRemark = llRemark;
    this.managerTag = managerTag;
    this.measureIcon = measureIcon;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvInformation = tvInformation;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpgradeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back; parent, if given, only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.layout_upgrade_record_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attaching, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpgradeRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if iv_edit and iv_weather exist but ll_date_container does not, the break leaves id
    // at R.id.ll_date_container and the exception names it.
    missingId: {
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_date_container;
      LinearLayout llDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // A view of another class at this id throws ClassCastException on assignment instead of
      // breaking out.
      id = R.id.manager_tag;
      TagGroup managerTag = ViewBindings.findChildViewById(rootView, id);
      if (managerTag == null) {
        break missingId;
      }

      id = R.id.measure_icon;
      ImageView measureIcon = ViewBindings.findChildViewById(rootView, id);
      if (measureIcon == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_information;
      TextView tvInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvInformation == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new LayoutUpgradeRecordItemBinding((LinearLayout) rootView, ivEdit, ivWeather,
          llDateContainer, llRemark, managerTag, measureIcon, tvDay, tvHour, tvInformation, tvScore);
    }
    // Reached only through a break; the id becomes its full package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
