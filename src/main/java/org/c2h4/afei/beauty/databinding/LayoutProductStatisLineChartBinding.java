/*
 * Turns the layout_product_statis_line_chart tree, a LinearLayout root with two StatisticsView
 * widgets and ten TextViews, into typed final fields. Both inflate overloads build the tree and
 * hand it to bind. bind looks up each child by ID in a fixed order and calls the private
 * constructor only after every reference has been found non-null, so no partially filled binding
 * is ever returned. Because the fields are final and set once, a binding stays tied to the tree it
 * was built from; a new tree needs a new bind call.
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
import org.c2h4.afei.beauty.widgets.StatisticsView;

/**
 * The constructor is private, so the only way to get an instance is through bind, directly or via
 * inflate.
 */
public final class LayoutProductStatisLineChartBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatisticsView statisAcneView;

  @NonNull
  public final StatisticsView statisSkinView;

  @NonNull
  public final TextView tvAcneAvg;

  @NonNull
  public final TextView tvAcneDesc;

  /**
   * Each of points 1 to 3 has its own acne and skin TextView, each under a separate ID; none is
   * derived from another.
   */
  @NonNull
  public final TextView tvPoint1Acne;

  @NonNull
  public final TextView tvPoint1Skin;

  @NonNull
  public final TextView tvPoint2Acne;

  @NonNull
  public final TextView tvPoint2Skin;

  @NonNull
  public final TextView tvPoint3Acne;

  @NonNull
  public final TextView tvPoint3Skin;

  @NonNull
  public final TextView tvSkinAvg;

  @NonNull
  public final TextView tvSkinDesc;

  /**
   * The constructor only stores the references and checks nothing, so it relies on bind having
   * confirmed each view first.
   */
  private LayoutProductStatisLineChartBinding(@NonNull LinearLayout rootView,
      @NonNull StatisticsView statisAcneView, @NonNull StatisticsView statisSkinView,
      @NonNull TextView tvAcneAvg, @NonNull TextView tvAcneDesc, @NonNull TextView tvPoint1Acne,
      @NonNull TextView tvPoint1Skin, @NonNull TextView tvPoint2Acne,
      @NonNull TextView tvPoint2Skin, @NonNull TextView tvPoint3Acne,
      @NonNull TextView tvPoint3Skin, @NonNull TextView tvSkinAvg, @NonNull TextView tvSkinDesc) {
    this.rootView = rootView;
    this.statisAcneView = statisAcneView;
    this.statisSkinView = statisSkinView;
    this.tvAcneAvg = tvAcneAvg;
    this.tvAcneDesc = tvAcneDesc;
    this.tvPoint1Acne = tvPoint1Acne;
    this.tvPoint1Skin = tvPoint1Skin;
    this.tvPoint2Acne = tvPoint2Acne;
    this.tvPoint2Skin = tvPoint2Skin;
    this.tvPoint3Acne = tvPoint3Acne;
    this.tvPoint3Skin = tvPoint3Skin;
    this.tvSkinAvg = tvSkinAvg;
    this.tvSkinDesc = tvSkinDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductStatisLineChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a parent and is
    // left for the caller to add somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductStatisLineChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Here parent only supplies the root's
    // layout parameters, and addView below does the attaching, so bind receives the layout's own
    // root either way.
    View root = inflater.inflate(R.layout.layout_product_statis_line_chart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductStatisLineChartBinding bind(@NonNull View rootView) {
    // The first missing child view ends the lookup and is reported by its ID.
    int id;
    // Each step stores the ID before its lookup, so after a break, id holds the first ID not
    // found. The labeled block lets all twelve checks share the single error path below.
    missingId: {
      id = R.id.statis_acne_view;
      StatisticsView statisAcneView = ViewBindings.findChildViewById(rootView, id);
      if (statisAcneView == null) {
        break missingId;
      }

      id = R.id.statis_skin_view;
      StatisticsView statisSkinView = ViewBindings.findChildViewById(rootView, id);
      if (statisSkinView == null) {
        break missingId;
      }

      id = R.id.tv_acne_avg;
      TextView tvAcneAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAcneAvg == null) {
        break missingId;
      }

      id = R.id.tv_acne_desc;
      TextView tvAcneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAcneDesc == null) {
        break missingId;
      }

      id = R.id.tv_point1_acne;
      TextView tvPoint1Acne = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1Acne == null) {
        break missingId;
      }

      id = R.id.tv_point1_skin;
      TextView tvPoint1Skin = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1Skin == null) {
        break missingId;
      }

      id = R.id.tv_point2_acne;
      TextView tvPoint2Acne = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2Acne == null) {
        break missingId;
      }

      id = R.id.tv_point2_skin;
      TextView tvPoint2Skin = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2Skin == null) {
        break missingId;
      }

      id = R.id.tv_point3_acne;
      TextView tvPoint3Acne = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint3Acne == null) {
        break missingId;
      }

      id = R.id.tv_point3_skin;
      TextView tvPoint3Skin = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint3Skin == null) {
        break missingId;
      }

      id = R.id.tv_skin_avg;
      TextView tvSkinAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinAvg == null) {
        break missingId;
      }

      id = R.id.tv_skin_desc;
      TextView tvSkinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinDesc == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // passed view is not a LinearLayout.
      return new LayoutProductStatisLineChartBinding((LinearLayout) rootView, statisAcneView,
          statisSkinView, tvAcneAvg, tvAcneDesc, tvPoint1Acne, tvPoint1Skin, tvPoint2Acne,
          tvPoint2Skin, tvPoint3Acne, tvPoint3Skin, tvSkinAvg, tvSkinDesc);
    }
    // Example: if only tv_point2_acne is absent, the six earlier lookups pass and the break leaves
    // id at R.id.tv_point2_acne. The message then ends with its resource name in the form
    // package:id/tv_point2_acne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
