/*
 * Wraps the view tree of layout_composition_detail_description, holding its LinearLayout root and
 * two required TextViews as fields so callers need not search by id. Both inflate overloads end in
 * bind, the single place where the children are resolved and checked. A binding object exists only
 * if every child was found. Its fields are final and set once by the private constructor, so a
 * binding stays tied to the one tree it was built from.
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

public final class LayoutCompositionDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView referenceText;

  private LayoutCompositionDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView referenceText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.referenceText = referenceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompositionDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompositionDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // while leaving attachment to the explicit addView below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_composition_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompositionDetailDescriptionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it tried.
    // The block never falls through, because its last statement returns.
    missingId: {
      id = R.ViewIds.tv_composition_desc;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_composition_ref;
      TextView referenceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      // It runs only after both children were found.
      return new LayoutCompositionDetailDescriptionBinding((LinearLayout) rootView, descriptionText,
          referenceText);
    }
    // Reached only by a break. For example, if tv_composition_desc resolves but tv_composition_ref
    // does not, id holds tv_composition_ref here and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
