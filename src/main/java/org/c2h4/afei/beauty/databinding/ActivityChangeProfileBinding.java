/*
 * Binds the activity_change_profile view tree, rooted at a LinearLayout, to five typed fields: an
 * EditText, an ImageButton, a Toolbar and two TextViews. The inflate overloads create the tree and
 * pass it to bind, which looks the views up in a fixed order. bind stops at the first one absent
 * and throws with its resource name; otherwise it builds the binding through the private
 * constructor, so every field is non-null.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityChangeProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final ImageButton settingIbBack;

  @NonNull
  public final Toolbar settingToolbar;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way in. tvNumTip and tvSave are both TextViews, so keeping
   * argument and parameter order aligned is what keeps them from being swapped.
   */
  private ActivityChangeProfileBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull ImageButton settingIbBack, @NonNull Toolbar settingToolbar,
      @NonNull TextView tvNumTip, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etText = etText;
    this.settingIbBack = settingIbBack;
    this.settingToolbar = settingToolbar;
    this.tvNumTip = tvNumTip;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container, and nothing is attached;
    // the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the next line adds the root and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeProfileBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // If et_text and tv_save were both absent, the exception names et_text, because the block
      // breaks on the first failed lookup.
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.setting_ib_back;
      ImageButton settingIbBack = ViewBindings.findChildViewById(rootView, id);
      if (settingIbBack == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new ActivityChangeProfileBinding((LinearLayout) rootView, etText, settingIbBack,
          settingToolbar, tvNumTip, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
