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

/**
 * A view binding for a single {@link androidx.annotation.LayoutRes layout} resource file.
 *
 * <p>The views inside of a layout can be immediately called on the class. The root view of the
 * layout can be accessed with {@link #getRoot}.
 *
 * <p>You can use {@link #inflate(LayoutInflater)} to inflate the actual layout, or use {@link
 * #bind(View)} to just retrieve the properly typed values from the root view.
 */
public final class TagSkinResultLayoutBinding implements ViewBinding {
  /**
   * The four child fields are non-null because bind constructs an instance only after every lookup
   * succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TagGroup resultTagGroup;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final TextView remarkText;

  /**
   * changeText and remarkText are both TextViews, so exchanging them compiles without error. The
   * argument order must match bind.
   */
  private TagSkinResultLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout remarkLayout, @NonNull TagGroup resultTagGroup,
      @NonNull TextView changeText, @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.remarkLayout = remarkLayout;
    this.resultTagGroup = resultTagGroup;
    this.changeText = changeText;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagSkinResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSkinResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the result is this root rather than parent.
    // Attaching happens afterwards when requested.
    View root = inflater.inflate(R.layout.tag_skin_result_layout, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSkinResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view. The first missing one is reported
    // and later ones are not checked.
    missingId: {
      id = R.id.ll_remark;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.result_tag_group;
      TagGroup resultTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (resultTagGroup == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView changeText = ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      return new TagSkinResultLayoutBinding((LinearLayout) rootView, remarkLayout, resultTagGroup,
          changeText, remarkText);
    }
    // For example, an absent change text produces "Missing required view with ID:
    // org.c2h4.afei.beauty:id/tv_change".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
