/*
 * Binds the layout_pdt_composition_vote tree. Its ConstraintLayout root holds a FrameLayout under
 * fl_add_vote, an ImageView, a PdtResolveProgress, five TextViews and a View exposed as divider.
 * inflate creates the tree with the inflater's own attach turned off, attaches it by hand when
 * asked, and defers to bind. bind looks up the nine children in order and builds the binding only
 * if each one exists; the first absent id ends the search and is reported in a
 * NullPointerException.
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

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.progress.PdtResolveProgress;

public final class LayoutPdtCompositionVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final FrameLayout addVoteLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView more;

  @NonNull
  public final PdtResolveProgress resolveProgress;

  @NonNull
  public final TextView resolveProgressText;

  @NonNull
  public final TextView title;

  /**
   * Stored as a plain View, since the view5 lookup is not cast.
   */
  @NonNull
  public final View divider;

  /**
   * The parameters are grouped by view type rather than following the field order, and bind's call
   * at the end must list its arguments in this same order.
   */
  private LayoutPdtCompositionVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout addVoteLayout, @NonNull ImageView image,
      @NonNull PdtResolveProgress resolveProgress, @NonNull TextView action,
      @NonNull TextView desc, @NonNull TextView more, @NonNull TextView resolveProgressText,
      @NonNull TextView title, @NonNull View divider) {
    this.rootView = rootView;
    this.action = action;
    this.addVoteLayout = addVoteLayout;
    this.desc = desc;
    this.image = image;
    this.more = more;
    this.resolveProgress = resolveProgress;
    this.resolveProgressText = resolveProgressText;
    this.title = title;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtCompositionVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtCompositionVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation apply its layout params. Because attachment is done by
    // addView, attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_pdt_composition_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtCompositionVoteBinding bind(@NonNull View rootView) {
    int id;
    // The search order is fl_add_vote, imageView16 and pdt_resolve_progress, then the tv_ ids,
    // then view5. For example, if tv_desc and tv_more are both missing, only tv_desc is named,
    // because the break comes at the first failure.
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

      // This tv_more TextView sits where the vote_2 binding has a ShapeableImageView under iv_pic
      // instead.
      id = R.ViewIds.tv_more;
      TextView more = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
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

      return new LayoutPdtCompositionVoteBinding((ConstraintLayout) rootView, addVoteLayout,
          image, resolveProgress, action, desc, more, resolveProgressText, title, divider);
    }
    // getResourceName turns the stored numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
