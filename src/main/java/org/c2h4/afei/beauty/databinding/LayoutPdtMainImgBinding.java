/*
 * Binds the main image block to final fields: a ConstraintLayout root with a brand logo, a report
 * ConstraintLayout, a plain divider View, two ImageViews, two RelativeLayouts and three TextViews.
 * inflate produces the root and passes it to bind, which makes ten lookups in a fixed order. All
 * ten must succeed for a binding to be built. The first lookup that returns null ends the search,
 * and its id goes into the thrown message.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

public final class LayoutPdtMainImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView brandLogo;

  @NonNull
  public final ConstraintLayout reportLayout;

  /**
   * This field is typed only as View, so callers get no widget-specific methods without their own
   * cast.
   */
  @NonNull
  public final View contentDivider;

  @NonNull
  public final ImageView decorImage;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final RelativeLayout brandLayout;

  @NonNull
  public final RelativeLayout componentLayout;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView componentName;

  @NonNull
  public final TextView contentTitle;

  private LayoutPdtMainImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView brandLogo, @NonNull ConstraintLayout reportLayout,
      @NonNull View contentDivider, @NonNull ImageView decorImage, @NonNull ImageView contentImage,
      @NonNull RelativeLayout brandLayout, @NonNull RelativeLayout componentLayout,
      @NonNull TextView brandName, @NonNull TextView componentName,
      @NonNull TextView contentTitle) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.reportLayout = reportLayout;
    this.contentDivider = contentDivider;
    this.decorImage = decorImage;
    this.contentImage = contentImage;
    this.brandLayout = brandLayout;
    this.componentLayout = componentLayout;
    this.brandName = brandName;
    this.componentName = componentName;
    this.contentTitle = contentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtMainImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtMainImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent.
    // Attaching, if asked for, is done by hand right after.
    View root = inflater.inflate(R.layout.layout_pdt_main_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtMainImgBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The ten lookups run in the order written, so the reported id depends on that order. If
    // brand_logo through rl_brand are found and rl_component is missing, id holds rl_component's
    // id at the break and the three later ids are never searched.
    missingId: {
      id = R.ViewIds.brand_logo;
      CircleImageView brandLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.ViewIds.cl_report;
      // A view found under this id but of another type passes the null check, then fails this cast
      // with ClassCastException rather than producing the missing-view message.
      ConstraintLayout reportLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.ViewIds.content_divider;
      // There is no cast here, since the field is a plain View, so a view of any type with this id
      // is accepted.
      View contentDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider == null) {
        break missingId;
      }

      id = R.ViewIds.imageView14;
      ImageView decorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (decorImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_image;
      ImageView contentImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.ViewIds.rl_brand;
      RelativeLayout brandLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (brandLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_component;
      RelativeLayout componentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (componentLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_brand_name;
      TextView brandName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_component;
      TextView componentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (componentName == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content_title;
      TextView contentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type, so a
      // swap would still compile but put views in the wrong fields.
      return new LayoutPdtMainImgBinding((ConstraintLayout) rootView, brandLogo, reportLayout,
          contentDivider, decorImage, contentImage, brandLayout, componentLayout, brandName,
          componentName, contentTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry name. An id the resources
    // cannot resolve makes this call throw its own exception instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
