/*
 * Gives typed, non-null access to the tag_skin_status_item_layout resource: six views found by id,
 * plus the root, which is exposed both through getRoot and as contentLayout. The inflate overloads
 * inflate the layout and pass its root to bind, which checks each id in order and throws naming
 * the first one missing.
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
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

/**
 * A view binding for a single {@link androidx.annotation.LayoutRes layout} resource file.
 *
 * <p>The views inside of a layout can be immediately called on the class. The root view of the
 * layout can be accessed with {@link #getRoot}.
 *
 * <p>You can use {@link #inflate(LayoutInflater)} to inflate the actual layout, or use {@link
 * #bind(View)} to just retrieve the properly typed values from the root view.
 */
public final class TagSkinStatusItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstContent;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout firstOneContainer;

  @NonNull
  public final LinearLayout firstTwoContainer;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root itself here rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after all six lookups succeeded and the root was cast.
   */
  private TagSkinStatusItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstContent, @NonNull CircleImageView avatarImage,
      @NonNull LinearLayout firstOneContainer, @NonNull LinearLayout firstTwoContainer,
      @NonNull LinearLayout contentLayout, @NonNull TextView secondTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.firstContent = firstContent;
    this.avatarImage = avatarImage;
    this.firstOneContainer = firstOneContainer;
    this.firstTwoContainer = firstTwoContainer;
    this.contentLayout = contentLayout;
    this.secondTitle = secondTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagSkinStatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSkinStatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind sees the layout's own root, not the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tag_skin_status_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSkinStatusItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks to the error path with id on that lookup. If both ig_one and title
    // were missing, the message would name ig_one, because it is checked earlier.
    missingId: {
      id = R.id.first_content;
      TextView firstContent = ViewBindings.findChildViewById(rootView, id);
      if (firstContent == null) {
        break missingId;
      }

      id = R.id.ig_one;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ll_first_one;
      LinearLayout firstOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstOneContainer == null) {
        break missingId;
      }

      id = R.id.ll_first_two;
      LinearLayout firstTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstTwoContainer == null) {
        break missingId;
      }

      // The root is used directly because ViewBindings.findChildViewById searches only descendants
      // and could not return it. This cast runs after the first four lookups, so a root that holds
      // those children but is not a LinearLayout throws ClassCastException here. id is not updated
      // for this step.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TagSkinStatusItemLayoutBinding((LinearLayout) rootView, firstContent, avatarImage,
          firstOneContainer, firstTwoContainer, contentLayout, secondTitle, title);
    }
    // Reached only through a break. The id becomes its full resource name in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
