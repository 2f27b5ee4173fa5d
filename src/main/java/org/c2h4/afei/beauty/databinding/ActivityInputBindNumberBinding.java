/*
 * Binds the activity_input_bind_number layout to public final fields under a LinearLayout root.
 * Five fields hold views of platform types, and one holds a nested LayoutToolbarBinding built from
 * the view under R.id.toolBar. Both inflate overloads create the layout and pass its root to bind.
 * bind looks up the six ids in order and hands the toolBar view to LayoutToolbarBinding.bind as
 * soon as it is found. It constructs this binding only when every lookup succeeded, and it throws
 * the first absent id as a NullPointerException with its resource name.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityInputBindNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaCodeText;

  @NonNull
  public final LinearLayout areaCodeLayout;

  @NonNull
  public final EditText numberInput;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView submitText;

  /**
   * Holds the binding built from the toolBar view, not that view itself; no field keeps the raw
   * toolBar view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  /**
   * Parameters follow the lookup order in bind. areaCodeText and submitText share a type, so
   * swapping them would compile and bind the wrong views.
   */
  private ActivityInputBindNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText numberInput, @NonNull LinearLayout areaCodeLayout,
      @NonNull RelativeLayout phoneLayout, @NonNull LayoutToolbarBinding toolbarBinding,
      @NonNull TextView areaCodeText, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.numberInput = numberInput;
    this.areaCodeLayout = areaCodeLayout;
    this.phoneLayout = phoneLayout;
    this.toolbarBinding = toolbarBinding;
    this.areaCodeText = areaCodeText;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputBindNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputBindNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters. Attaching happens below through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_input_bind_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputBindNumberBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out with id still on the failing value, so the earliest missing view in
    // the lookup order is the one reported.
    missingId: {
      id = R.id.et_num;
      EditText numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.ll_area_code;
      LinearLayout areaCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeLayout == null) {
        break missingId;
      }

      id = R.id.rl_phone_num;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // This lookup only checks that the view is present. It is held as a plain View, so any view
      // class passes before being handed on.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before tv_area_code and tv_submit are checked, so any exception from
      // LayoutToolbarBinding.bind passes straight out of this method without the missing-id
      // message below.
      LayoutToolbarBinding toolbarBinding = LayoutToolbarBinding.bind(toolBar);

      id = R.id.tv_area_code;
      TextView areaCodeText = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout, and it is reached
      // only after all six lookups succeed.
      return new ActivityInputBindNumberBinding((LinearLayout) rootView, numberInput,
          areaCodeLayout, phoneLayout, toolbarBinding, areaCodeText, submitText);
    }
    // id names the first lookup that returned null, turned into package:id/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
