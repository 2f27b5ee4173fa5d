/*
 * Binds the layout_pdt_compositon_tab_form_selector tree, a FrameLayout root around a single
 * WeightFrameLayout under wf_label. inflate builds the tree, attaches it with addView only when
 * asked, and passes it to bind. bind returns the binding, or throws when wf_label is absent.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.WeightFrameLayout;

public final class LayoutPdtCompositonTabFormSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WeightFrameLayout label;

  private LayoutPdtCompositonTabFormSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull WeightFrameLayout label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtCompositonTabFormSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtCompositonTabFormSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_pdt_compositon_tab_form_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtCompositonTabFormSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.wf_label;
      // The cast requires the view under wf_label to be a WeightFrameLayout. A different view type
      // throws ClassCastException instead of the missing-view message.
      WeightFrameLayout label = (WeightFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LayoutPdtCompositonTabFormSelectorBinding((FrameLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
