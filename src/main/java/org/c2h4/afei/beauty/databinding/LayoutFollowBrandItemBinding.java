/*
 * Binds the brand list-item layout to typed fields for its rounded logo image and three text
 * views. inflate creates the views from layout_follow_brand_item and delegates to bind, which
 * checks each child in turn and builds the binding only if all four exist. Once built, a binding
 * keeps the same view references for its lifetime, since every field is final.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutFollowBrandItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SelectableRoundedImageView logo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameEn;

  @NonNull
  public final TextView tvNum;

  private LayoutFollowBrandItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SelectableRoundedImageView logo, @NonNull TextView tvName,
      @NonNull TextView tvNameEn, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.logo = logo;
    this.tvName = tvName;
    this.tvNameEn = tvNameEn;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still lets a non-null parent shape the root's layout parameters.
    // Attachment, when requested, happens on the next lines so the view is added exactly once.
    View root = inflater.inflate(R.layout.layout_follow_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowBrandItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Checks run logo, tv_name, tv_name_en, tv_num. The first one missing stops the search, and
    // the later ones are not looked up at all.
    missingId: {
      id = R.id.logo;
      SelectableRoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_en;
      TextView tvNameEn = ViewBindings.findChildViewById(rootView, id);
      if (tvNameEn == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // All four children are known to be non-null at this point. The root must actually be a
      // RelativeLayout, or the cast throws.
      return new LayoutFollowBrandItemBinding((RelativeLayout) rootView, logo, tvName, tvNameEn,
          tvNum);
    }
    // For an absent tv_name_en, for example, id equals R.id.tv_name_en here, and the message ends
    // with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
