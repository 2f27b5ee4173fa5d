/*
 * Gives typed, non-null access to the fourteen child views of the tag_skin_sleep_status_layout
 * resource: four icons, four labels, four numbered containers, one further container and a switch
 * button. Either inflate overload inflates the layout and hands its root to bind, which may also
 * be called on a root inflated elsewhere. bind looks up each child by id in a fixed order and
 * calls the private constructor only when all were found. Otherwise it throws, naming the first
 * missing id.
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
public final class TagSkinSleepStatusLayoutBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to LinearLayout, and it is the value getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sleepFourIcon;

  @NonNull
  public final ImageView sleepOneIcon;

  @NonNull
  public final ImageView sleepThreeIcon;

  @NonNull
  public final ImageView sleepTwoIcon;

  @NonNull
  public final LinearLayout sleepFourContainer;

  @NonNull
  public final LinearLayout sleepOneContainer;

  @NonNull
  public final LinearLayout sleepThreeContainer;

  @NonNull
  public final LinearLayout sleepTwoContainer;

  @NonNull
  public final LinearLayout sleepViewContainer;

  /**
   * Found tenth in bind, after the icons and containers and before the labels.
   */
  @NonNull
  public final TagSkinSwitchButtonView sleepSwitchButton;

  @NonNull
  public final TextView sleepFourLabel;

  @NonNull
  public final TextView sleepOneLabel;

  @NonNull
  public final TextView sleepThreeLabel;

  @NonNull
  public final TextView sleepTwoLabel;

  /**
   * Private and called only from bind once all fourteen lookups returned non-null, so no field of
   * an instance is ever null.
   */
  private TagSkinSleepStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sleepFourIcon, @NonNull ImageView sleepOneIcon,
      @NonNull ImageView sleepThreeIcon, @NonNull ImageView sleepTwoIcon,
      @NonNull LinearLayout sleepFourContainer, @NonNull LinearLayout sleepOneContainer,
      @NonNull LinearLayout sleepThreeContainer, @NonNull LinearLayout sleepTwoContainer,
      @NonNull LinearLayout sleepViewContainer, @NonNull TagSkinSwitchButtonView sleepSwitchButton,
      @NonNull TextView sleepFourLabel, @NonNull TextView sleepOneLabel,
      @NonNull TextView sleepThreeLabel, @NonNull TextView sleepTwoLabel) {
    this.rootView = rootView;
    this.sleepFourIcon = sleepFourIcon;
    this.sleepOneIcon = sleepOneIcon;
    this.sleepThreeIcon = sleepThreeIcon;
    this.sleepTwoIcon = sleepTwoIcon;
    this.sleepFourContainer = sleepFourContainer;
    this.sleepOneContainer = sleepOneContainer;
    this.sleepThreeContainer = sleepThreeContainer;
    this.sleepTwoContainer = sleepTwoContainer;
    this.sleepViewContainer = sleepViewContainer;
    this.sleepSwitchButton = sleepSwitchButton;
    this.sleepFourLabel = sleepFourLabel;
    this.sleepOneLabel = sleepOneLabel;
    this.sleepThreeLabel = sleepThreeLabel;
    this.sleepTwoLabel = sleepTwoLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, narrowing the ViewBinding return type so callers need no cast.
    return rootView;
  }

  @NonNull
  public static TagSkinSleepStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSkinSleepStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true inflate would return the parent, which bind would
    // then search. Passing the parent still lets its layout params apply.
    View root = inflater.inflate(R.layout.tag_skin_sleep_status_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: if attachToParent is true and parent is null, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSkinSleepStatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null check breaks out of this labeled block to the error path, with id left on the failed
    // lookup. Order decides what is reported: if sleep_switch_button and iv_sleep_one were both
    // absent, the message would name iv_sleep_one, because the icons are checked before the switch
    // button.
    missingId: {
      id = R.id.iv_sleep_four;
      // ViewBindings.findChildViewById searches only the descendants of rootView and returns null
      // for a root that is not a ViewGroup, so such a root fails on this first lookup.
      ImageView sleepFourIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepFourIcon == null) {
        break missingId;
      }

      id = R.id.iv_sleep_one;
      ImageView sleepOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepOneIcon == null) {
        break missingId;
      }

      id = R.id.iv_sleep_three;
      ImageView sleepThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepThreeIcon == null) {
        break missingId;
      }

      id = R.id.iv_sleep_two;
      ImageView sleepTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepTwoIcon == null) {
        break missingId;
      }

      id = R.id.ll_sleep_four;
      LinearLayout sleepFourContainer = ViewBindings.findChildViewById(rootView, id);
      if (sleepFourContainer == null) {
        break missingId;
      }

      id = R.id.ll_sleep_one;
      LinearLayout sleepOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (sleepOneContainer == null) {
        break missingId;
      }

      id = R.id.ll_sleep_three;
      LinearLayout sleepThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sleepThreeContainer == null) {
        break missingId;
      }

      id = R.id.ll_sleep_two;
      LinearLayout sleepTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (sleepTwoContainer == null) {
        break missingId;
      }

      id = R.id.ll_sleep_view;
      LinearLayout sleepViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (sleepViewContainer == null) {
        break missingId;
      }

      id = R.id.sleep_switch_button;
      TagSkinSwitchButtonView sleepSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (sleepSwitchButton == null) {
        break missingId;
      }

      id = R.id.tv_sleep_four;
      TextView sleepFourLabel = ViewBindings.findChildViewById(rootView, id);
      if (sleepFourLabel == null) {
        break missingId;
      }

      id = R.id.tv_sleep_one;
      TextView sleepOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (sleepOneLabel == null) {
        break missingId;
      }

      id = R.id.tv_sleep_three;
      TextView sleepThreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (sleepThreeLabel == null) {
        break missingId;
      }

      id = R.id.tv_sleep_two;
      TextView sleepTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (sleepTwoLabel == null) {
        break missingId;
      }

      // The cast runs after every lookup. A root that holds these children but is not a
      // LinearLayout throws ClassCastException here, not the missing-view error.
      return new TagSkinSleepStatusLayoutBinding((LinearLayout) rootView, sleepFourIcon,
          sleepOneIcon, sleepThreeIcon, sleepTwoIcon, sleepFourContainer, sleepOneContainer,
          sleepThreeContainer, sleepTwoContainer, sleepViewContainer, sleepSwitchButton,
          sleepFourLabel, sleepOneLabel, sleepThreeLabel, sleepTwoLabel);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
