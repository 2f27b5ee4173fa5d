/*
 * Exposes the 26 required child views of skin_recent_and_degree_layout as typed final fields,
 * several named differently from their IDs. inflate builds the tree unattached, optionally adds it
 * to the parent, and hands the root to bind. bind searches the IDs in alphabetical order from
 * iv_cat to view_line_right and stops at the first one absent, throwing NullPointerException that
 * names it. Only a full set of lookups reaches the constructor, whose argument order must match
 * bind's local variables, since many parameters share a type.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SkinSwitchTextView;

public final class SkinRecentAndDegreeLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a RelativeLayout and returned unchanged by getRoot.
   */
  private final RelativeLayout rootView;

  public final TextView blackEyeText;

  public final TextView blackText;

  /**
   * Bound to R.id.iv_cat; the field name differs from the ID.
   */
  public final ImageView catImage;

  public final TextView catScoreText;

  public final TextView commitText;

  public final TextView contentText;

  public final TextView decText;

  public final TextView degreeDesText;

  /**
   * Bound to R.id.ll_degree_head.
   */
  public final LinearLayout degreeHeadLayout;

  public final TextView degreeText;

  /**
   * Bound to R.id.tv_header_left. Its type is SkinSwitchTextView, so a plain TextView carrying
   * that ID makes bind throw ClassCastException instead of the missing-view exception.
   */
  public final SkinSwitchTextView headLeftText;

  public final LinearLayout headLayout;

  /**
   * Bound to R.id.rl_head_left; rl_left maps to leftLayout, a separate view.
   */
  public final RelativeLayout headLeftLayout;

  /**
   * Bound to R.id.tv_header_right, with the same type requirement as headLeftText.
   */
  public final SkinSwitchTextView headRightText;

  public final RelativeLayout headRightLayout;

  /**
   * Bound to R.id.view_line_left and typed as plain View, so any widget with that ID satisfies it.
   */
  public final View lineLeftView;

  /**
   * Bound to R.id.view_line_right, with the same loose View typing as lineLeftView.
   */
  public final View lineRightView;

  public final RelativeLayout leftLayout;

  public final TextView oilText;

  public final TextView openText;

  public final TextView pimpleText;

  public final TextView poreText;

  public final RelativeLayout rightLayout;

  public final TextView smoothText;

  public final TextView tolerateText;

  /**
   * Bound to R.id.iv_show_dialog; it is the second lookup in bind.
   */
  public final ImageView showDialogImage;

  /**
   * Parameters follow bind's lookup order, not the field declaration order. There are fourteen
   * TextView parameters, and the two View parameters accept any widget, so a misplaced argument
   * among those compiles silently and binds a field to the wrong view.
   */
  private SkinRecentAndDegreeLayoutBinding(RelativeLayout rootView,
      ImageView catImage, ImageView showDialogImage,
      LinearLayout degreeHeadLayout, LinearLayout headLayout,
      RelativeLayout headLeftLayout, RelativeLayout headRightLayout,
      RelativeLayout leftLayout, RelativeLayout rightLayout,
      TextView blackText, TextView blackEyeText, TextView catScoreText,
      TextView commitText, TextView contentText, TextView decText,
      TextView degreeText, TextView degreeDesText,
      SkinSwitchTextView headLeftText, SkinSwitchTextView headRightText,
      TextView oilText, TextView openText, TextView pimpleText,
      TextView poreText, TextView smoothText, TextView tolerateText,
      View lineLeftView, View lineRightView) {
    this.rootView = rootView;
    this.catImage = catImage;
    this.showDialogImage = showDialogImage;
    this.degreeHeadLayout = degreeHeadLayout;
    this.headLayout = headLayout;
    this.headLeftLayout = headLeftLayout;
    this.headRightLayout = headRightLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.blackText = blackText;
    this.blackEyeText = blackEyeText;
    this.catScoreText = catScoreText;
    this.commitText = commitText;
    this.contentText = contentText;
    this.decText = decText;
    this.degreeText = degreeText;
    this.degreeDesText = degreeDesText;
    this.headLeftText = headLeftText;
    this.headRightText = headRightText;
    this.oilText = oilText;
    this.openText = openText;
    this.pimpleText = pimpleText;
    this.poreText = poreText;
    this.smoothText = smoothText;
    this.tolerateText = tolerateText;
    this.lineLeftView = lineLeftView;
    this.lineRightView = lineRightView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SkinRecentAndDegreeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkinRecentAndDegreeLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching makes inflate return the RelativeLayout root for bind; the parent still
    // provides layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.skin_recent_and_degree_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkinRecentAndDegreeLayoutBinding bind(View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A missing child breaks out of this block, skipping the return, so the code after it runs
    // only on failure, with id naming the child that was not found.
    missingId: {
      id = R.id.iv_cat;
      ImageView catImage = ViewBindings.findChildViewById(rootView, id);
      if (catImage == null) {
        break missingId;
      }

      id = R.id.iv_show_dialog;
      ImageView showDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (showDialogImage == null) {
        break missingId;
      }

      id = R.id.ll_degree_head;
      LinearLayout degreeHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (degreeHeadLayout == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.rl_head_left;
      RelativeLayout headLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLeftLayout == null) {
        break missingId;
      }

      id = R.id.rl_head_right;
      RelativeLayout headRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (headRightLayout == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView blackText = ViewBindings.findChildViewById(rootView, id);
      if (blackText == null) {
        break missingId;
      }

      id = R.id.tv_black_eye;
      TextView blackEyeText = ViewBindings.findChildViewById(rootView, id);
      if (blackEyeText == null) {
        break missingId;
      }

      id = R.id.tv_cat_score;
      TextView catScoreText = ViewBindings.findChildViewById(rootView, id);
      if (catScoreText == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_dec;
      TextView decText = ViewBindings.findChildViewById(rootView, id);
      if (decText == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView degreeText = ViewBindings.findChildViewById(rootView, id);
      if (degreeText == null) {
        break missingId;
      }

      id = R.id.tv_degree_des;
      TextView degreeDesText = ViewBindings.findChildViewById(rootView, id);
      if (degreeDesText == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      // findChildViewById is generic, so the cast to SkinSwitchTextView happens at this
      // assignment; a view of another type with this ID throws ClassCastException here.
      SkinSwitchTextView headLeftText = ViewBindings.findChildViewById(rootView, id);
      if (headLeftText == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      SkinSwitchTextView headRightText = ViewBindings.findChildViewById(rootView, id);
      if (headRightText == null) {
        break missingId;
      }

      id = R.id.tv_oil;
      TextView oilText = ViewBindings.findChildViewById(rootView, id);
      if (oilText == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_pimple;
      TextView pimpleText = ViewBindings.findChildViewById(rootView, id);
      if (pimpleText == null) {
        break missingId;
      }

      id = R.id.tv_pore;
      TextView poreText = ViewBindings.findChildViewById(rootView, id);
      if (poreText == null) {
        break missingId;
      }

      id = R.id.tv_smooth;
      TextView smoothText = ViewBindings.findChildViewById(rootView, id);
      if (smoothText == null) {
        break missingId;
      }

      id = R.id.tv_tolerate;
      TextView tolerateText = ViewBindings.findChildViewById(rootView, id);
      if (tolerateText == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      // Typed as View, so only absence of the ID fails this check; the widget type is never
      // enforced.
      View lineLeftView = ViewBindings.findChildViewById(rootView, id);
      if (lineLeftView == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View lineRightView = ViewBindings.findChildViewById(rootView, id);
      if (lineRightView == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new SkinRecentAndDegreeLayoutBinding((RelativeLayout) rootView, catImage,
          showDialogImage, degreeHeadLayout, headLayout, headLeftLayout, headRightLayout,
          leftLayout, rightLayout, blackText, blackEyeText, catScoreText, commitText, contentText,
          decText, degreeText, degreeDesText, headLeftText, headRightText, oilText, openText,
          pimpleText, poreText, smoothText, tolerateText, lineLeftView, lineRightView);
    }
    // Worked case: a layout lacking tv_oil and tv_pore passes the first 18 lookups and fails on
    // the 19th, so the message names tv_oil, and tv_pore is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
