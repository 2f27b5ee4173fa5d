/*
 * Binds report_result_pore_layout, a LinearLayout root with ten required children; the root itself
 * is exposed a second time as contentLayout. bind looks the children up in field-name order and
 * breaks out at the first one not found, so its resource name goes into a NullPointerException.
 * Otherwise it passes everything to the private constructor. The three MultiProgressBar views and
 * the ReportResultItemBottomButtonGroupLayout must have exactly those classes in the layout for
 * the casts to succeed. Both inflate overloads end in bind.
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
import org.c2h4.afei.beauty.checkmodule.generateLongPicture.MultiProgressBar;
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;

/** ReportResultPoreLayoutBinding is generated from the layout report_result_pore_layout.xml. */
public final class ReportResultPoreLayoutBinding implements ViewBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final ReportResultItemBottomButtonGroupLayout bottom;

  @NonNull public final ImageView igPore;

  @NonNull public final LinearLayout llContainer;

  /**
   * Same object as root; it has no id lookup, so it is never the subject of the missing-view
   * message.
   */
  @NonNull public final LinearLayout contentLayout;

  @NonNull public final MultiProgressBar progressFace;

  @NonNull public final MultiProgressBar progressHead;

  @NonNull public final MultiProgressBar progressNose;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvPorePicture;

  @NonNull public final TextView tvPre;

  @NonNull public final TextView tvType;

  /**
   * Several neighbouring parameters share a type: the three MultiProgressBar values, the four
   * TextViews, and llContainer with contentLayout. Swapping arguments in bind would still compile
   * but would set these fields to the wrong views.
   */
  private ReportResultPoreLayoutBinding(@NonNull LinearLayout root,
      @NonNull ReportResultItemBottomButtonGroupLayout bottom, @NonNull ImageView igPore,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout contentLayout,
      @NonNull MultiProgressBar progressFace, @NonNull MultiProgressBar progressHead,
      @NonNull MultiProgressBar progressNose, @NonNull TextView tvDesc,
      @NonNull TextView tvPorePicture, @NonNull TextView tvPre, @NonNull TextView tvType) {
    this.root = root;
    this.bottom = bottom;
    this.igPore = igPore;
    this.llContainer = llContainer;
    this.contentLayout = contentLayout;
    this.progressFace = progressFace;
    this.progressHead = progressHead;
    this.progressNose = progressNose;
    this.tvDesc = tvDesc;
    this.tvPorePicture = tvPorePicture;
    this.tvPre = tvPre;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportResultPoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportResultPoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.report_result_pore_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportResultPoreLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // First lookup in field-name order. For example, if bottom and tv_type are both absent, only
      // bottom is named.
      id = R.ViewIds.bottom;
      ReportResultItemBottomButtonGroupLayout bottom =
          (ReportResultItemBottomButtonGroupLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.ViewIds.ig_pore;
      ImageView igPore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (igPore == null) {
        break missingId;
      }

      id = R.ViewIds.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The root is cast here, between lookups. If bottom, ig_pore and ll_container are all found
      // but the root is not a LinearLayout, a ClassCastException is thrown before the later
      // children are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // This and the next two lookups cast to MultiProgressBar; each throws ClassCastException if
      // the view found under that id has a different class.
      id = R.ViewIds.progress_face;
      MultiProgressBar progressFace = (MultiProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressFace == null) {
        break missingId;
      }

      id = R.ViewIds.progress_head;
      MultiProgressBar progressHead = (MultiProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressHead == null) {
        break missingId;
      }

      id = R.ViewIds.progress_nose;
      MultiProgressBar progressNose = (MultiProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressNose == null) {
        break missingId;
      }

      id = R.ViewIds.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_pore_picture;
      TextView tvPorePicture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPorePicture == null) {
        break missingId;
      }

      id = R.ViewIds.tv_pre;
      TextView tvPre = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.ViewIds.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is passed twice, as root and as
      // contentLayout.
      return new ReportResultPoreLayoutBinding((LinearLayout) rootView, bottom, igPore, llContainer,
          contentLayout, progressFace, progressHead, progressNose, tvDesc, tvPorePicture, tvPre,
          tvType);
    }
    // id still holds the value set before the failed lookup, so the message ends with that child's
    // full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
