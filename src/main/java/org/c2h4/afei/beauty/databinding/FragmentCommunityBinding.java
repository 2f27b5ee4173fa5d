/*
 * Binds fragment_community, whose RelativeLayout root contains three NoScrollListViews, an
 * AdViewPager with a CirclePageIndicator, a TabLayout, a ViewPager, a PtrClassicFrameLayout, a
 * ScrollableLayout and several LinearLayout containers. Both inflate overloads feed bind. bind
 * looks up all fourteen views in a fixed order and constructs the binding only when each one is
 * present. The first absent view aborts binding with a NullPointerException carrying its resource
 * name, so callers never receive a partly filled instance.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.ScrollableLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.NoScrollListView;
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.AdViewPager;
import org.c2h4.afei.beauty.widgets.pulltorefreshviewpagerscrollview.CirclePageIndicator;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoScrollListView hotListView;

  /**
   * Found under the ID indicator. Field and ID names also differ for pagerStrip's neighbours
   * ptrFrame (ptr), headLayout (rl_head) and loopViewPager (vp_loop).
   */
  @NonNull
  public final CirclePageIndicator pageIndicator;

  @NonNull
  public final LinearLayout classifyLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final NoScrollListView newListView;

  @NonNull
  public final TabLayout pagerStrip;

  @NonNull
  public final PtrClassicFrameLayout ptrFrame;

  /**
   * Declared and cast as a LinearLayout although its ID is rl_head; the view under that ID must be
   * a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final ScrollableLayout scrollableLayout;

  @NonNull
  public final NoScrollListView skinListView;

  /**
   * Typed as plain View, so any view class under split_line is accepted.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AdViewPager loopViewPager;

  /**
   * Private; bind is the sole caller and has null-checked every child before calling.
   */
  private FragmentCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull NoScrollListView hotListView, @NonNull CirclePageIndicator pageIndicator,
      @NonNull LinearLayout classifyLayout, @NonNull LinearLayout searchLayout,
      @NonNull NoScrollListView newListView, @NonNull TabLayout pagerStrip,
      @NonNull PtrClassicFrameLayout ptrFrame, @NonNull LinearLayout headLayout,
      @NonNull ScrollableLayout scrollableLayout, @NonNull NoScrollListView skinListView,
      @NonNull View splitLine, @NonNull TextView titleText, @NonNull ViewPager viewPager,
      @NonNull AdViewPager loopViewPager) {
    this.rootView = rootView;
    this.hotListView = hotListView;
    this.pageIndicator = pageIndicator;
    this.classifyLayout = classifyLayout;
    this.searchLayout = searchLayout;
    this.newListView = newListView;
    this.pagerStrip = pagerStrip;
    this.ptrFrame = ptrFrame;
    this.headLayout = headLayout;
    this.scrollableLayout = scrollableLayout;
    this.skinListView = skinListView;
    this.splitLine = splitLine;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.loopViewPager = loopViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // All fourteen lookups share one id variable. Its value at a break is the ID being searched
    // when the null appeared, which is the one reported.
    missingId: {
      id = R.id.hot_list_view;
      NoScrollListView hotListView = ViewBindings.findChildViewById(rootView, id);
      if (hotListView == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout classifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (classifyLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.new_list_view;
      NoScrollListView newListView = ViewBindings.findChildViewById(rootView, id);
      if (newListView == null) {
        break missingId;
      }

      id = R.id.pagerStrip;
      // A view of another class under pagerStrip fails the implicit cast with ClassCastException
      // instead of taking the missing-ID path.
      TabLayout pagerStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerStrip == null) {
        break missingId;
      }

      id = R.id.ptr;
      PtrClassicFrameLayout ptrFrame = ViewBindings.findChildViewById(rootView, id);
      if (ptrFrame == null) {
        break missingId;
      }

      id = R.id.rl_head;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.scrolllayout;
      ScrollableLayout scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.skin_list_view;
      NoScrollListView skinListView = ViewBindings.findChildViewById(rootView, id);
      if (skinListView == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_loop;
      AdViewPager loopViewPager = ViewBindings.findChildViewById(rootView, id);
      if (loopViewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a root of another type
      // passes every lookup and then throws ClassCastException.
      return new FragmentCommunityBinding((RelativeLayout) rootView, hotListView, pageIndicator,
          classifyLayout, searchLayout, newListView, pagerStrip, ptrFrame, headLayout,
          scrollableLayout, skinListView, splitLine, titleText, viewPager, loopViewPager);
    }
    // Reports the package-qualified resource name; for example, a missing vp_loop appears by its
    // name, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
