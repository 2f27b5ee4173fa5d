/*
 * Binds the layout_brand_header tree, a FrameLayout root with sixteen required descendants: a
 * WebView, two ViewFlippers, image views, text views and the LinearLayouts that group them. The
 * inflate overloads build the tree and delegate to bind. bind resolves the sixteen IDs one by one
 * and throws NullPointerException naming the first one absent, so every public field of a returned
 * binding is non-null.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutBrandHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectableRoundedImageView brandLogo;

  @NonNull
  public final TextView belong;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView brandNameEn;

  @NonNull
  public final TextView country;

  @NonNull
  public final LinearLayout countryYear;

  @NonNull
  public final ImageView followState;

  @NonNull
  public final LinearLayout nameLayout;

  /**
   * richTextSwitch is the ImageView under iv_rich_text_switch. richTextSwitchText and
   * richTextSwitchLayout are the TextView and LinearLayout found under the same base name with the
   * tv_ and ll_ prefixes.
   */
  @NonNull
  public final ImageView richTextSwitch;

  @NonNull
  public final LinearLayout rankLayout;

  /**
   * rankFlipper1 and rankFlipper2 come from vf_rank_1 and vf_rank_2; they are distinct ViewFlipper
   * instances of the same type.
   */
  @NonNull
  public final ViewFlipper rankFlipper1;

  @NonNull
  public final ViewFlipper rankFlipper2;

  @NonNull
  public final TextView richTextSwitchText;

  @NonNull
  public final LinearLayout richTextSwitchLayout;

  @NonNull
  public final TextView year;

  /**
   * The WebView is looked up last, so it is only checked after every other ID has been found.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private: only bind constructs instances, after confirming all sixteen views exist.
   */
  private LayoutBrandHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull SelectableRoundedImageView brandLogo, @NonNull TextView belong,
      @NonNull TextView brandName, @NonNull TextView brandNameEn, @NonNull TextView country,
      @NonNull LinearLayout countryYear, @NonNull ImageView followState,
      @NonNull LinearLayout nameLayout, @NonNull ImageView richTextSwitch,
      @NonNull LinearLayout rankLayout, @NonNull ViewFlipper rankFlipper1,
      @NonNull ViewFlipper rankFlipper2, @NonNull TextView richTextSwitchText,
      @NonNull LinearLayout richTextSwitchLayout, @NonNull TextView year,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.belong = belong;
    this.brandName = brandName;
    this.brandNameEn = brandNameEn;
    this.country = country;
    this.countryYear = countryYear;
    this.followState = followState;
    this.nameLayout = nameLayout;
    this.richTextSwitch = richTextSwitch;
    this.rankLayout = rankLayout;
    this.rankFlipper1 = rankFlipper1;
    this.rankFlipper2 = rankFlipper2;
    this.richTextSwitchText = richTextSwitchText;
    this.richTextSwitchLayout = richTextSwitchLayout;
    this.year = year;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrandHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrandHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the FrameLayout root depends on attachToRoot being false; a supplied parent sets
    // layout params only, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_brand_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrandHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error names the first missing view.
    int id;
    // Lookups follow ID name order (iv_, ll_, tv_, vf_, then webview), not field order. id is
    // reassigned before each lookup, so a break leaves the failing ID in it. For example, with
    // both ll_rank and webview missing, bind stops at ll_rank, reports only that ID, and never
    // reaches the WebView lookup.
    missingId: {
      id = R.id.iv_brand_logo;
      SelectableRoundedImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.iv_follow_state;
      ImageView followState = ViewBindings.findChildViewById(rootView, id);
      if (followState == null) {
        break missingId;
      }

      id = R.id.iv_rich_text_switch;
      ImageView richTextSwitch = ViewBindings.findChildViewById(rootView, id);
      if (richTextSwitch == null) {
        break missingId;
      }

      id = R.id.ll_country_year;
      LinearLayout countryYear = ViewBindings.findChildViewById(rootView, id);
      if (countryYear == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.ll_rich_text_switch;
      LinearLayout richTextSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (richTextSwitchLayout == null) {
        break missingId;
      }

      id = R.id.tv_belong;
      TextView belong = ViewBindings.findChildViewById(rootView, id);
      if (belong == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.tv_brand_name_en;
      TextView brandNameEn = ViewBindings.findChildViewById(rootView, id);
      if (brandNameEn == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.tv_rich_text_switch;
      TextView richTextSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (richTextSwitchText == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      id = R.id.vf_rank_1;
      ViewFlipper rankFlipper1 = ViewBindings.findChildViewById(rootView, id);
      if (rankFlipper1 == null) {
        break missingId;
      }

      // The two flippers are separate required IDs; a layout that has vf_rank_1 but lacks
      // vf_rank_2 still fails here, naming vf_rank_2.
      id = R.id.vf_rank_2;
      ViewFlipper rankFlipper2 = ViewBindings.findChildViewById(rootView, id);
      if (rankFlipper2 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow constructor parameter order, which differs from the lookup order. Many
      // share the TextView, ImageView, LinearLayout or ViewFlipper type, so a misplaced argument
      // would compile but wire the wrong view.
      return new LayoutBrandHeaderBinding((FrameLayout) rootView, brandLogo, belong, brandName,
          brandNameEn, country, countryYear, followState, nameLayout, richTextSwitch, rankLayout,
          rankFlipper1, rankFlipper2, richTextSwitchText, richTextSwitchLayout, year, webView);
    }
    // getResourceName turns the saved int back into the package:type/entry name, for example
    // "<package>:id/vf_rank_2", so the message shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
