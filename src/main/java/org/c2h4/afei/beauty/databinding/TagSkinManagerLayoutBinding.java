/*
 * Gives typed, non-null access to the eight child views of the tag_skin_manager_layout resource,
 * among them a bite status view, a sleep status view, two switch buttons and a tag group. Either
 * inflate overload inflates the layout and passes its root to bind. bind finds each child by id in
 * a fixed order and builds the instance through the private constructor, or throws naming the
 * first id that is missing.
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
import org.c2h4.afei.beauty.widgets.TagSkinBiteStatusView;
import org.c2h4.afei.beauty.widgets.TagSkinSleepStatusView;
import org.c2h4.afei.beauty.widgets.TagSkinSwitchButtonView;

/**
 * A view binding for a single {@link androidx.annotation.LayoutRes layout} resource file.
 *
 * <p>The views inside of a layout can be immediately called on the class. The root view of the
 * layout can be accessed with {@link #getRoot}.
 *
 * <p>You can use {@link #inflate(LayoutInflater)} to inflate the actual layout, or use {@link
 * #bind(View)} to just retrieve the properly typed values from the root view.
 */
public final class TagSkinManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagSkinBiteStatusView biteView;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TagGroup managerTag;

  /**
   * This has the same type as switchButton but is found by its own id, period_switch_button, so
   * which field gets which button depends only on the ids in the layout.
   */
  @NonNull
  public final TagSkinSwitchButtonView periodSwitchButton;

  @NonNull
  public final TagSkinSleepStatusView sleepView;

  @NonNull
  public final TagSkinSwitchButtonView switchButton;

  @NonNull
  public final TextView remarkText;

  /**
   * Reached only from bind, after all eight views were found, so every field is non-null.
   */
  private TagSkinManagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TagSkinBiteStatusView biteView, @NonNull LinearLayout remarkLayout,
      @NonNull LinearLayout statusLayout, @NonNull TagGroup managerTag,
      @NonNull TagSkinSwitchButtonView periodSwitchButton, @NonNull TagSkinSleepStatusView sleepView,
      @NonNull TagSkinSwitchButtonView switchButton, @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.biteView = biteView;
    this.remarkLayout = remarkLayout;
    this.statusLayout = statusLayout;
    this.managerTag = managerTag;
    this.periodSwitchButton = periodSwitchButton;
    this.sleepView = sleepView;
    this.switchButton = switchButton;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagSkinManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSkinManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the layout's own root instead of the
    // parent, while the parent still supplies layout params. If attachToParent is true and parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tag_skin_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSkinManagerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this block to the error path, with id holding that lookup.
    // The order is fixed: if both period_switch_button and switch_button were missing, the message
    // would name period_switch_button, because it is checked first.
    missingId: {
      id = R.id.bite_view;
      // Only descendants of rootView are searched, so none of these ids may sit on the root
      // itself.
      TagSkinBiteStatusView biteView = ViewBindings.findChildViewById(rootView, id);
      if (biteView == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.manager_tag;
      TagGroup managerTag = ViewBindings.findChildViewById(rootView, id);
      if (managerTag == null) {
        break missingId;
      }

      id = R.id.period_switch_button;
      TagSkinSwitchButtonView periodSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (periodSwitchButton == null) {
        break missingId;
      }

      id = R.id.sleep_view;
      TagSkinSleepStatusView sleepView = ViewBindings.findChildViewById(rootView, id);
      if (sleepView == null) {
        break missingId;
      }

      id = R.id.switch_button;
      TagSkinSwitchButtonView switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // The cast comes after every lookup. A root that holds these children but is not a
      // LinearLayout throws ClassCastException here.
      return new TagSkinManagerLayoutBinding((LinearLayout) rootView, biteView, remarkLayout,
          statusLayout, managerTag, periodSwitchButton, sleepView, switchButton, remarkText);
    }
    // Reached only through a break. The id is turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
