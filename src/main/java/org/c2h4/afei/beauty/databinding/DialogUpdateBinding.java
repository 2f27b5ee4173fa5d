/*
 * Wraps the R.layout.dialog_update tree: a LinearLayout root and four required TextViews for
 * content, next time, no-tip and update. Both inflate overloads build the tree and pass it to
 * bind. bind checks each child by id, builds the binding only when all four exist, and exposes the
 * root through getRoot and the rootAlias field.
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

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout rootAlias;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNextTime;

  @NonNull
  public final TextView tvNoTip;

  @NonNull
  public final TextView tvUpdate;

  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootAlias,
      @NonNull TextView tvContent, @NonNull TextView tvNextTime, @NonNull TextView tvNoTip,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.tvContent = tvContent;
    this.tvNextTime = tvNextTime;
    this.tvNoTip = tvNoTip;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; the parent supplies layout parameters, and
   * addView attaches the root only when attachToParent is true, which then needs a non-null
   * parent.
   */
  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // first.
      LinearLayout rootAlias = (LinearLayout) rootView;

      // Lookups run in the order tv_content, tv_next_time, tv_no_tip, tv_update; each null breaks
      // out with id still naming the id that failed.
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

      id = R.id.tv_no_tip;
      TextView tvNoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTip == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new DialogUpdateBinding((LinearLayout) rootView, rootAlias, tvContent, tvNextTime,
          tvNoTip, tvUpdate);
    }
    // Converts the failed id into its full resource name for the exception text; later views are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
