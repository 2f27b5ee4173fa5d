/*
 * Binds tag_manager_tag_layout, holding two TagGroup views and a hint TextView under a
 * LinearLayout root. inflate creates the hierarchy and passes its root to bind. bind resolves
 * tag_group_custom, tag_group_default and tv_hint in that order and stops at the first one that is
 * absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.TagGroup;

public final class TagManagerTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under tag_group_custom; defaultTagGroup is a separate TagGroup found under
   * tag_group_default.
   */
  @NonNull
  public final TagGroup customTagGroup;

  @NonNull
  public final TagGroup defaultTagGroup;

  @NonNull
  public final TextView hintView;

  private TagManagerTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TagGroup customTagGroup, @NonNull TagGroup defaultTagGroup,
      @NonNull TextView hintView) {
    this.rootView = rootView;
    this.customTagGroup = customTagGroup;
    this.defaultTagGroup = defaultTagGroup;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagManagerTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagManagerTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root; addView attaches it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.tag_manager_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagManagerTagLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // If tag_group_default is missing, the break leaves id at tag_group_default and tv_hint is not
    // searched.
    missingId: {
      id = R.id.tag_group_custom;
      // Each TagGroup lookup throws ClassCastException if the view it finds is of another type.
      TagGroup customTagGroup = (TagGroup) ViewBindings.findChildViewById(rootView, id);
      if (customTagGroup == null) {
        break missingId;
      }

      id = R.id.tag_group_default;
      TagGroup defaultTagGroup = (TagGroup) ViewBindings.findChildViewById(rootView, id);
      if (defaultTagGroup == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new TagManagerTagLayoutBinding((LinearLayout) rootView, customTagGroup,
          defaultTagGroup, hintView);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
