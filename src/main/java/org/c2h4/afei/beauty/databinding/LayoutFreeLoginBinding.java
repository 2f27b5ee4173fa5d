/*
 * Binds the free-login screen: a toolbar held as its own nested binding plus five text views, all
 * under a ConstraintLayout root. inflate hands the inflated tree to bind, which finds each child
 * by ID in order and builds the binding only after all six have been found. The toolbar field
 * exposes LayoutToolbarBinding rather than a raw View, so callers reach the toolbar's inner views
 * through that object.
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

public final class LayoutFreeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneSms;

  private LayoutFreeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvAgreement,
      @NonNull TextView tvAreaCode, @NonNull TextView tvLogin, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneSms) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvAreaCode = tvAreaCode;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvPhoneSms = tvPhoneSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFreeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFreeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. Attaching is done by the
    // following addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_free_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFreeLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The first missing ID ends the search. The six children are checked in the order tool_bar,
    // tv_agreement, tv_area_code, tv_login, tv_phone, tv_phone_sms.
    missingId: {
      id = R.id.tool_bar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is bound right away, before the remaining lookups, so its own
      // binding is built even if a later text view turns out to be missing. Only the nested
      // binding is kept, not the raw view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_area_code;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_sms;
      TextView tvPhoneSms = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneSms == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. Passing a view of another type throws after all
      // lookups have succeeded.
      return new LayoutFreeLoginBinding((ConstraintLayout) rootView, binding_toolbar, tvAgreement,
          tvAreaCode, tvLogin, tvPhone, tvPhoneSms);
    }
    // id names the first child not found, for example tv_login if the first three lookups passed.
    // That ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
