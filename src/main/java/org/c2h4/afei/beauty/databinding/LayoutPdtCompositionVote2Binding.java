/*
 * Binds the layout_pdt_composition_vote_2 tree. Its ConstraintLayout root holds a FrameLayout
 * under fl_add_vote, an ImageView, a ShapeableImageView, a PdtResolveProgress, four TextViews and
 * a plain View exposed as divider. inflate builds the tree without letting the inflater attach it,
 * adds it to the parent only on request, and passes it to bind. bind resolves the nine children in
 * order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.progress.PdtResolveProgress;

public final class LayoutPdtCompositionVote2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final FrameLayout addVoteLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ShapeableImageView pic;

  @NonNull
  public final PdtResolveProgress resolveProgress;

  @NonNull
  public final TextView resolveProgressText;

  @NonNull
  public final TextView title;

  /**
   * This view is looked up as a plain View under view5 with no cast, so any view type with that id
   * is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * This is a plain ImageView found under imageView16, separate from pic, which is a
   * ShapeableImageView under iv_pic.
   */
  @NonNull
  public final ImageView image;

  private LayoutPdtCompositionVote2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addVoteLayout, @NonNull ImageView image,
      @NonNull ShapeableImageView pic, @NonNull PdtResolveProgress resolveProgress,
      @NonNull TextView action, @NonNull TextView desc,
      @NonNull TextView resolveProgressText, @NonNull TextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.action = action;
    this.addVoteLayout = addVoteLayout;
    this.desc = desc;
    this.pic = pic;
    this.resolveProgress = resolveProgress;
    this.resolveProgressText = resolveProgressText;
    this.title = title;
    this.divider = divider;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtCompositionVote2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtCompositionVote2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, so attachToParent true with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.layout_pdt_composition_vote_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtCompositionVote2Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that, after a break, it identifies the missing view.
    // The casts assume each id maps to the listed type and throw ClassCastException otherwise.
    missingId: {
      id = R.ViewIds.fl_add_vote;
      FrameLayout addVoteLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (addVoteLayout == null) {
        break missingId;
      }

      id = R.ViewIds.imageView16;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.iv_pic;
      // The cast to ShapeableImageView means the view under iv_pic in this layout must be that
      // Material class, not a plain ImageView.
      ShapeableImageView pic = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.ViewIds.pdt_resolve_progress;
      PdtResolveProgress resolveProgress = (PdtResolveProgress) ViewBindings.findChildViewById(rootView, id);
      if (resolveProgress == null) {
        break missingId;
      }

      id = R.ViewIds.tv_action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.ViewIds.tv_desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_resolve_progress;
      TextView resolveProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resolveProgressText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.view5;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the field order, so they must
      // be kept aligned with it whenever views are added.
      return new LayoutPdtCompositionVote2Binding((ConstraintLayout) rootView, addVoteLayout,
          image, pic, resolveProgress, action, desc, resolveProgressText, title, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
