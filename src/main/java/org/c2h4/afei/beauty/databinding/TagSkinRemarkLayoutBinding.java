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
public final class TagSkinRemarkLayoutBinding implements ViewBinding {
  /**
   * The five child fields are non-null because an instance is built only after all five lookups
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TagGroup managerTag;

  @NonNull
  public final TextView remarkText;

  /**
   * remarkLayout and statusLayout share a type, so exchanging them still compiles. The order must
   * match the call in bind.
   */
  private TagSkinRemarkLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageButton,
      @NonNull LinearLayout remarkLayout, @NonNull LinearLayout statusLayout,
      @NonNull TagGroup managerTag, @NonNull TextView remarkText) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.remarkLayout = remarkLayout;
    this.statusLayout = statusLayout;
    this.managerTag = managerTag;
    this.remarkText = remarkText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagSkinRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagSkinRemarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind then casts.
    View root = inflater.inflate(R.layout.tag_skin_remark_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagSkinRemarkLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in order, and the first absent view ends the block. The error names that
    // view alone, even if later ones are also missing.
    missingId: {
      id = R.id.imageview_button;
      ImageView imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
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

      id = R.id.tv_remark;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, once all lookups have
      // passed.
      return new TagSkinRemarkLayoutBinding((LinearLayout) rootView, imageButton, remarkLayout,
          statusLayout, managerTag, remarkText);
    }
    // For example, a missing image view gives "Missing required view with ID:
    // org.c2h4.afei.beauty:id/imageview_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
