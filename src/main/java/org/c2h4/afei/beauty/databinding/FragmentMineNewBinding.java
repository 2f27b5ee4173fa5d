/*
 * Binds the fragment_mine_new layout, whose root is a SpringBackLayout, to public fields for its
 * image, text, frame and row views, plus a nested binding for the mid bar. Either inflate overload
 * produces the tree and passes it to bind. bind looks up each child by id in a fixed order and
 * builds the object in one constructor call. The first absent id aborts with a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.circleoverlay.PileLayout;

public final class FragmentMineNewBinding implements ViewBinding {
  /**
   * The same object as springBackLayout, since bind casts the one root view for both, so the two
   * fields are interchangeable.
   */
  @NonNull
  private final com.ldt.springback.view.SpringBackLayout rootView;

  @NonNull
  public final View clickContainer;

  @NonNull
  public final View collectPostView;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  /**
   * Numbering jumps from icon5 to icon9; this field follows R.id.icon9, and the binding has no
   * icon6 to icon8.
   */
  @NonNull
  public final ImageView icon9;

  @NonNull
  public final ImageView iconProduct;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAuthentication;

  @NonNull
  public final ImageView ivFirstAdd;

  /**
   * A nested binding rather than a View: bind finds layout_mid_bar and hands it to
   * LayoutMineMidBarBinding.bind, so that layout's views are reached through this object.
   */
  @NonNull
  public final LayoutMineMidBarBinding midBar;

  @NonNull
  public final LinearLayout fansLayout;

  @NonNull
  public final LinearLayout favorLayout;

  @NonNull
  public final LinearLayout followLayout;

  /**
   * Bound to ll_order, whereas orderItemLayout is bound to rl_order; they are separate views
   * despite the similar names.
   */
  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final FrameLayout mainBannerFrame;

  /**
   * Bound to mine_civ_icon, and nameText to mine_tv_name; these field names do not follow their
   * ids, so search by id when editing the layout.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PileLayout pileLayout;

  @NonNull
  public final View releasePostView;

  @NonNull
  public final RelativeLayout collectLayout;

  @NonNull
  public final RelativeLayout collectProductLayout;

  @NonNull
  public final RelativeLayout collectPostLayout;

  @NonNull
  public final RelativeLayout followBrandLayout;

  @NonNull
  public final RelativeLayout orderItemLayout;

  @NonNull
  public final RelativeLayout releasePostLayout;

  @NonNull
  public final RelativeLayout useProductLayout;

  @NonNull
  public final RelativeLayout userContainerLayout;

  @NonNull
  public final RelativeLayout viewHistoryLayout;

  /**
   * Not looked up by id: it is the root view itself, so it can never trigger the missing-view
   * path.
   */
  @NonNull
  public final com.ldt.springback.view.SpringBackLayout springBackLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout secondBannerFrame;

  @NonNull
  public final View titleView;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView favorText;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView viewHistoryText;

  /**
   * Bound to the id view_histoy_view; the R.id reference in bind must keep that exact spelling to
   * match the layout.
   */
  @NonNull
  public final View viewHistoryView;

  /**
   * Private, so instances come only from bind, which passes views that were all found under the
   * same root and checked for null.
   */
  private FragmentMineNewBinding(
      @NonNull com.ldt.springback.view.SpringBackLayout rootView, @NonNull View clickContainer,
      @NonNull View collectPostView, @NonNull ImageView icon0, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon9, @NonNull ImageView iconProduct,
      @NonNull ImageView ivAdd, @NonNull ImageView ivArrow, @NonNull ImageView ivAuthentication,
      @NonNull ImageView ivFirstAdd, @NonNull LayoutMineMidBarBinding midBar,
      @NonNull LinearLayout fansLayout, @NonNull LinearLayout favorLayout,
      @NonNull LinearLayout followLayout, @NonNull LinearLayout orderLayout,
      @NonNull FrameLayout mainBannerFrame, @NonNull CircleImageView avatar,
      @NonNull TextView nameText, @NonNull PileLayout pileLayout, @NonNull View releasePostView,
      @NonNull RelativeLayout collectLayout, @NonNull RelativeLayout collectProductLayout,
      @NonNull RelativeLayout collectPostLayout, @NonNull RelativeLayout followBrandLayout,
      @NonNull RelativeLayout orderItemLayout, @NonNull RelativeLayout releasePostLayout,
      @NonNull RelativeLayout useProductLayout, @NonNull RelativeLayout userContainerLayout,
      @NonNull RelativeLayout viewHistoryLayout,
      @NonNull com.ldt.springback.view.SpringBackLayout springBackLayout,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout secondBannerFrame,
      @NonNull View titleView, @NonNull TextView fansText, @NonNull TextView favorText,
      @NonNull TextView followText, @NonNull TextView newText, @NonNull TextView numText,
      @NonNull TextView viewHistoryText, @NonNull View viewHistoryView) {
    this.rootView = rootView;
    this.clickContainer = clickContainer;
    this.collectPostView = collectPostView;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon9 = icon9;
    this.iconProduct = iconProduct;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ivAuthentication = ivAuthentication;
    this.ivFirstAdd = ivFirstAdd;
    this.midBar = midBar;
    this.fansLayout = fansLayout;
    this.favorLayout = favorLayout;
    this.followLayout = followLayout;
    this.orderLayout = orderLayout;
    this.mainBannerFrame = mainBannerFrame;
    this.avatar = avatar;
    this.nameText = nameText;
    this.pileLayout = pileLayout;
    this.releasePostView = releasePostView;
    this.collectLayout = collectLayout;
    this.collectProductLayout = collectProductLayout;
    this.collectPostLayout = collectPostLayout;
    this.followBrandLayout = followBrandLayout;
    this.orderItemLayout = orderItemLayout;
    this.releasePostLayout = releasePostLayout;
    this.useProductLayout = useProductLayout;
    this.userContainerLayout = userContainerLayout;
    this.viewHistoryLayout = viewHistoryLayout;
    this.springBackLayout = springBackLayout;
    this.scrollView = scrollView;
    this.secondBannerFrame = secondBannerFrame;
    this.titleView = titleView;
    this.fansText = fansText;
    this.favorText = favorText;
    this.followText = followText;
    this.newText = newText;
    this.numText = numText;
    this.viewHistoryText = viewHistoryText;
    this.viewHistoryView = viewHistoryView;
  }

  @Override
  @NonNull
  public com.ldt.springback.view.SpringBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller is responsible for placing getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is wanted, so the returned view is the
    // inflated root that bind casts to SpringBackLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineNewBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, on failure, it identifies the view that was missing.
    int id;
    // Any break leaves the block early and goes straight to the error lines after it; falling off
    // the end is impossible because the block ends in a return.
    missingId: {
      id = R.id.click_container;
      // findChildViewById is typed by the variable it is assigned to, so a view of a different
      // class at one of these ids throws ClassCastException at the assignment rather than taking
      // the missing-view path.
      View clickContainer = ViewBindings.findChildViewById(rootView, id);
      if (clickContainer == null) {
        break missingId;
      }

      // Lookups run in this written order, which also decides which id is reported when several
      // views are absent: the earliest one wins.
      id = R.id.collect_post_view;
      View collectPostView = ViewBindings.findChildViewById(rootView, id);
      if (collectPostView == null) {
        break missingId;
      }

      id = R.id.icon0;
      ImageView icon0 = ViewBindings.findChildViewById(rootView, id);
      if (icon0 == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon9;
      ImageView icon9 = ViewBindings.findChildViewById(rootView, id);
      if (icon9 == null) {
        break missingId;
      }

      id = R.id.icon_product;
      ImageView iconProduct = ViewBindings.findChildViewById(rootView, id);
      if (iconProduct == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_authentication;
      ImageView ivAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthentication == null) {
        break missingId;
      }

      id = R.id.iv_first_add;
      ImageView ivFirstAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstAdd == null) {
        break missingId;
      }

      id = R.id.layout_mid_bar;
      // Only the presence of the mid bar's root is checked here; binding its inner views is
      // delegated to the next line, and the result replaces the raw view in the constructor call.
      View midBar = ViewBindings.findChildViewById(rootView, id);
      if (midBar == null) {
        break missingId;
      }
      LayoutMineMidBarBinding binding_midBar = LayoutMineMidBarBinding.bind(midBar);

      id = R.id.ll_fans;
      LinearLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.ll_favor;
      LinearLayout favorLayout = ViewBindings.findChildViewById(rootView, id);
      if (favorLayout == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout followLayout = ViewBindings.findChildViewById(rootView, id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.main_banner_frame;
      FrameLayout mainBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainBannerFrame == null) {
        break missingId;
      }

      id = R.id.mine_civ_icon;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mine_tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pileLayout;
      PileLayout pileLayout = ViewBindings.findChildViewById(rootView, id);
      if (pileLayout == null) {
        break missingId;
      }

      id = R.id.release_post_view;
      View releasePostView = ViewBindings.findChildViewById(rootView, id);
      if (releasePostView == null) {
        break missingId;
      }

      id = R.id.rl_collect;
      RelativeLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.rl_collect_pdt;
      RelativeLayout collectProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectProductLayout == null) {
        break missingId;
      }

      id = R.id.rl_collect_post;
      RelativeLayout collectPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectPostLayout == null) {
        break missingId;
      }

      id = R.id.rl_follow_brand;
      RelativeLayout followBrandLayout = ViewBindings.findChildViewById(rootView, id);
      if (followBrandLayout == null) {
        break missingId;
      }

      // rl_order fills orderItemLayout, while ll_order earlier filled orderLayout.
      id = R.id.rl_order;
      RelativeLayout orderItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderItemLayout == null) {
        break missingId;
      }

      id = R.id.rl_release_post;
      RelativeLayout releasePostLayout = ViewBindings.findChildViewById(rootView, id);
      if (releasePostLayout == null) {
        break missingId;
      }

      id = R.id.rl_use_product;
      RelativeLayout useProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (useProductLayout == null) {
        break missingId;
      }

      id = R.id.rl_user_container;
      RelativeLayout userContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (userContainerLayout == null) {
        break missingId;
      }

      id = R.id.rl_view_history;
      RelativeLayout viewHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryLayout == null) {
        break missingId;
      }

      // The root is cast instead of looked up, and id is left unchanged. A root that is not a
      // SpringBackLayout therefore throws ClassCastException here, before scroll_layout is
      // checked, and never reaches the missing-view message.
      com.ldt.springback.view.SpringBackLayout springBackLayout = (com.ldt.springback.view.SpringBackLayout) rootView;

      id = R.id.scroll_layout;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.second_banner_frame;
      FrameLayout secondBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondBannerFrame == null) {
        break missingId;
      }

      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView favorText = ViewBindings.findChildViewById(rootView, id);
      if (favorText == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_view_history;
      TextView viewHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryText == null) {
        break missingId;
      }

      // The id keeps the spelling histoy, which differs from the field name viewHistoryView.
      id = R.id.view_histoy_view;
      View viewHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (viewHistoryView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. Arguments must stay in the
      // constructor's parameter order: neighbouring parameters share types, such as the nine
      // RelativeLayout rows, so a swap would still compile and silently bind the wrong view.
      return new FragmentMineNewBinding((com.ldt.springback.view.SpringBackLayout) rootView,
          clickContainer, collectPostView, icon0, icon1, icon2, icon3, icon4, icon5, icon9,
          iconProduct, ivAdd, ivArrow, ivAuthentication, ivFirstAdd, binding_midBar, fansLayout,
          favorLayout, followLayout, orderLayout, mainBannerFrame, avatar, nameText, pileLayout,
          releasePostView, collectLayout, collectProductLayout, collectPostLayout, followBrandLayout,
          orderItemLayout, releasePostLayout, useProductLayout, userContainerLayout,
          viewHistoryLayout, springBackLayout, scrollView, secondBannerFrame, titleView, fansText,
          favorText, followText, newText, numText, viewHistoryText, viewHistoryView);
    }
    // Converts the int id into a name of the form package:id/entry. For example, if tv_num is the
    // first absent view, the message ends with id/tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these ids therefore fails inside bind, before any field of the
    // binding can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
