/*
 * Collects fifteen typed references from a layout with a LinearLayout root: four
 * MeasureCircleImageView views, two LinearLayout containers, one ShadowLayout and eight TextView
 * widgets. inflate builds R.layout.measure_picture_manager_dialog_layout, attaches it to parent
 * only on request, and delegates to bind. bind resolves the IDs one by one in the order of the
 * fields and stops at the first one missing, reporting it by resource name in a
 * NullPointerException. Every field is final and set only by the private constructor, so a
 * returned instance always has all fifteen references and they never change.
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
import org.c2h4.afei.beauty.widgets.MeasureCircleImageView;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

public final class MeasurePictureManagerDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four image views are found by iv_first, iv_forth, iv_second and iv_third. bind looks up
   * iv_forth before iv_second, so a layout missing both reports iv_forth.
   */
  @NonNull
  public final MeasureCircleImageView ivFirst;

  @NonNull
  public final MeasureCircleImageView ivForth;

  @NonNull
  public final MeasureCircleImageView ivSecond;

  @NonNull
  public final MeasureCircleImageView ivThird;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llStorageHelp;

  @NonNull
  public final ShadowLayout slEft;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClickStorageHelp;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMeasureId;

  @NonNull
  public final TextView tvMeasureTime;

  @NonNull
  public final TextView tvTime;

  /**
   * With sixteen parameters, many of the same type, the argument list in bind must keep this exact
   * order. Swapping two TextView arguments would still compile but would store views under the
   * wrong field names.
   */
  private MeasurePictureManagerDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MeasureCircleImageView ivFirst, @NonNull MeasureCircleImageView ivForth,
      @NonNull MeasureCircleImageView ivSecond, @NonNull MeasureCircleImageView ivThird,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llStorageHelp,
      @NonNull ShadowLayout slEft, @NonNull TextView tvCancel, @NonNull TextView tvClickStorageHelp,
      @NonNull TextView tvDelete, @NonNull TextView tvEndTime, @NonNull TextView tvLoading,
      @NonNull TextView tvMeasureId, @NonNull TextView tvMeasureTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFirst = ivFirst;
    this.ivForth = ivForth;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.llParent = llParent;
    this.llStorageHelp = llStorageHelp;
    this.slEft = slEft;
    this.tvCancel = tvCancel;
    this.tvClickStorageHelp = tvClickStorageHelp;
    this.tvDelete = tvDelete;
    this.tvEndTime = tvEndTime;
    this.tvLoading = tvLoading;
    this.tvMeasureId = tvMeasureId;
    this.tvMeasureTime = tvMeasureTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasurePictureManagerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasurePictureManagerDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached from parent. The attachToParent branch then adds it, and that
    // branch requires parent to be non-null.
    View root = inflater.inflate(R.layout.measure_picture_manager_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasurePictureManagerDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names exactly the view that was
    // not found. For example, with tv_loading absent, the eleven earlier lookups are discarded and
    // the message names tv_loading.
    missingId: {
      id = R.id.iv_first;
      MeasureCircleImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.iv_forth;
      MeasureCircleImageView ivForth = ViewBindings.findChildViewById(rootView, id);
      if (ivForth == null) {
        break missingId;
      }

      id = R.id.iv_second;
      MeasureCircleImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.iv_third;
      MeasureCircleImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_storage_help;
      LinearLayout llStorageHelp = ViewBindings.findChildViewById(rootView, id);
      if (llStorageHelp == null) {
        break missingId;
      }

      id = R.id.sl_eft;
      // The generic lookup takes its type from the assignment, so a view under sl_eft that is not
      // a ShadowLayout throws ClassCastException here instead of breaking to the missing-ID path.
      ShadowLayout slEft = ViewBindings.findChildViewById(rootView, id);
      if (slEft == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_click_storage_help;
      TextView tvClickStorageHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvClickStorageHelp == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_measure_id;
      TextView tvMeasureId = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureId == null) {
        break missingId;
      }

      id = R.id.tv_measure_time;
      TextView tvMeasureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen children were found, so a wrong root type
      // surfaces as ClassCastException, not as a missing ID.
      return new MeasurePictureManagerDialogLayoutBinding((LinearLayout) rootView, ivFirst, ivForth,
          ivSecond, ivThird, llParent, llStorageHelp, slEft, tvCancel, tvClickStorageHelp, tvDelete,
          tvEndTime, tvLoading, tvMeasureId, tvMeasureTime, tvTime);
    }
    // Converts the numeric ID of the failed lookup into its resource name, which is what the
    // exception message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
