/*
 * Binds a layout with a RelativeLayout root and ten required children: one LinearLayout, two
 * RelativeLayouts, a TagGroup and six text views. Both inflate overloads end in bind. bind finds
 * each child by ID in a fixed order and calls the private constructor only once all ten are found.
 * A missing child stops binding with a NullPointerException naming its ID, so a returned instance
 * never holds a null field.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.TagGroup;

public final class LayoutPdtAddressBinding implements ViewBinding {
  /**
   * bind fills this by casting the inflated root, so the layout's top element must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUseGuide;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlEffect;

  /**
   * The type is the project's TagGroup widget, so the view with ID tagGroup must be a TagGroup or
   * a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final TagGroup tagGroup;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReferencePrice;

  /**
   * The constructor is private, so only bind creates instances, after checking every argument for
   * null. The parameter order matches the field order and the argument list in bind.
   */
  private LayoutPdtAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llUseGuide, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlEffect, @NonNull TagGroup tagGroup, @NonNull TextView tvAddress,
      @NonNull TextView tvCapacity, @NonNull TextView tvCountry, @NonNull TextView tvEffect,
      @NonNull TextView tvPrice, @NonNull TextView tvReferencePrice) {
    this.rootView = rootView;
    this.llUseGuide = llUseGuide;
    this.rlAddress = rlAddress;
    this.rlEffect = rlEffect;
    this.tagGroup = tagGroup;
    this.tvAddress = tvAddress;
    this.tvCapacity = tvCapacity;
    this.tvCountry = tvCountry;
    this.tvEffect = tvEffect;
    this.tvPrice = tvPrice;
    this.tvReferencePrice = tvReferencePrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdtAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdtAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment happens through addView. That
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pdt_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdtAddressBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so on an early exit it still names the view that was
    // not found.
    int id;
    // The checks run in a fixed order and stop at the first gap. For example, if rl_effect and
    // tv_price were both missing, the message would name rl_effect, since it is looked up third
    // and tv_price ninth.
    missingId: {
      id = R.id.ll_use_guide;
      LinearLayout llUseGuide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUseGuide == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_effect;
      RelativeLayout rlEffect = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEffect == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      // This is the one lookup whose ID, tagGroup, is written in camel case. The layout's ID must
      // match that spelling exactly.
      TagGroup tagGroup = (TagGroup) ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      TextView tvEffect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reference_price;
      TextView tvReferencePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReferencePrice == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed. The root cast throws
      // ClassCastException if the top element is not a RelativeLayout.
      return new LayoutPdtAddressBinding((RelativeLayout) rootView, llUseGuide, rlAddress, rlEffect,
          tagGroup, tvAddress, tvCapacity, tvCountry, tvEffect, tvPrice, tvReferencePrice);
    }
    // getResourceName gives the full package:type/entry name for the failed ID, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a binding with gaps, means callers can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
