/*
 * Binds the layout_common_name layout, a LinearLayout root holding two text views, tv_chinese_name
 * and tv_english_name, exposed as chineseNameText and englishNameText. inflate creates the tree
 * and calls bind, which resolves the ids in that order and stops at the first missing one, so both
 * fields are set on any returned binding.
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

public final class LayoutCommonNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chineseNameText;

  @NonNull
  public final TextView englishNameText;

  private LayoutCommonNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chineseNameText, @NonNull TextView englishNameText) {
    this.rootView = rootView;
    this.chineseNameText = chineseNameText;
    this.englishNameText = englishNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but left detached; addView attaches it
    // only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_common_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_chinese_name;
      TextView chineseNameText = ViewBindings.findChildViewById(rootView, id);
      if (chineseNameText == null) {
        break missingId;
      }

      id = R.id.tv_english_name;
      TextView englishNameText = ViewBindings.findChildViewById(rootView, id);
      if (englishNameText == null) {
        break missingId;
      }

      return new LayoutCommonNameBinding((LinearLayout) rootView, chineseNameText, englishNameText);
    }
    // Example: with tv_chinese_name present and tv_english_name missing, id holds
    // R.id.tv_english_name and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
