/*
 * Binds an inflated LinearLayout item layout to its root and two children, selectImg and
 * tvContent. inflate builds the tree and forwards the root to bind, which finds select_img and
 * tv_content by id. item is the root itself, so only the two child lookups can end in the
 * missing-view exception.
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

public final class LookPictureTableItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root returned by getRoot(), because bind fills it with the cast
   * root rather than with a child lookup.
   */
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView tvContent;

  private LookPictureTableItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull ImageView selectImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.item = item;
    this.selectImg = selectImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookPictureTableItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookPictureTableItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false only borrows parent's layout parameters; the adding is done by the next
    // line, which throws NullPointerException if true is passed with a null parent.
    View root = inflater.inflate(R.layout.look_picture_table_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookPictureTableItemViewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, jump out and report its id.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here before any id is checked.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.select_img;
      ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LookPictureTableItemViewBinding((LinearLayout) rootView, item, selectImg,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
