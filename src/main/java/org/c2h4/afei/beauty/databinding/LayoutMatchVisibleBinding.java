/*
 * Gives typed access to thirty child views of the layout_match_visible layout, whose root is a
 * FrameLayout. The two inflate methods inflate that layout and pass its root to bind, and bind can
 * also take a root inflated elsewhere. bind resolves the children one by one in a fixed order,
 * reports the first absent one in a NullPointerException, and only then casts the root and calls
 * the private constructor. A widget of the wrong type under one of the ids fails with a
 * ClassCastException during bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.MatchCircleView;
import org.c2h4.afei.beauty.widgets.MatchProgressView;

/**
 * Each instance pairs one inflated root with the views found under it. All fields are final, and
 * only bind creates instances, through the private constructor.
 */
public final class LayoutMatchVisibleBinding implements ViewBinding {
  /**
   * Kept private and typed as FrameLayout to match the cast in bind; reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * avatar1 to avatar3 come from ids avatar1 to avatar3 and share the CircleImageView type with
   * matchAvatar, pdtImg and scaleAvatar. The compiler therefore cannot catch those six being mixed
   * up in the constructor call.
   */
  @NonNull
  public final CircleImageView avatar1;

  @NonNull
  public final CircleImageView avatar2;

  @NonNull
  public final CircleImageView avatar3;

  /**
   * flContainer1 to flContainer3 map to ids fl_container1 to fl_container3 in the same numbered
   * order.
   */
  @NonNull
  public final FrameLayout flContainer1;

  @NonNull
  public final FrameLayout flContainer2;

  @NonNull
  public final FrameLayout flContainer3;

  @NonNull
  public final ImageView ivFirstBg;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final LinearLayout llAboutMatch;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llContainAvatar;

  @NonNull
  public final LinearLayout llMatch;

  @NonNull
  public final LinearLayout llMatchVisible;

  @NonNull
  public final CircleImageView matchAvatar;

  /**
   * Filled from id mccv, which the field name does not follow, so the layout has to keep mccv for
   * the lookup to succeed.
   */
  @NonNull
  public final MatchCircleView matchCircleView;

  /**
   * matchProgressView1 to matchProgressView3 are filled from ids mpv1 to mpv3, pairing by number.
   */
  @NonNull
  public final MatchProgressView matchProgressView1;

  @NonNull
  public final MatchProgressView matchProgressView2;

  @NonNull
  public final MatchProgressView matchProgressView3;

  @NonNull
  public final CircleImageView pdtImg;

  @NonNull
  public final RelativeLayout rlMatchContainer;

  @NonNull
  public final RelativeLayout rlMatchTag;

  @NonNull
  public final RelativeLayout rlMatchTip;

  @NonNull
  public final RelativeLayout rlMpv;

  @NonNull
  public final CircleImageView scaleAvatar;

  @NonNull
  public final TextView tvMatchDesc;

  @NonNull
  public final TextView tvMatchLook;

  @NonNull
  public final TextView tvMatchTitle;

