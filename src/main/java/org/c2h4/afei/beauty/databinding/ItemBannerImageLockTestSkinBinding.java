/*
 * Binds the item_banner_image_lock_test_skin layout: a ConstraintLayout root with a content text,
 * a title text, an EmptyControlVideo and a plain view. inflate creates the tree and calls bind.
 * bind finds the four children by id in order, throwing at the first one missing, and otherwise
 * wraps them in an immutable binding.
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
import org.c2h4.afei.beauty.manager.weight.EmptyControlVideo;

public final class ItemBannerImageLockTestSkinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EmptyControlVideo videoView;

  /**
   * Typed only as View because bind does not cast it. Any widget type under the id view2 satisfies
   * the binding.
   */
  @NonNull
  public final View view2;

  private ItemBannerImageLockTestSkinBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull EmptyControlVideo videoView,
      @NonNull View view2) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerImageLockTestSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerImageLockTestSkinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attachToParent then triggers addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_banner_image_lock_test_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerImageLockTestSkinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the view with id video_view to be an EmptyControlVideo or a subclass of
      // it. Any other type throws ClassCastException here, before the later view2 lookup runs.
      id = R.id.video_view;
      EmptyControlVideo videoView = (EmptyControlVideo) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Unlike the other lookups, the result is used without a cast, so only its presence is
      // checked.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Built only after all four lookups succeed. The root must be a ConstraintLayout for the
      // cast to pass.
      return new ItemBannerImageLockTestSkinBinding((ConstraintLayout) rootView, tvContent, tvTitle,
          videoView, view2);
    }
    // Translates the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
