/*
 * Binds a header layout with a ConstraintLayout root, one ImageView and three TextViews to typed
 * final fields. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and either returns a new binding or throws, naming the first id it could not find.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutPdtHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView understandMore;

  private LayoutPdtHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headImage,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull TextView understandMore) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.subTitle = subTitle;
    this.title = title;
    this.understandMore = understandMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which is what bind
    // needs. Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pdt_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If iv_head_img is found and tv_sub_title is missing, the break leaves id at tv_sub_title's
    // id, so the message names it and tv_title is never searched.
    missingId: {
      id = R.ViewIds.iv_head_img;
      ImageView headImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.ViewIds.tv_sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.tv_understand_more;
      TextView understandMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (understandMore == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new LayoutPdtHeaderBinding((ConstraintLayout) rootView, headImage, subTitle, title,
          understandMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
