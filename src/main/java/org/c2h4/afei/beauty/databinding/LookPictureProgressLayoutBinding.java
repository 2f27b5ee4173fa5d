/*
 * Binds an inflated LinearLayout layout to a LookPictureStatusProgressView and a TextView. inflate
 * builds the view tree and passes the root to bind, which finds progress_des and then tv_des. The
 * binding is created only if both exist; otherwise bind throws a NullPointerException naming the
 * first missing id.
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
import org.c2h4.afei.beauty.widgets.LookPictureStatusProgressView;

public final class LookPictureProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is typed as LookPictureStatusProgressView from the widgets package; a view with id
   * progress_des of another class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LookPictureStatusProgressView progressDes;

  @NonNull
  public final TextView tvDes;

  private LookPictureProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LookPictureStatusProgressView progressDes, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.progressDes = progressDes;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookPictureProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookPictureProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters only; the view is added on the next line,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.look_picture_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookPictureProgressLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, jump out and report its id.
    int id;
    missingId: {
      id = R.id.progress_des;
      LookPictureStatusProgressView progressDes = ViewBindings.findChildViewById(rootView, id);
      if (progressDes == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, so a root of another type passes both lookups and
      // then throws ClassCastException here.
      return new LookPictureProgressLayoutBinding((LinearLayout) rootView, progressDes, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
