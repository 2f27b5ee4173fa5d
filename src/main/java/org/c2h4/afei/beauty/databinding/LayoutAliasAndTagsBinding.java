/*
 * Gives typed access to the ten child views of the layout_alias_and_tags resource under a
 * LinearLayout root: three RelativeLayouts, a TagGroup and six TextViews. The inflate overloads
 * build the tree and delegate to bind, which resolves the children in field order and stops at the
 * first absent one; a holder is returned only when all ten are found, so every public field is
 * non-null. Nothing here changes the fields after construction.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.TagGroup;

public final class LayoutAliasAndTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAliasContainer;

  @NonNull
  public final RelativeLayout rlCasContainer;

  @NonNull
  public final RelativeLayout rlMassContainer;

  /**
   * An app widget type; if the layout places another view type under the tagGroup id, the
   * assignment in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvAliasContent;

  @NonNull
  public final TextView tvAliasTitle;

  @NonNull
  public final TextView tvCasContent;

  @NonNull
  public final TextView tvCasTitle;

  @NonNull
  public final TextView tvMassContent;

  @NonNull
  public final TextView tvMassTitle;

  /**
   * Private, so a holder comes only out of bind, which has already checked every argument.
   */
  private LayoutAliasAndTagsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAliasContainer, @NonNull RelativeLayout rlCasContainer,
      @NonNull RelativeLayout rlMassContainer, @NonNull TagGroup tagGroup,
      @NonNull TextView tvAliasContent, @NonNull TextView tvAliasTitle,
      @NonNull TextView tvCasContent, @NonNull TextView tvCasTitle,
      @NonNull TextView tvMassContent, @NonNull TextView tvMassTitle) {
    this.rootView = rootView;
    this.rlAliasContainer = rlAliasContainer;
    this.rlCasContainer = rlCasContainer;
    this.rlMassContainer = rlMassContainer;
    this.tagGroup = tagGroup;
    this.tvAliasContent = tvAliasContent;
    this.tvAliasTitle = tvAliasTitle;
    this.tvCasContent = tvCasContent;
    this.tvCasTitle = tvCasTitle;
    this.tvMassContent = tvMassContent;
    this.tvMassTitle = tvMassTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAliasAndTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAliasAndTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the new root; the flag below decides attaching, and
    // when it is true parent must be non-null.
    View root = inflater.inflate(R.layout.layout_alias_and_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAliasAndTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rl_alias_container;
      RelativeLayout rlAliasContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAliasContainer == null) {
        break missingId;
      }

      id = R.id.rl_cas_container;
      RelativeLayout rlCasContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCasContainer == null) {
        break missingId;
      }

      id = R.id.rl_mass_container;
      RelativeLayout rlMassContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlMassContainer == null) {
        break missingId;
      }

      // Fourth lookup: if tagGroup is missing, the three containers are already found, id holds
      // tagGroup, and the six TextView lookups after it never run.
      id = R.id.tagGroup;
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tv_alias_content;
      TextView tvAliasContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasContent == null) {
        break missingId;
      }

      id = R.id.tv_alias_title;
      TextView tvAliasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAliasTitle == null) {
        break missingId;
      }

      id = R.id.tv_cas_content;
      TextView tvCasContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCasContent == null) {
        break missingId;
      }

      id = R.id.tv_cas_title;
      TextView tvCasTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCasTitle == null) {
        break missingId;
      }

      id = R.id.tv_mass_content;
      TextView tvMassContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMassContent == null) {
        break missingId;
      }

      id = R.id.tv_mass_title;
      TextView tvMassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMassTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked, so a root of another type throws ClassCastException
      // only after all ten lookups pass.
      return new LayoutAliasAndTagsBinding((LinearLayout) rootView, rlAliasContainer,
          rlCasContainer, rlMassContainer, tagGroup, tvAliasContent, tvAliasTitle, tvCasContent,
          tvCasTitle, tvMassContent, tvMassTitle);
    }
    // getResourceName gives the package:type/entry name of the missing id, so the message points
    // to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
