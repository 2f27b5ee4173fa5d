/*
 * Binds the views of the layout_black_head resource to final typed fields, so callers can reach
 * them without repeated lookups. Both inflate methods create the view and end in bind, and bind
 * can also take a root inflated elsewhere. bind looks up each required child by id in a fixed
 * order, stops at the first one absent and throws with that id's resource name, so a returned
 * binding has every field set. The root must be a LinearLayout, since bind casts it to one.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.ReportResultItemBottomButtonGroupLayout;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

public final class LayoutBlackHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child that bind found under the matching id, and is final,
   * so it refers to the same view for the life of the binding.
   */
  @NonNull
  public final ReportResultItemBottomButtonGroupLayout bottom;

  @NonNull
  public final ImageView ivBlackHeadLevel;

  @NonNull
  public final ImageView ivBlackHeadNum;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ShadowLayout rlBlackGrade;

  @NonNull
  public final ShadowLayout rlBlackNum;

  @NonNull
  public final TextView tvBlackHeadLevel;

  @NonNull
  public final TextView tvBlackHeadNum;

  @NonNull
  public final TextView tvBlackHeadPicture;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private LayoutBlackHeadBinding(@NonNull LinearLayout rootView,
      @NonNull ReportResultItemBottomButtonGroupLayout bottom, @NonNull ImageView ivBlackHeadLevel,
      @NonNull ImageView ivBlackHeadNum, @NonNull LinearLayout llContainer,
      @NonNull ShadowLayout rlBlackGrade, @NonNull ShadowLayout rlBlackNum,
      @NonNull TextView tvBlackHeadLevel, @NonNull TextView tvBlackHeadNum,
      @NonNull TextView tvBlackHeadPicture, @NonNull TextView tvDesc, @NonNull TextView tvLevel,
      @NonNull TextView tvNum, @NonNull TextView tvPre, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivBlackHeadLevel = ivBlackHeadLevel;
    this.ivBlackHeadNum = ivBlackHeadNum;
    this.llContainer = llContainer;
    this.rlBlackGrade = rlBlackGrade;
    this.rlBlackNum = rlBlackNum;
    this.tvBlackHeadLevel = tvBlackHeadLevel;
    this.tvBlackHeadNum = tvBlackHeadNum;
    this.tvBlackHeadPicture = tvBlackHeadPicture;
    this.tvDesc = tvDesc;
    this.tvLevel = tvLevel;
    this.tvNum = tvNum;
    this.tvPre = tvPre;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlackHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root's XML layout params are not resolved against any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlackHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so parent only supplies
    // layout params here; attaching happens next through addView.
    View root = inflater.inflate(R.layout.layout_black_head, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlackHeadBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id; the
    // return inside the block runs only when every lookup succeeds.
    missingId: {
      id = R.id.bottom;
      // Looks up this id among rootView's children; a null result means the layout has no such
      // view.
      ReportResultItemBottomButtonGroupLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_black_head_level;
      ImageView ivBlackHeadLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackHeadLevel == null) {
        break missingId;
      }

      id = R.id.iv_black_head_num;
      ImageView ivBlackHeadNum = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackHeadNum == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.rl_black_grade;
      ShadowLayout rlBlackGrade = ViewBindings.findChildViewById(rootView, id);
      if (rlBlackGrade == null) {
        break missingId;
      }

      id = R.id.rl_black_num;
      ShadowLayout rlBlackNum = ViewBindings.findChildViewById(rootView, id);
      if (rlBlackNum == null) {
        break missingId;
      }

      id = R.id.tv_black_head_level;
      TextView tvBlackHeadLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackHeadLevel == null) {
        break missingId;
      }

      id = R.id.tv_black_head_num;
      TextView tvBlackHeadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackHeadNum == null) {
        break missingId;
      }

      id = R.id.tv_black_head_picture;
      TextView tvBlackHeadPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackHeadPicture == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other view type throws
      // ClassCastException here, after all lookups have passed.
      return new LayoutBlackHeadBinding((LinearLayout) rootView, bottom, ivBlackHeadLevel,
          ivBlackHeadNum, llContainer, rlBlackGrade, rlBlackNum, tvBlackHeadLevel, tvBlackHeadNum,
          tvBlackHeadPicture, tvDesc, tvLevel, tvNum, tvPre, tvType);
    }
    // Reached only through a break, so id is the first id in lookup order that was not found;
    // getResourceName turns it into a full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example ending in id/tv_pre if that view were the
    // first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
