/*
 * Binds the layout_pdt_composition_func2 layout, a ConstraintLayout root with one required text
 * view, tv_content. inflate creates the tree without attaching it and passes it to bind. bind
 * finds tv_content under the root or throws a NullPointerException naming that id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutPdtCompositionFunc2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private LayoutPdtCompositionFunc2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtCompositionFunc2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtCompositionFunc2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens separately, after inflation, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pdt_composition_func2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtCompositionFunc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The danmaku layout uses the same id. The search runs under this root only, so it finds
      // this layout's view.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; with a root of another class, bind
      // throws ClassCastException here.
      return new LayoutPdtCompositionFunc2Binding((ConstraintLayout) rootView, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
