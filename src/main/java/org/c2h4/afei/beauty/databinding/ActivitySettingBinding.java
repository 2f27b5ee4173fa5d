/*
 * Binds activity_setting, whose LinearLayout root holds a FrameLayout content area, an ImageButton
 * and an appcompat Toolbar. inflate builds the tree, and bind looks up each view by ID and throws
 * a NullPointerException naming the first one missing.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

/**
* A view binding for the resource layout/activity_setting.xml that allows to interact with views without findViewById().
*/
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout settingContent;

  /**
   * Looked up under R.id.setting_ib_back, so the field name does not match the ID; search the
   * layout for that ID, not for the field name.
   */
  @NonNull
  public final ImageButton settingBackButton;

  /**
   * This is the androidx.appcompat Toolbar, so the view in the layout must be that class for the
   * lookup's cast to succeed.
   */
  @NonNull
  public final Toolbar settingToolbar;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout settingContent, @NonNull ImageButton settingBackButton,
      @NonNull Toolbar settingToolbar) {
    this.rootView = rootView;
    this.settingContent = settingContent;
    this.settingBackButton = settingBackButton;
    this.settingToolbar = settingToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root bind expects;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.setting_content;
      FrameLayout settingContent = ViewBindings.findChildViewById(rootView, id);
      if (settingContent == null) {
        break missingId;
      }

      id = R.id.setting_ib_back;
      ImageButton settingBackButton = ViewBindings.findChildViewById(rootView, id);
      if (settingBackButton == null) {
        break missingId;
      }

      id = R.id.setting_toolbar;
      Toolbar settingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingToolbar == null) {
        break missingId;
      }

      // All three views were found; only now is the root cast to LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, settingContent, settingBackButton,
          settingToolbar);
    }
    // id holds the ID of the failed lookup, and getResourceName gives its readable form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
