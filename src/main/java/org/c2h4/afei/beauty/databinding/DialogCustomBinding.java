/*
 * Holds the image, the text view and the RelativeLayout root of the dialog_custom layout. inflate
 * creates the tree, and bind checks iv_image and then tv_i_know before building the object,
 * throwing with the name of the first absent id. layout and the root are one and the same view.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView tvIKnow;

  private DialogCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout layout, @NonNull TextView tvIKnow) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layout = layout;
    this.tvIKnow = tvIKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always receives the layout root, whether or not a
    // parent is given.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left early on the first failed lookup, so only one missing id is
    // reported per call.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Reuses the root as the layout field instead of searching for it; a root of another class
      // fails this cast.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.tv_i_know;
      TextView tvIKnow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      return new DialogCustomBinding((RelativeLayout) rootView, ivImage, layout, tvIKnow);
    }
    // Example: if iv_image is present and tv_i_know is absent, id still holds R.id.tv_i_know, and
    // the exception message ends in "id/tv_i_know".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
