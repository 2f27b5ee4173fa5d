/*
 * Binds the three text views of the item_measure_skin_pic_title layout to typed fields. inflate
 * builds the tree and passes its root to bind, which looks up each ID in order and throws on the
 * first one that is absent. Once all three are found, they are wrapped in a new instance together
 * with the root, cast to ConstraintLayout.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ItemMeasureSkinPicTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStarImage;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMeasureSkinPicTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStarImage, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvStarImage = tvStarImage;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeasureSkinPicTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeasureSkinPicTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand. As a result, attachToParent set to
    // true with a null parent fails at addView rather than inside the inflater.
    View root = inflater.inflate(R.layout.item_measure_skin_pic_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeasureSkinPicTitleBinding bind(@NonNull View rootView) {
    int id;
    // Suppose tv_star_image and tv_title are both missing. The block exits at the first check, id
    // still holds R.id.tv_star_image, and the exception names only that ID.
    missingId: {
      id = R.id.tv_star_image;
      TextView tvStarImage = ViewBindings.findChildViewById(rootView, id);
      if (tvStarImage == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root view is not a ConstraintLayout, even
      // after all three children were found.
      return new ItemMeasureSkinPicTitleBinding((ConstraintLayout) rootView, tvStarImage, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
