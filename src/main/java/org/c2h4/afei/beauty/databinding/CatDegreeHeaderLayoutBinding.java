/*
 * Binds cat_degree_header_layout, a RelativeLayout root with nine required children: a
 * CatCircleImage, an ImageView, a LinearLayout head row, two RelativeLayout containers and four
 * TextViews. Both inflate overloads end in bind. Bind resolves the children in the order written,
 * sorted by ID name, and stops at the first one missing. Only when all nine are found does it cast
 * the root and call the private constructor, so every public field of a built instance refers to a
 * real view.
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
import org.c2h4.afei.beauty.minemodule.cat.CatCircleImage;

public final class CatDegreeHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * A CatCircleImage from the minemodule.cat package rather than a plain ImageView; bind casts to
   * that class, so the layout has to declare it for iv_cat_head.
   */
  @NonNull
  public final CatCircleImage ivCatHead;

  @NonNull
  public final ImageView ivDegreeLevel;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout rlLove;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUnderstandDesc;

  @NonNull
  public final RelativeLayout understandDegreeContainer;

  /**
   * Ten arguments in the same order as bind collects them. Reordering them here without changing
   * the call in bind would silently swap same-typed views, for example tvTag and tvTip.
   */
  private CatDegreeHeaderLayoutBinding(@NonNull RelativeLayout root,
      @NonNull CatCircleImage ivCatHead, @NonNull ImageView ivDegreeLevel,
      @NonNull LinearLayout llHead, @NonNull RelativeLayout rlLove, @NonNull TextView tvCatName,
      @NonNull TextView tvTag, @NonNull TextView tvTip, @NonNull TextView tvUnderstandDesc,
      @NonNull RelativeLayout understandDegreeContainer) {
    this.root = root;
    this.ivCatHead = ivCatHead;
    this.ivDegreeLevel = ivDegreeLevel;
    this.llHead = llHead;
    this.rlLove = rlLove;
    this.tvCatName = tvCatName;
    this.tvTag = tvTag;
    this.tvTip = tvTip;
    this.tvUnderstandDesc = tvUnderstandDesc;
    this.understandDegreeContainer = understandDegreeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CatDegreeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout_ attributes on the root element are ignored and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatDegreeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cat_degree_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatDegreeHeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_cat_head;
      // A view with this ID that is not a CatCircleImage causes ClassCastException, not the
      // missing-view exception below.
      CatCircleImage ivCatHead = (CatCircleImage) ViewBindings.findChildViewById(rootView, id);
      if (ivCatHead == null) {
        break missingId;
      }

      id = R.id.iv_degree_level;
      ImageView ivDegreeLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDegreeLevel == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.rl_love;
      RelativeLayout rlLove = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLove == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      TextView tvCatName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_understand_desc;
      TextView tvUnderstandDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstandDesc == null) {
        break missingId;
      }

      id = R.id.understand_degree_container;
      // Looked up last, so it is reported as missing only when all eight earlier lookups
      // succeeded.
      RelativeLayout understandDegreeContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (understandDegreeContainer == null) {
        break missingId;
      }

      return new CatDegreeHeaderLayoutBinding((RelativeLayout) rootView, ivCatHead, ivDegreeLevel,
          llHead, rlLove, tvCatName, tvTag, tvTip, tvUnderstandDesc, understandDegreeContainer);
    }
    // Id holds the ID from the failed lookup, since each step assigns id before calling
    // findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
