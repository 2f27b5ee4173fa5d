/*
 * Binds a search list item whose top view is a LinearLayout holding a nested LinearLayout, a
 * SelectableRoundedImageView and two TextViews. inflate builds the view tree and passes it to
 * bind, which looks up the four children in a fixed order: ll_detail, logo, tv_desc, tv_name. The
 * first lookup that returns null ends the sequence and is the one reported in the thrown
 * NullPointerException, so when several ids are missing only the earliest in that order is named.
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
import org.c2h4.afei.beauty.widgets.SelectableRoundedImageView;

public final class LayoutSearchMedicalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout detailLayout;

  @NonNull
  public final SelectableRoundedImageView logo;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  private LayoutSearchMedicalItemBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout detailLayout, @NonNull SelectableRoundedImageView logo,
      @NonNull TextView desc, @NonNull TextView name) {
    this.root = root;
    this.detailLayout = detailLayout;
    this.logo = logo;
    this.desc = desc;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutSearchMedicalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchMedicalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_search_medical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMedicalItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id still names the view that was not
      // found.
      id = R.id.ll_detail;
      LinearLayout detailLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      // The view with id logo must be a SelectableRoundedImageView; another type fails with
      // ClassCastException rather than the missing-view error.
      SelectableRoundedImageView logo = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root itself must be a LinearLayout.
      return new LayoutSearchMedicalItemBinding((LinearLayout) rootView, detailLayout, logo, desc,
          name);
    }
    // For example, a layout with ll_detail and logo but no tv_desc exits at the third check, and
    // the message carries the full resource name of tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
