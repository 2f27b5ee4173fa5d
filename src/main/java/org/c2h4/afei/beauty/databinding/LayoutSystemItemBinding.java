/*
 * Inflates layout_system_item and exposes its RelativeLayout root, which bind also stores as
 * itemLayout, together with ten child views including a SelectableRoundedImageView and a
 * CircleImageView. The inflate overloads inflate without attaching, add the root to a parent when
 * asked, and pass it to bind. bind takes the root by cast, then finds the ten children by ID in
 * order and throws on the first that is absent, so a returned binding has every field set.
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
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutSystemItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root into it instead of looking it up, so this ID is
   * never searched or reported missing.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final SelectableRoundedImageView ivBanner;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llLookDetail;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlUserContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, with itemLayout and rootView being the same view.
   */
  private LayoutSystemItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull SelectableRoundedImageView ivBanner,
      @NonNull CircleImageView ivLogo, @NonNull ImageView ivTag, @NonNull ImageView ivVip,
      @NonNull LinearLayout llLookDetail, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlUserContainer, @NonNull TextView tvDate, @NonNull TextView tvDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.ivBanner = ivBanner;
    this.ivLogo = ivLogo;
    this.ivTag = ivTag;
    this.ivVip = ivVip;
    this.llLookDetail = llLookDetail;
    this.llName = llName;
    this.rlUserContainer = rlUserContainer;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_system_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemItemBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout throws ClassCastException
      // before any child is searched.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.iv_banner;
      // The expected type comes from the declared variable; a view of another class under
      // iv_banner makes this assignment throw ClassCastException.
      SelectableRoundedImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      CircleImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_look_detail;
      LinearLayout llLookDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLookDetail == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_user_container;
      RelativeLayout rlUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlUserContainer == null) {
        break missingId;
      }

      // tv_date is also looked up by another binding; the search covers only views under this
      // rootView, so it finds this layout's own view.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutSystemItemBinding((RelativeLayout) rootView, itemLayout, ivBanner, ivLogo,
          ivTag, ivVip, llLookDetail, llName, rlUserContainer, tvDate, tvDesc, tvName);
    }
    // id holds the first ID that resolved to null, so with tv_desc and tv_name both absent, only
    // tv_desc is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
