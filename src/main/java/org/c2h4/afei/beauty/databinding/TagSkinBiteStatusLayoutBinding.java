/*
 * Gives typed, non-null access to the fourteen child views of the tag_skin_bite_status_layout
 * resource: a switch button, four icons, four labels, four numbered containers and one further
 * container. Either inflate overload inflates the layout and hands its root to bind, which can
 * also be called on a root inflated elsewhere. bind finds each child by id in a fixed order and
 * only then calls the private constructor, so an instance exists only when every lookup succeeded.
 * Otherwise bind throws and names the first id it could not find.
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
public final class TagSkinBiteStatusLayoutBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind, cast to LinearLayout, and it is the value getRoot
   * returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagSkinSwitchButtonView bitSwitchButton;

  @NonNull
  public final ImageView biteFourIcon;

  @NonNull
  public final ImageView biteOneIcon;

  @NonNull
  public final ImageView biteThreeIcon;

  @NonNull
  public final ImageView biteTwoIcon;

  @NonNull
  public final LinearLayout biteFourContainer;

  @NonNull
  public final LinearLayout biteOneContainer;

  @NonNull
  public final LinearLayout biteThreeContainer;

  @NonNull
  public final LinearLayout biteTwoContainer;

  @NonNull
  public final LinearLayout biteViewContainer;

  @NonNull
  public final TextView biteFourLabel;

  @NonNull
  public final TextView biteOneLabel;

  @NonNull
  public final TextView biteThreeLabel;

  @NonNull
  public final TextView biteTwoLabel;

  private TagSkinBiteStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TagSkinSwitchButtonView bitSwitchButton, @NonNull ImageView biteFourIcon,
      @NonNull ImageView biteOneIcon, @NonNull ImageView biteThreeIcon,
      @NonNull ImageView biteTwoIcon, @NonNull LinearLayout biteFourContainer,
      @NonNull LinearLayout biteOneContainer, @NonNull LinearLayout biteThreeContainer,
      @NonNull LinearLayout biteTwoContainer, @NonNull LinearLayout biteViewContainer,
      @NonNull TextView biteFourLabel, @NonNull TextView biteOneLabel,
      @NonNull TextView biteThreeLabel, @NonNull TextView biteTwoLabel) {
    this.rootView = rootView;
    this.bitSwitchButton = bitSwitchButton;
    this.biteFourIcon = biteFourIcon;
    this.biteOneIcon = biteOneIcon;
    this.biteThreeIcon = biteThreeIcon;
    this.biteTwoIcon = biteTwoIcon;
    this.biteFourContainer = biteFourContainer;
    this.biteOneContainer = biteOneContainer;
    this.biteThreeContainer = biteThreeContainer;
    this.biteTwoContainer = biteTwoContainer;
    this.biteViewContainer = biteViewContainer;
    this.biteFourLabel = biteFourLabel;
    this.biteOneLabel = biteOneLabel;
    this.biteThreeLabel = biteThreeLabel;
    this.biteTwoLabel = biteTwoLabel;
  }

  /**
   * Returns LinearLayout rather than View, narrowing the ViewBinding signature so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagSkinBiteStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSkinBiteStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true inflate would return the parent
    // and bind would then search from the wrong root. The parent is still passed so that its
    // layout params apply to the root.
    View root = inflater.inflate(R.layout.tag_skin_bite_status_layout, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of in inflate. If attachToParent is true and parent is
      // null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSkinBiteStatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null check breaks out of this labeled block, which skips the return and reaches the
    // error path with id still set to the failed lookup. The checks run in a fixed order, so only
    // the first missing view is reported: if iv_bite_one and tv_bite_two were both absent, the
    // message would name iv_bite_one.
    missingId: {
      id = R.id.bit_switch_button;
      // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
      // itself, and returns null for a root that is not a ViewGroup. Such a root therefore fails
      // on this first lookup.
      TagSkinSwitchButtonView bitSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (bitSwitchButton == null) {
        break missingId;
      }

      id = R.id.iv_bite_four;
      ImageView biteFourIcon = ViewBindings.findChildViewById(rootView, id);
      if (biteFourIcon == null) {
        break missingId;
      }

      id = R.id.iv_bite_one;
      ImageView biteOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (biteOneIcon == null) {
        break missingId;
      }

      id = R.id.iv_bite_three;
      ImageView biteThreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (biteThreeIcon == null) {
        break missingId;
      }

      id = R.id.iv_bite_two;
      ImageView biteTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (biteTwoIcon == null) {
        break missingId;
      }

      id = R.id.ll_bite_four;
      LinearLayout biteFourContainer = ViewBindings.findChildViewById(rootView, id);
      if (biteFourContainer == null) {
        break missingId;
      }

      id = R.id.ll_bite_one;
      LinearLayout biteOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (biteOneContainer == null) {
        break missingId;
      }

      id = R.id.ll_bite_three;
      LinearLayout biteThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (biteThreeContainer == null) {
        break missingId;
      }

      id = R.id.ll_bite_two;
      LinearLayout biteTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (biteTwoContainer == null) {
        break missingId;
      }

      id = R.id.ll_bite_view;
      LinearLayout biteViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (biteViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_bite_four;
      TextView biteFourLabel = ViewBindings.findChildViewById(rootView, id);
      if (biteFourLabel == null) {
        break missingId;
      }

      id = R.id.tv_bite_one;
      TextView biteOneLabel = ViewBindings.findChildViewById(rootView, id);
      if (biteOneLabel == null) {
        break missingId;
      }

      id = R.id.tv_bite_three;
      TextView biteThreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (biteThreeLabel == null) {
        break missingId;
      }

      id = R.id.tv_bite_two;
      TextView biteTwoLabel = ViewBindings.findChildViewById(rootView, id);
      if (biteTwoLabel == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root that holds these children
      // but is not a LinearLayout fails here with ClassCastException instead of the missing-view
      // error.
      return new TagSkinBiteStatusLayoutBinding((LinearLayout) rootView, bitSwitchButton,
          biteFourIcon, biteOneIcon, biteThreeIcon, biteTwoIcon, biteFourContainer, biteOneContainer,
          biteThreeContainer, biteTwoContainer, biteViewContainer, biteFourLabel, biteOneLabel,
          biteThreeLabel, biteTwoLabel);
    }
    // Reached only through a break. getResourceName turns the recorded id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means no caller ever gets an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
