/*
 * Binds the layout_custom_medical_item resource: a LinearLayout root holding eight children, among
 * them a nested LinearLayout, a SelectableRoundedImageView, a TagGroup and four TextViews. inflate
 * builds the tree without attaching it, adds it to the parent only when asked, and then calls
 * bind. bind resolves all eight child ids in a fixed sequence. It returns one instance only if
 * every lookup succeeds, and otherwise throws for the earliest id that is missing.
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
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;
import org.c2h4.afei.beauty.widgets.TagGroup;

public final class LayoutCustomMedicalItemBinding implements ViewBinding {
  /**
   * Outermost view of the layout, distinct from llDetail even though both are LinearLayouts. bind
   * casts the supplied view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMatch;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final SelectableRoundedImageView logo;

  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMatchText;

  @NonNull
  public final TextView tvName;

  private LayoutCustomMedicalItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMatch,
      @NonNull LinearLayout llDetail, @NonNull SelectableRoundedImageView logo,
      @NonNull TagGroup tagGroup, @NonNull TextView tvDesc, @NonNull TextView tvIntro,
      @NonNull TextView tvMatchText, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMatch = ivMatch;
    this.llDetail = llDetail;
    this.logo = logo;
    this.tagGroup = tagGroup;
    this.tvDesc = tvDesc;
    this.tvIntro = tvIntro;
    this.tvMatchText = tvMatchText;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMedicalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // view is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMedicalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is this layout's top view. If attaching were left to
    // the inflater, it would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_custom_medical_item, parent, false);
    // attachToParent true is only valid with a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMedicalItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookup sequence: iv_match, ll_detail, logo, tagGroup, tv_desc, tv_intro, tv_match_text,
    // tv_name. Each step sets id before searching, so the break path always reports the view that
    // was not found.
    missingId: {
      id = R.id.iv_match;
      ImageView ivMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivMatch == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.logo;
      SelectableRoundedImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      // The TagGroup type is applied only through this assignment. A view of another class with
      // this id throws a ClassCastException here instead of reaching the missing-view path.
      TagGroup tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_match_text;
      TextView tvMatchText = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutCustomMedicalItemBinding((LinearLayout) rootView, ivMatch, llDetail, logo,
          tagGroup, tvDesc, tvIntro, tvMatchText, tvName);
    }
    // Example: if the first four views resolve but tv_desc is absent, id equals R.id.tv_desc. The
    // last three ids are never searched, and only tv_desc is named even if more views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
