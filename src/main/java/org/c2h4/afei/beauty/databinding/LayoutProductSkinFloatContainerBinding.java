/*
 * Binds a floating panel whose root is the app's ShadowLayout: five LinearLayout rows named acne,
 * dry, neutral, oil and sensitive, each paired with a TextView such as acneNum. inflate creates
 * the tree and calls bind, which finds all ten children by id before constructing the binding.
 * Rows and their texts are separate fields, so text is set through the Num field and the row
 * container through the matching unsuffixed field.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.shadow.ShadowLayout;

public final class LayoutProductSkinFloatContainerBinding implements ViewBinding {
  /**
   * bind casts the passed view to ShadowLayout, so the layout's root element must be that class or
   * construction fails with ClassCastException.
   */
  private final ShadowLayout rootView;

  /**
   * Field names drop the ll_ and tv_ prefixes of their ids: acne is looked up as ll_acne and
   * acneNum as tv_acne_num.
   */
  public final LinearLayout acne;

  public final LinearLayout dry;

  public final LinearLayout neutral;

  public final LinearLayout oil;

  public final LinearLayout sensitive;

  public final TextView acneNum;

  public final TextView dryNum;

  public final TextView neutralNum;

  public final TextView oilNum;

  public final TextView sensitiveNum;

  private LayoutProductSkinFloatContainerBinding(ShadowLayout rootView,
      LinearLayout acne, LinearLayout dry, LinearLayout neutral,
      LinearLayout oil, LinearLayout sensitive, TextView acneNum,
      TextView dryNum, TextView neutralNum, TextView oilNum,
      TextView sensitiveNum) {
    this.rootView = rootView;
    this.acne = acne;
    this.dry = dry;
    this.neutral = neutral;
    this.oil = oil;
    this.sensitive = sensitive;
    this.acneNum = acneNum;
    this.dryNum = dryNum;
    this.neutralNum = neutralNum;
    this.oilNum = oilNum;
    this.sensitiveNum = sensitiveNum;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static LayoutProductSkinFloatContainerBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays unattached and its layout params are not
    // built for any container.
    return inflate(inflater, null, false);
  }

  public static LayoutProductSkinFloatContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps attaching in one place: with attachToParent true the next line adds
    // root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_skin_float_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutProductSkinFloatContainerBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      // All five rows are checked before any number text, so a layout missing both ll_oil and
      // tv_dry_num reports ll_oil.
      id = R.id.ll_acne;
      LinearLayout acne = ViewBindings.findChildViewById(rootView, id);
      if (acne == null) {
        break missingId;
      }

      id = R.id.ll_dry;
      LinearLayout dry = ViewBindings.findChildViewById(rootView, id);
      if (dry == null) {
        break missingId;
      }

      id = R.id.ll_neutral;
      LinearLayout neutral = ViewBindings.findChildViewById(rootView, id);
      if (neutral == null) {
        break missingId;
      }

      id = R.id.ll_oil;
      LinearLayout oil = ViewBindings.findChildViewById(rootView, id);
      if (oil == null) {
        break missingId;
      }

      id = R.id.ll_sensitive;
      LinearLayout sensitive = ViewBindings.findChildViewById(rootView, id);
      if (sensitive == null) {
        break missingId;
      }

      id = R.id.tv_acne_num;
      TextView acneNum = ViewBindings.findChildViewById(rootView, id);
      if (acneNum == null) {
        break missingId;
      }

      id = R.id.tv_dry_num;
      TextView dryNum = ViewBindings.findChildViewById(rootView, id);
      if (dryNum == null) {
        break missingId;
      }

      id = R.id.tv_neutral_num;
      TextView neutralNum = ViewBindings.findChildViewById(rootView, id);
      if (neutralNum == null) {
        break missingId;
      }

      id = R.id.tv_oil_num;
      TextView oilNum = ViewBindings.findChildViewById(rootView, id);
      if (oilNum == null) {
        break missingId;
      }

      id = R.id.tv_sensitive_num;
      TextView sensitiveNum = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveNum == null) {
        break missingId;
      }

      return new LayoutProductSkinFloatContainerBinding((ShadowLayout) rootView, acne, dry, neutral,
          oil, sensitive, acneNum, dryNum, neutralNum, oilNum, sensitiveNum);
    }
    // The lookup sequence fixes which id appears here. With only tv_sensitive_num absent, nine
    // lookups succeed and that last id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
