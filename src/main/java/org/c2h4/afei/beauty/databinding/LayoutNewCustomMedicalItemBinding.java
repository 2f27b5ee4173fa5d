/*
 * Binds the layout_new_custom_medical_item tree, exposing its root ConstraintLayout with a cover
 * image and content and title text views. bind resolves the three IDs in turn and reports the
 * first absent one by resource name in a NullPointerException, so callers receive either a fully
 * populated binding or none. LayoutNewCustomMedicalBinding calls bind on an already inflated child
 * rather than calling inflate.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutNewCustomMedicalItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView cover;

  public final TextView content;

  public final TextView title;

  private LayoutNewCustomMedicalItemBinding(ConstraintLayout rootView,
      ImageView cover, TextView content, TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.content = content;
    this.title = title;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutNewCustomMedicalItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutNewCustomMedicalItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_custom_medical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutNewCustomMedicalItemBinding bind(View rootView) {
    int id;
    // id always holds the ID last looked up, so breaking out of this block leaves the missing
    // view's ID for the error message below. For example, with iv_cover present but tv_content
    // absent, the message names tv_content and tv_title is never checked.
    missingId: {
      id = R.ViewIds.iv_cover;
      ImageView cover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutNewCustomMedicalItemBinding((ConstraintLayout) rootView, cover, content,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
