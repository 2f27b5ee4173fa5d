/*
 * Holds typed references to the ten child views of the layout_collect_item layout and to its
 * LinearLayout root. Callers get an instance either through inflate, which builds the view tree
 * and hands it to bind, or by calling bind directly on a root that is already inflated. bind looks
 * up each child by id in a fixed order and stops at the first one absent, so a returned binding
 * has every field non-null.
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
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutCollectItemBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot; it is a LinearLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id iv_banner; each remaining public field maps to one of the ids looked up in
   * bind.
   */
  @NonNull
  public final SelectableRoundedImageView banner;

  @NonNull
  public final ImageView comment;

  @NonNull
  public final ImageView favor;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout favorLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView favorText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null.
   */
  private LayoutCollectItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView banner, @NonNull ImageView comment,
      @NonNull ImageView favor, @NonNull CircleImageView icon, @NonNull LinearLayout commentLayout,
      @NonNull LinearLayout favorLayout, @NonNull TextView commentText,
      @NonNull TextView favorText, @NonNull TextView nameText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.banner = banner;
    this.comment = comment;
    this.favor = favor;
    this.icon = icon;
    this.commentLayout = commentLayout;
    this.favorLayout = favorLayout;
    this.commentText = commentText;
    this.favorText = favorText;
    this.nameText = nameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it; the add happens below only on request, and parent must
    // then be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.iv_banner;
      // findChildViewById returns null when no view under the root carries the id, which sends
      // control to the exception below.
      SelectableRoundedImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.iv_favor;
      ImageView favor = ViewBindings.findChildViewById(rootView, id);
      if (favor == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.ll_favor;
      LinearLayout favorLayout = ViewBindings.findChildViewById(rootView, id);
      if (favorLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView favorText = ViewBindings.findChildViewById(rootView, id);
      if (favorText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutCollectItemBinding((LinearLayout) rootView, banner, comment, favor, icon,
          commentLayout, favorLayout, commentText, favorText, nameText, titleText);
    }
    // Example: if iv_banner and iv_comment resolve but iv_favor does not, id still holds
    // R.id.iv_favor and the message ends with its resource name, id/iv_favor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
