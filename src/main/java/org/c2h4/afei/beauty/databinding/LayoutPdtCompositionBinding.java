/*
 * Binds the layout_pdt_composition layout, a ConstraintLayout root with twelve required children:
 * a FlexBoxLayoutMaxLines, three image views, a RecyclerView and seven text views. inflate builds
 * the tree unattached and hands it to bind. bind resolves each id in field-name order and passes
 * the views to the private constructor. A missing id ends the lookups at once and is reported by
 * name in a NullPointerException, so callers never receive a partly filled binding.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.searchmodule.widget.FlexBoxLayoutMaxLines;

public final class LayoutPdtCompositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FlexBoxLayoutMaxLines, so the view under flex_func2 must be that class or a subclass
   * for the lookup's cast to pass.
   */
  @NonNull
  public final FlexBoxLayoutMaxLines flexFunc2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCornerImg;

  @NonNull
  public final ImageView ivPeifangmiao;

  /**
   * This binding gives rvFunc no adapter or layout manager; whatever fills the list does so
   * through this reference.
   */
  @NonNull
  public final RecyclerView rvFunc;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvBeta;

  @NonNull
  public final TextView tvCompCnt;

  @NonNull
  public final TextView tvEfficacyIntro;

  @NonNull
  public final TextView tvProdType;

  @NonNull
  public final TextView tvTitleFunc2;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; bind is its only caller and passes views already checked for null, which are stored
   * here without further checks.
   */
  private LayoutPdtCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexBoxLayoutMaxLines flexFunc2, @NonNull ImageView ivBg,
      @NonNull ImageView ivCornerImg, @NonNull ImageView ivPeifangmiao,
      @NonNull RecyclerView rvFunc, @NonNull TextView textView12, @NonNull TextView tvBeta,
      @NonNull TextView tvCompCnt, @NonNull TextView tvEfficacyIntro, @NonNull TextView tvProdType,
      @NonNull TextView tvTitleFunc2, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.flexFunc2 = flexFunc2;
    this.ivBg = ivBg;
    this.ivCornerImg = ivCornerImg;
    this.ivPeifangmiao = ivPeifangmiao;
    this.rvFunc = rvFunc;
    this.textView12 = textView12;
    this.tvBeta = tvBeta;
    this.tvCompCnt = tvCompCnt;
    this.tvEfficacyIntro = tvEfficacyIntro;
    this.tvProdType = tvProdType;
    this.tvTitleFunc2 = tvTitleFunc2;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root; true would return parent,
    // while bind expects the layout root.
    View root = inflater.inflate(R.layout.layout_pdt_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id first and then looks it up, so when a lookup returns null the break
   * leaves id pointing at that view.
   */
  @NonNull
  public static LayoutPdtCompositionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Worked case: with flex_func2 and iv_bg present but iv_corner_img missing, the third lookup
      // breaks out and the message names iv_corner_img. The nine later ids are not looked up.
      id = R.id.flex_func2;
      FlexBoxLayoutMaxLines flexFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (flexFunc2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_corner_img;
      ImageView ivCornerImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCornerImg == null) {
        break missingId;
      }

      id = R.id.iv_peifangmiao;
      ImageView ivPeifangmiao = ViewBindings.findChildViewById(rootView, id);
      if (ivPeifangmiao == null) {
        break missingId;
      }

      id = R.id.rv_func;
      RecyclerView rvFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvFunc == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_beta;
      TextView tvBeta = ViewBindings.findChildViewById(rootView, id);
      if (tvBeta == null) {
        break missingId;
      }

      id = R.id.tv_comp_cnt;
      TextView tvCompCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvCompCnt == null) {
        break missingId;
      }

      id = R.id.tv_efficacy_intro;
      TextView tvEfficacyIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvEfficacyIntro == null) {
        break missingId;
      }

      id = R.id.tv_prod_type;
      TextView tvProdType = ViewBindings.findChildViewById(rootView, id);
      if (tvProdType == null) {
        break missingId;
      }

      id = R.id.tv_title_func2;
      TextView tvTitleFunc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFunc2 == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all twelve lookups have found a view; the root cast requires a
      // ConstraintLayout root.
      return new LayoutPdtCompositionBinding((ConstraintLayout) rootView, flexFunc2, ivBg,
          ivCornerImg, ivPeifangmiao, rvFunc, textView12, tvBeta, tvCompCnt, tvEfficacyIntro,
          tvProdType, tvTitleFunc2, tvTotal);
    }
    // getResourceName converts the numeric id held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
