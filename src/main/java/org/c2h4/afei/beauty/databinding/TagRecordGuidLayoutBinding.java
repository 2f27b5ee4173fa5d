/*
 * Wraps tag_record_guid_layout, keeping only its LinearLayout root; bind checks for a null root
 * and casts it, with no child lookups.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import org.c2h4.afei.beauty.R;

public final class TagRecordGuidLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TagRecordGuidLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagRecordGuidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagRecordGuidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the return value is the layout root itself; addView attaches
    // it afterwards when requested.
    View root = inflater.inflate(R.layout.tag_record_guid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagRecordGuidLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else here would stop a null root, so this check throws with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new TagRecordGuidLayoutBinding((LinearLayout) rootView);
  }
}
