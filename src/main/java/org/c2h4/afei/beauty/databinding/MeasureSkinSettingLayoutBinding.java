/*
 * Binds the measure_skin_setting_layout tree, a LinearLayout root with eight required children,
 * one of them an included toolbar wrapped in its own binding. inflate builds the tree and passes
 * the root to bind. bind resolves each child in a fixed order inside a labeled block and leaves
 * the block as soon as one is missing. The id of that missing child is then turned into a resource
 * name and thrown in a NullPointerException, so a caller gets either a fully populated binding or
 * an exception.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.MeasurePictureSettingSwitchButton;

public final class MeasureSkinSettingLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout storageHelpLayout;

  @NonNull
  public final LinearLayout pictureLayout;

  @NonNull
  public final MeasurePictureSettingSwitchButton switchButton;

  /**
   * A nested binding built from the view found under tool_bar, not a View itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvClickStorageHelp;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPushAction;

  @NonNull
  public final TextView tvStorageLevelName;

  @NonNull
  private final LinearLayout rootView;

  private MeasureSkinSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout storageHelpLayout, @NonNull LinearLayout pictureLayout,
      @NonNull MeasurePictureSettingSwitchButton switchButton,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvClickStorageHelp,
      @NonNull TextView tvHint, @NonNull TextView tvPushAction,
      @NonNull TextView tvStorageLevelName) {
    this.rootView = rootView;
    this.storageHelpLayout = storageHelpLayout;
    this.pictureLayout = pictureLayout;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
    this.tvClickStorageHelp = tvClickStorageHelp;
    this.tvHint = tvHint;
    this.tvPushAction = tvPushAction;
    this.tvStorageLevelName = tvStorageLevelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeasureSkinSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeasureSkinSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.measure_skin_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeasureSkinSettingLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that is reported.
    int id;
    // break missingId skips the return and falls through to the throw with id still set to the
    // lookup that failed. The lookups run in source order, so if both tv_hint and tv_push_action
    // are absent, only tv_hint is reported.
    missingId: {
      id = R.ViewIds.cl_storage_help;
      ConstraintLayout storageHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (storageHelpLayout == null) {
        break missingId;
      }

      // The found view is returned as the declared type LinearLayout; a view of another class
      // under this id fails with ClassCastException rather than null.
      id = R.ViewIds.rl_measure_picture;
      LinearLayout pictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (pictureLayout == null) {
        break missingId;
      }

      id = R.ViewIds.switch_button;
      MeasurePictureSettingSwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.ViewIds.tool_bar;
      // Fetched as a plain View because it is handed to the included layout's own bind, not stored
      // directly.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the four text lookups below, so any exception from
      // LayoutToolbarBinding.bind surfaces ahead of a later missing id.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.ViewIds.tv_click_storage_help;
      TextView tvClickStorageHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvClickStorageHelp == null) {
        break missingId;
      }

      id = R.ViewIds.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.ViewIds.tv_push_action;
      TextView tvPushAction = ViewBindings.findChildViewById(rootView, id);
      if (tvPushAction == null) {
        break missingId;
      }

      id = R.ViewIds.tv_storage_level_name;
      TextView tvStorageLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageLevelName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so no field of the binding is ever null.
      return new MeasureSkinSettingLayoutBinding((LinearLayout) rootView, storageHelpLayout,
          pictureLayout, switchButton, binding_toolbar, tvClickStorageHelp, tvHint, tvPushAction,
          tvStorageLevelName);
    }
    // id still holds the last id assigned before the break, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
