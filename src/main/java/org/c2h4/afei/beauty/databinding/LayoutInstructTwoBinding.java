/*
 * Binds the layout_instruct_two layout: a LinearLayout root holding an inner LinearLayout
 * container and three TextViews. inflate builds the tree and hands it to bind, which looks up
 * ll_container, tv_composition, tv_num and tv_target in that order and builds the binding only
 * when all four exist. The fields are final, so a binding keeps pointing at the same views for its
 * whole life, and a new inflation needs a new binding.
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

public final class LayoutInstructTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvComposition;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTarget;

  private LayoutInstructTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvComposition, @NonNull TextView tvNum,
      @NonNull TextView tvTarget) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvComposition = tvComposition;
    this.tvNum = tvNum;
    this.tvTarget = tvTarget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstructTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root element are not applied until a container
    // gives the view its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstructTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_instruct_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstructTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_container;
      // llContainer is a child found by id, distinct from the root even though both are
      // LinearLayouts.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_composition;
      TextView tvComposition = ViewBindings.findChildViewById(rootView, id);
      if (tvComposition == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      return new LayoutInstructTwoBinding((LinearLayout) rootView, llContainer, tvComposition,
          tvNum, tvTarget);
    }
    // With tv_composition present but tv_num absent, id holds R.id.tv_num at the break and
    // tv_target is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
