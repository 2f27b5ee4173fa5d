/*
 * Binds the layout_new_custom_func_title layout, a ConstraintLayout holding a header image, a
 * title, a background view, two frame layouts and four option rows. Plain children are looked up
 * directly. Each option row is first found by id and then passed to
 * LayoutNewCustomFuncTitleOptionBinding.bind, so the four option fields are nested bindings that
 * expose that row's inner views. Lookups run in a fixed order and stop at the first missing view.
 * A view missing inside an option row is reported by that nested bind, not by this class.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class LayoutNewCustomFuncTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Holds the nested binding rather than the row view itself; the row view is option1.getRoot().
   */
  @NonNull
  public final LayoutNewCustomFuncTitleOptionBinding option1;

  @NonNull
  public final LayoutNewCustomFuncTitleOptionBinding option2;

  @NonNull
  public final LayoutNewCustomFuncTitleOptionBinding option3;

  @NonNull
  public final LayoutNewCustomFuncTitleOptionBinding option4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View because the lookup does not cast it, so any view type under the id v_bg
   * is accepted.
   */
  @NonNull
  public final View vBg;

  private LayoutNewCustomFuncTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout2, @NonNull FrameLayout frameLayout3,
      @NonNull ImageView ivHeader, @NonNull LayoutNewCustomFuncTitleOptionBinding option1,
      @NonNull LayoutNewCustomFuncTitleOptionBinding option2,
      @NonNull LayoutNewCustomFuncTitleOptionBinding option3,
      @NonNull LayoutNewCustomFuncTitleOptionBinding option4, @NonNull TextView tvTitle,
      @NonNull View vBg) {
    this.rootView = rootView;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.ivHeader = ivHeader;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewCustomFuncTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the parent only provides layout parameters, then adds the root
   * when attachToParent is true. The nested option rows are bound as part of bind.
   */
  @NonNull
  public static LayoutNewCustomFuncTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_new_custom_func_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in the order shown. The option rows are bound as soon as each is found, so
   * an exception from a nested bind can come before later ids in this layout are checked.
   */
  @NonNull
  public static LayoutNewCustomFuncTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      // Option rows are handled in order 1 to 4. For example, if option_1's row lacks an inner
      // view, that error is thrown even if option_2 is also missing.
      id = R.id.option_1;
      View option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }
      // The nested bind requires the row's root to be a ConstraintLayout that contains its own
      // five children. If not, it throws, and the exception passes straight out of this method.
      LayoutNewCustomFuncTitleOptionBinding binding_option1 = LayoutNewCustomFuncTitleOptionBinding.bind(option1);

      id = R.id.option_2;
      View option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }
      LayoutNewCustomFuncTitleOptionBinding binding_option2 = LayoutNewCustomFuncTitleOptionBinding.bind(option2);

      id = R.id.option_3;
      View option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }
      LayoutNewCustomFuncTitleOptionBinding binding_option3 = LayoutNewCustomFuncTitleOptionBinding.bind(option3);

      id = R.id.option_4;
      View option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }
      LayoutNewCustomFuncTitleOptionBinding binding_option4 = LayoutNewCustomFuncTitleOptionBinding.bind(option4);

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The ConstraintLayout root cast runs only after every child and nested row has been bound.
      return new LayoutNewCustomFuncTitleBinding((ConstraintLayout) rootView, frameLayout2,
          frameLayout3, ivHeader, binding_option1, binding_option2, binding_option3, binding_option4,
          tvTitle, vBg);
    }
    // Reports only ids owned by this layout. For example, if option_3 itself is absent, id is
    // R.id.option_3 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
