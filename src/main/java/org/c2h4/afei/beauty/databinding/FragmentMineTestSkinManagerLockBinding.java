/*
 * Gives typed access to the fifteen views of the fragment_mine_test_skin_manager_lock layout,
 * which sit beneath a ConstraintLayout root. The inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up each child by id in a fixed order and passes
 * them all to the private constructor. Callers then reach the views through the public final
 * fields and the tree through getRoot. Either bind finds every view or it throws, so no field of a
 * constructed binding is ever null.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rd.PageIndicatorView;
import com.zhpan.bannerview.BannerViewPager;

import org.c2h4.afei.beauty.R;

public final class FragmentMineTestSkinManagerLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final PageIndicatorView indicator;

  @NonNull
  public final LinearLayout llHeadView;

  @NonNull
  public final TextView tvOneBeginTest;

  @NonNull
  public final TextView tvOneDay;

  /**
   * Typed as plain View rather than TextView, so text methods need a cast; tvTwoLine is declared
   * the same way.
   */
  @NonNull
  public final View tvOneLine;

  @NonNull
  public final TextView tvOneText;

  @NonNull
  public final TextView tvThreeBeginTest;

  @NonNull
  public final TextView tvThreeDay;

  @NonNull
  public final TextView tvThreeText;

  @NonNull
  public final TextView tvTwoBeginTest;

  @NonNull
  public final TextView tvTwoDay;

  @NonNull
  public final View tvTwoLine;

  @NonNull
  public final TextView tvTwoText;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded; it
   * stores references and checks nothing itself.
   */
  private FragmentMineTestSkinManagerLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerView, @NonNull ImageView imageView13,
      @NonNull PageIndicatorView indicator, @NonNull LinearLayout llHeadView,
      @NonNull TextView tvOneBeginTest, @NonNull TextView tvOneDay, @NonNull View tvOneLine,
      @NonNull TextView tvOneText, @NonNull TextView tvThreeBeginTest,
      @NonNull TextView tvThreeDay, @NonNull TextView tvThreeText,
      @NonNull TextView tvTwoBeginTest, @NonNull TextView tvTwoDay, @NonNull View tvTwoLine,
      @NonNull TextView tvTwoText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imageView13 = imageView13;
    this.indicator = indicator;
    this.llHeadView = llHeadView;
    this.tvOneBeginTest = tvOneBeginTest;
    this.tvOneDay = tvOneDay;
    this.tvOneLine = tvOneLine;
    this.tvOneText = tvOneText;
    this.tvThreeBeginTest = tvThreeBeginTest;
    this.tvThreeDay = tvThreeDay;
    this.tvThreeText = tvThreeText;
    this.tvTwoBeginTest = tvTwoBeginTest;
    this.tvTwoDay = tvTwoDay;
    this.tvTwoLine = tvTwoLine;
    this.tvTwoText = tvTwoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineTestSkinManagerLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineTestSkinManagerLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent.
    // Parent only supplies layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_mine_test_skin_manager_lock, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, so true must come
    // with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineTestSkinManagerLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order. If banner_view is found but imageView13 is not, id still holds
      // imageView13 when the block exits, so the message names it and the later views are never
      // searched.
      id = R.ViewIds.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.ViewIds.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.ViewIds.indicator;
      PageIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.ViewIds.ll_head_view;
      LinearLayout llHeadView = ViewBindings.findChildViewById(rootView, id);
      if (llHeadView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_one_begin_test;
      TextView tvOneBeginTest = ViewBindings.findChildViewById(rootView, id);
      if (tvOneBeginTest == null) {
        break missingId;
      }

      id = R.ViewIds.tv_one_day;
      TextView tvOneDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDay == null) {
        break missingId;
      }

      id = R.ViewIds.tv_one_line;
      View tvOneLine = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLine == null) {
        break missingId;
      }

      id = R.ViewIds.tv_one_text;
      TextView tvOneText = ViewBindings.findChildViewById(rootView, id);
      if (tvOneText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_three_begin_test;
      TextView tvThreeBeginTest = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeBeginTest == null) {
        break missingId;
      }

      id = R.ViewIds.tv_three_day;
      TextView tvThreeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeDay == null) {
        break missingId;
      }

      id = R.ViewIds.tv_three_text;
      TextView tvThreeText = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_two_begin_test;
      TextView tvTwoBeginTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoBeginTest == null) {
        break missingId;
      }

      id = R.ViewIds.tv_two_day;
      TextView tvTwoDay = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoDay == null) {
        break missingId;
      }

      id = R.ViewIds.tv_two_line;
      View tvTwoLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoLine == null) {
        break missingId;
      }

      id = R.ViewIds.tv_two_text;
      TextView tvTwoText = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views.
      return new FragmentMineTestSkinManagerLockBinding((ConstraintLayout) rootView, bannerView,
          imageView13, indicator, llHeadView, tvOneBeginTest, tvOneDay, tvOneLine, tvOneText,
          tvThreeBeginTest, tvThreeDay, tvThreeText, tvTwoBeginTest, tvTwoDay, tvTwoLine, tvTwoText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout mismatch fail at bind time rather
    // than at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
