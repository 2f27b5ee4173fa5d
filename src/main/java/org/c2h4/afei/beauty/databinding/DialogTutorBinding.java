/*
 * Wraps the R.layout.dialog_tutor tree: a RelativeLayout root with an icon ImageView and two
 * TextViews. Both inflate overloads build the tree and pass it to bind. bind finds each child by
 * id and also exposes the root through the rootAlias field.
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

public final class DialogTutorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the same object as rootView; there is only one root view.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvTip;

  private DialogTutorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rootAlias, @NonNull TextView tvIKnow, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rootAlias = rootAlias;
    this.tvIKnow = tvIKnow;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends only layout parameters; the root is attached with addView, and only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static DialogTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTutorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup comes before the root cast, so a missing iv_icon is reported before a
      // wrong root type would be.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Sits between lookups, so a root that is not a RelativeLayout throws here only after
      // iv_icon has been found.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView and rootAlias receive the same RelativeLayout.
      return new DialogTutorBinding((RelativeLayout) rootView, ivIcon, rootAlias, tvIKnow, tvTip);
    }
    // id holds the last id tried, which after a break is the first missing view, and its name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
