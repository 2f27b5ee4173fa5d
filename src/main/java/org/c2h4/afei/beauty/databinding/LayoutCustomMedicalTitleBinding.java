/*
 * Binds the layout_custom_medical_title resource, a LinearLayout root with one title TextView.
 * inflate builds the tree, optionally attaches it, and passes it to bind, which throws when
 * tv_title is not found under the root.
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

public final class LayoutCustomMedicalTitleBinding implements ViewBinding {
  /**
   * Root view. bind casts its argument to LinearLayout, so it must be that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomMedicalTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMedicalTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the resource root's layout parameters stay unresolved, and the
    // caller must add the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMedicalTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call so that root is the layout's own view for bind.
    View root = inflater.inflate(R.layout.layout_custom_medical_title, parent, false);
    // A null parent with attachToParent true makes this call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMedicalTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // tv_title is the only required child. Its absence breaks out with id already set for the
    // message.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCustomMedicalTitleBinding((LinearLayout) rootView, tvTitle);
    }
    // The message carries the full package:id/name form of R.id.tv_title rather than the bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
