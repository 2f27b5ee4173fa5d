/*
 * Binds the skin_record_oil_switch_status_layout resource to twelve views under a LinearLayout
 * root. These are four LinearLayouts (ll_chin, ll_face, ll_t, ll_total) and eight TextViews, named
 * as an icon and a title for each of chin, face, t and total. The inflate overloads create the
 * tree and pass its root to bind. bind checks the four LinearLayouts first, then the TextViews in
 * icon-then-title pairs. It returns the binding only when all twelve are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class SolteVikOilSwitchStatusLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the view given to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;

  public final LinearLayout llChin;

  public final LinearLayout llFace;

  public final LinearLayout llT;

  public final LinearLayout llTotal;

  public final TextView tvChinIcon;

  public final TextView tvChinTitle;

  public final TextView tvFaceIcon;

  public final TextView tvFaceTitle;

  public final TextView tvTIcon;

  public final TextView tvTTitle;

  public final TextView tvTotalIcon;

  public final TextView tvTotalTitle;

  /**
   * Private constructor reached only from bind. The four LinearLayouts share one type, as do the
   * eight TextViews, so swapping arguments here or at the call in bind still compiles but wires
   * the wrong views to the fields.
   */
  private SolteVikOilSwitchStatusLayoutBinding(LinearLayout rootView,
      LinearLayout llChin, LinearLayout llFace, LinearLayout llT,
      LinearLayout llTotal, TextView tvChinIcon, TextView tvChinTitle,
      TextView tvFaceIcon, TextView tvFaceTitle, TextView tvTIcon,
      TextView tvTTitle, TextView tvTotalIcon, TextView tvTotalTitle) {
    this.rootView = rootView;
    this.llChin = llChin;
    this.llFace = llFace;
    this.llT = llT;
    this.llTotal = llTotal;
    this.tvChinIcon = tvChinIcon;
    this.tvChinTitle = tvChinTitle;
    this.tvFaceIcon = tvFaceIcon;
    this.tvFaceTitle = tvFaceTitle;
    this.tvTIcon = tvTIcon;
    this.tvTTitle = tvTTitle;
    this.tvTotalIcon = tvTotalIcon;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SolteVikOilSwitchStatusLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SolteVikOilSwitchStatusLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unattached inflation gives bind the layout root; with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.skin_record_oil_switch_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SolteVikOilSwitchStatusLayoutBinding bind(View rootView) {
    // Records the id of each view before looking it up, so the error names the missing one.
    int id;
    // Every null lookup below breaks out of this block with id set to that view. For example, if
    // ll_chin and ll_face are found but ll_t is not, the message names ll_t, and ll_total and all
    // eight TextViews are never searched.
    missingId: {
      id = R.id.ll_chin;
      LinearLayout llChin = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_chin);
      if (llChin == null) {
        break missingId;
      }

      id = R.id.ll_face;
      LinearLayout llFace = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_face);
      if (llFace == null) {
        break missingId;
      }

      id = R.id.ll_t;
      LinearLayout llT = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_t);
      if (llT == null) {
        break missingId;
      }

      id = R.id.ll_total;
      LinearLayout llTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_total);
      if (llTotal == null) {
        break missingId;
      }

      // The TextView lookups start only after all four LinearLayouts are found. A missing TextView
      // is therefore reported only when no container is missing.
      id = R.id.tv_chin_icon;
      TextView tvChinIcon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_chin_icon);
      if (tvChinIcon == null) {
        break missingId;
      }

      id = R.id.tv_chin_title;
      TextView tvChinTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_chin_title);
      if (tvChinTitle == null) {
        break missingId;
      }

      id = R.id.tv_face_icon;
      TextView tvFaceIcon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_face_icon);
      if (tvFaceIcon == null) {
        break missingId;
      }

      id = R.id.tv_face_title;
      TextView tvFaceTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_face_title);
      if (tvFaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_t_icon;
      TextView tvTIcon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_t_icon);
      if (tvTIcon == null) {
        break missingId;
      }

      id = R.id.tv_t_title;
      TextView tvTTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_t_title);
      if (tvTTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_icon;
      TextView tvTotalIcon = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total_icon);
      if (tvTotalIcon == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_total_title);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order one for one.
      return new SolteVikOilSwitchStatusLayoutBinding((LinearLayout) rootView, llChin, llFace,
          llT, llTotal, tvChinIcon, tvChinTitle, tvFaceIcon, tvFaceTitle, tvTIcon, tvTTitle,
          tvTotalIcon, tvTotalTitle);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
