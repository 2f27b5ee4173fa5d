/*
 * Wraps the R.layout.dialog_tip_test tree: a RelativeLayout root and a single required TextView
 * found by the id tv_known. Both inflate overloads build the tree and pass it to bind. bind
 * exposes the root through getRoot and the rootAlias field.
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

public final class DialogTipTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same instance as rootView; bind casts the root once and assigns it to both fields.
   */
  @NonNull
  public final RelativeLayout rootAlias;

  @NonNull
  public final TextView tvKnown;

  private DialogTipTestBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootAlias,
      @NonNull TextView tvKnown) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
    this.tvKnown = tvKnown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the root is added by addView after inflation,
   * not by the inflater.
   */
  @NonNull
  public static DialogTipTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tip_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before the only lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if tv_known exists.
      RelativeLayout rootAlias = (RelativeLayout) rootView;

      id = R.id.tv_known;
      TextView tvKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvKnown == null) {
        break missingId;
      }

      return new DialogTipTestBinding((RelativeLayout) rootView, rootAlias, tvKnown);
    }
    // Reached only when tv_known is absent; id still holds that id, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