  /**
   * Filled from id tv_title, the same id LayoutLookMorePostItemBinding uses. This causes no clash
   * because each lookup is limited to its own root.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the thirty views in the order bind finds them. Since bind has already rejected nulls,
   * nothing is checked here, and a reordered call would compile whenever two swapped views share a
   * type.
   */
  private LayoutMatchVisibleBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar1,
      @NonNull CircleImageView avatar2, @NonNull CircleImageView avatar3,
      @NonNull FrameLayout flContainer1, @NonNull FrameLayout flContainer2,
      @NonNull FrameLayout flContainer3, @NonNull ImageView ivFirstBg, @NonNull ImageView ivHelp,
      @NonNull ImageView ivMatch, @NonNull ImageView ivSecond, @NonNull LinearLayout llAboutMatch,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llContainAvatar,
      @NonNull LinearLayout llMatch, @NonNull LinearLayout llMatchVisible,
      @NonNull CircleImageView matchAvatar, @NonNull MatchCircleView matchCircleView,
      @NonNull MatchProgressView matchProgressView1,
      @NonNull MatchProgressView matchProgressView2, @NonNull MatchProgressView matchProgressView3,
      @NonNull CircleImageView pdtImg, @NonNull RelativeLayout rlMatchContainer,
      @NonNull RelativeLayout rlMatchTag, @NonNull RelativeLayout rlMatchTip,
      @NonNull RelativeLayout rlMpv, @NonNull CircleImageView scaleAvatar,
      @NonNull TextView tvMatchDesc, @NonNull TextView tvMatchLook, @NonNull TextView tvMatchTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.flContainer1 = flContainer1;
    this.flContainer2 = flContainer2;
    this.flContainer3 = flContainer3;
    this.ivFirstBg = ivFirstBg;
    this.ivHelp = ivHelp;
    this.ivMatch = ivMatch;
    this.ivSecond = ivSecond;
    this.llAboutMatch = llAboutMatch;
    this.llAvatar = llAvatar;
    this.llContainAvatar = llContainAvatar;
    this.llMatch = llMatch;
    this.llMatchVisible = llMatchVisible;
    this.matchAvatar = matchAvatar;
    this.matchCircleView = matchCircleView;
    this.matchProgressView1 = matchProgressView1;
    this.matchProgressView2 = matchProgressView2;
    this.matchProgressView3 = matchProgressView3;
    this.pdtImg = pdtImg;
    this.rlMatchContainer = rlMatchContainer;
    this.rlMatchTag = rlMatchTag;
    this.rlMatchTip = rlMatchTip;
    this.rlMpv = rlMpv;
    this.scaleAvatar = scaleAvatar;
    this.tvMatchDesc = tvMatchDesc;
    this.tvMatchLook = tvMatchLook;
    this.tvMatchTitle = tvMatchTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the FrameLayout directly, a narrower type than the interface's View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMatchVisibleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached and its layout params
    // are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMatchVisibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only shapes the root's layout
    // params; the actual attach follows under the caller's flag.
    View root = inflater.inflate(R.layout.layout_match_visible, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used by both inflate methods and directly by callers holding a root inflated elsewhere; the
   * root must contain all thirty ids below it.
   */
  @NonNull
  public static LayoutMatchVisibleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Worked case: the three avatars and fl_container1 resolve but fl_container2 is absent. Then
    // id equals R.id.fl_container2 at the break, the twenty-five later lookups are skipped, and
    // that name alone is reported even if others are missing too.
    missingId: {
      id = R.id.avatar1;
      // findChildViewById searches only the descendants of rootView and returns null when none
      // carries the id. Its generic result is cast to CircleImageView at this assignment.
      CircleImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      CircleImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      CircleImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.fl_container1;
      FrameLayout flContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.fl_container2;
      FrameLayout flContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer2 == null) {
        break missingId;
      }

      id = R.id.fl_container3;
      FrameLayout flContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (flContainer3 == null) {
        break missingId;
      }

      id = R.id.iv_first_bg;
      ImageView ivFirstBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstBg == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_match;
      ImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.iv_second;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ll_about_match;
      LinearLayout llAboutMatch = ViewBindings.findChildViewById(rootView, id);
      if (llAboutMatch == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_contain_avatar;
      LinearLayout llContainAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llContainAvatar == null) {
        break missingId;
      }

      id = R.id.ll_match;
      LinearLayout llMatch = ViewBindings.findChildViewById(rootView, id);
      if (llMatch == null) {
        break missingId;
      }

      // Looked up as a child, so this LinearLayout has to sit below the FrameLayout root; an id
      // placed on the root itself would not be found by this search.
      id = R.id.ll_match_visible;
      LinearLayout llMatchVisible = ViewBindings.findChildViewById(rootView, id);
      if (llMatchVisible == null) {
        break missingId;
      }

      id = R.id.match_avatar;
      CircleImageView matchAvatar = ViewBindings.findChildViewById(rootView, id);
      if (matchAvatar == null) {
        break missingId;
      }

      id = R.id.mccv;
      MatchCircleView matchCircleView = ViewBindings.findChildViewById(rootView, id);
      if (matchCircleView == null) {
        break missingId;
      }

      id = R.id.mpv1;
      MatchProgressView matchProgressView1 = ViewBindings.findChildViewById(rootView, id);
      if (matchProgressView1 == null) {
        break missingId;
      }

      id = R.id.mpv2;
      MatchProgressView matchProgressView2 = ViewBindings.findChildViewById(rootView, id);
      if (matchProgressView2 == null) {
        break missingId;
      }

      id = R.id.mpv3;
      MatchProgressView matchProgressView3 = ViewBindings.findChildViewById(rootView, id);
      if (matchProgressView3 == null) {
        break missingId;
      }

      id = R.id.pdt_img;
      CircleImageView pdtImg = ViewBindings.findChildViewById(rootView, id);
      if (pdtImg == null) {
        break missingId;
      }

      id = R.id.rl_match_container;
      RelativeLayout rlMatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchContainer == null) {
        break missingId;
      }

      id = R.id.rl_match_tag;
      RelativeLayout rlMatchTag = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchTag == null) {
        break missingId;
      }

      id = R.id.rl_match_tip;
      RelativeLayout rlMatchTip = ViewBindings.findChildViewById(rootView, id);
      if (rlMatchTip == null) {
        break missingId;
      }

      id = R.id.rl_mpv;
      RelativeLayout rlMpv = ViewBindings.findChildViewById(rootView, id);
      if (rlMpv == null) {
        break missingId;
      }

      id = R.id.scale_avatar;
      CircleImageView scaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (scaleAvatar == null) {
        break missingId;
      }

      id = R.id.tv_match_desc;
      TextView tvMatchDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDesc == null) {
        break missingId;
      }

      id = R.id.tv_match_look;
      TextView tvMatchLook = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchLook == null) {
        break missingId;
      }

      id = R.id.tv_match_title;
      TextView tvMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all thirty lookups succeed; a root that is not a FrameLayout then fails
      // here with ClassCastException.
      return new LayoutMatchVisibleBinding((FrameLayout) rootView, avatar1, avatar2, avatar3,
          flContainer1, flContainer2, flContainer3, ivFirstBg, ivHelp, ivMatch, ivSecond,
          llAboutMatch, llAvatar, llContainAvatar, llMatch, llMatchVisible, matchAvatar,
          matchCircleView, matchProgressView1, matchProgressView2, matchProgressView3, pdtImg,
          rlMatchContainer, rlMatchTag, rlMatchTip, rlMpv, scaleAvatar, tvMatchDesc, tvMatchLook,
          tvMatchTitle, tvTitle);
    }
    // Reached only through a break, so id is the first missing view's id, and getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
