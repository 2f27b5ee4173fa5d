/*
 * Wraps the R.layout.dialog_replace tree: a RelativeLayout root plus three required TextViews for
 * content, next time and update. Both inflate overloads build the tree and pass it to bind. bind
 * exposes the root both through getRoot and through a public field.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class DialogReplaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, cast in bind. It gives public field access to the root without
   * calling getRoot.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvUpdate;

  private DialogReplaceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootAlias, @NonNull TextView tvContent,
      @NonNull TextView tvNextTime, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.tvContent = tvContent;
    this.tvNextTime = tvNextTime;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReplaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing id is reported.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      // Lookups run in the order tv_content, tv_next_time, tv_update; a null result breaks out
      // with id naming the view that was not found.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      TextView tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // rootView and rootAlias receive the same object, so the instance holds two references to
      // one view.
      return new DialogReplaceBinding((RelativeLayout) rootView, rootAlias, tvContent, tvNextTime,
          tvUpdate);
    }
    // Only the first missing id is reported; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
