/*
 * Binds the product-detail header layout: a FrameLayout root holding nine sub-layouts, each
 * wrapped by its own binding type so callers reach nested views through fields such as pdtTitle or
 * pdtShop. Both inflate overloads funnel into bind. bind looks up each child by id, wraps it and
 * only then builds the instance. The constructor is private and called only from bind, so no
 * instance exists unless every child view was found. A missing child ends bind with a
 * NullPointerException naming that id rather than a partial binding.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutProductDetailHeadViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to FrameLayout, so a root of any other view
   * class fails with ClassCastException before construction.
   */
  private final FrameLayout rootView;

  public final LayoutEvaluationBinding evaluation;

  public final LayoutMatchVisibleBinding matchVisible;

  public final LayoutPdtAddressBinding pdtAddress;

  /**
   * Wraps the view found under rate_layout_container, not under a layout_pdt_assess id, so this
   * field name does not follow its id.
   */
  public final LayoutPdtAssessBinding pdtAssess;

  public final LayoutPdtCompositionBinding pdtComposition;

  public final LayoutPdtCompositionVoteBinding pdtCompositionVote;

  public final LayoutPdtMainImgBinding pdtMainImg;

  public final LayoutPdtShopBinding pdtShop;

  public final LayoutPdtTitleBinding pdtTitle;

  /**
   * Parameter order differs from lookup order in bind: pdtAssess comes fourth here but is found
   * last. The call in bind must therefore list its arguments in this order, not in discovery
   * order.
   */
  private LayoutProductDetailHeadViewBinding(FrameLayout rootView,
      LayoutEvaluationBinding evaluation, LayoutMatchVisibleBinding matchVisible,
      LayoutPdtAddressBinding pdtAddress, LayoutPdtAssessBinding pdtAssess,
      LayoutPdtCompositionBinding pdtComposition,
      LayoutPdtCompositionVoteBinding pdtCompositionVote,
      LayoutPdtMainImgBinding pdtMainImg, LayoutPdtShopBinding pdtShop,
      LayoutPdtTitleBinding pdtTitle) {
    this.rootView = rootView;
    this.evaluation = evaluation;
    this.matchVisible = matchVisible;
    this.pdtAddress = pdtAddress;
    this.pdtAssess = pdtAssess;
    this.pdtComposition = pdtComposition;
    this.pdtCompositionVote = pdtCompositionVote;
    this.pdtMainImg = pdtMainImg;
    this.pdtShop = pdtShop;
    this.pdtTitle = pdtTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container and the caller must add getRoot() to a parent itself.
   */
  public static LayoutProductDetailHeadViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutProductDetailHeadViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, passing parent only so the root gets layout params suited to it;
    // attaching happens separately below. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_product_detail_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutProductDetailHeadViewBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.layout_evaluation;
      View layoutEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvaluation == null) {
        break missingId;
      }
      LayoutEvaluationBinding binding_layoutEvaluation = LayoutEvaluationBinding.bind(layoutEvaluation);

      id = R.id.layout_match_visible;
      View layoutMatchVisible = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatchVisible == null) {
        break missingId;
      }
      LayoutMatchVisibleBinding binding_layoutMatchVisible = LayoutMatchVisibleBinding.bind(layoutMatchVisible);

      id = R.id.layout_pdt_address;
      View layoutPdtAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdtAddress == null) {
        break missingId;
      }
      LayoutPdtAddressBinding binding_layoutPdtAddress = LayoutPdtAddressBinding.bind(layoutPdtAddress);

      id = R.id.layout_pdt_composition;
      View layoutPdtComposition = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdtComposition == null) {
        break missingId;
      }
      LayoutPdtCompositionBinding binding_layoutPdtComposition = LayoutPdtCompositionBinding.bind(layoutPdtComposition);

      id = R.id.layout_pdt_composition_vote;
      View layoutPdtCompositionVote = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdtCompositionVote == null) {
        break missingId;
      }
      LayoutPdtCompositionVoteBinding binding_layoutPdtCompositionVote = LayoutPdtCompositionVoteBinding.bind(layoutPdtCompositionVote);

      id = R.id.layout_pdt_main_img;
      View layoutPdtMainImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdtMainImg == null) {
        break missingId;
      }
      LayoutPdtMainImgBinding binding_layoutPdtMainImg = LayoutPdtMainImgBinding.bind(layoutPdtMainImg);

      id = R.id.layout_pdt_shop;
      View layoutPdtShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdtShop == null) {
        break missingId;
      }
      LayoutPdtShopBinding binding_layoutPdtShop = LayoutPdtShopBinding.bind(layoutPdtShop);

      id = R.id.layout_pdt_title;
      View layoutPdtTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdtTitle == null) {
        break missingId;
      }
      LayoutPdtTitleBinding binding_layoutPdtTitle = LayoutPdtTitleBinding.bind(layoutPdtTitle);

      id = R.id.rate_layout_container;
      View layoutPdtAssess = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdtAssess == null) {
        break missingId;
      }
      LayoutPdtAssessBinding binding_layoutPdtAssess = LayoutPdtAssessBinding.bind(layoutPdtAssess);

      return new LayoutProductDetailHeadViewBinding((FrameLayout) rootView, binding_layoutEvaluation, binding_layoutMatchVisible, binding_layoutPdtAddress, binding_layoutPdtAssess, binding_layoutPdtComposition, binding_layoutPdtCompositionVote, binding_layoutPdtMainImg, binding_layoutPdtShop, binding_layoutPdtTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if layout_pdt_shop
    // is absent, the seven earlier lookups succeed and the message ends in id/layout_pdt_shop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
