/*
 * Gives typed access to the views of the personal_custom_jump_layout resource, a LinearLayout root
 * with an ImageView, a TextView and a plain View below it. Both inflate overloads build the tree
 * and pass it to bind, which also accepts trees inflated elsewhere. bind checks each required
 * child in a fixed order and throws on the first one missing, so a returned object never holds a
 * null field.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class PersonalCustomJumpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvJumpCus;

  @NonNull
  public final View viewHolder;

  private PersonalCustomJumpLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvJumpCus, @NonNull View viewHolder) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvJumpCus = tvJumpCus;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalCustomJumpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalCustomJumpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is returned rather than the parent,
    // and the parent only supplies LayoutParams. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.personal_custom_jump_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalCustomJumpLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_jump_cus;
      TextView tvJumpCus = ViewBindings.findChildViewById(rootView, id);
      if (tvJumpCus == null) {
        break missingId;
      }

      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      return new PersonalCustomJumpLayoutBinding((LinearLayout) rootView, ivIcon, tvJumpCus,
          viewHolder);
    }
    // Reached only through a break, with id still holding the lookup that failed. If iv_icon
    // exists but tv_jump_cus does not, the message ends with a name in the form
    // package:id/tv_jump_cus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
