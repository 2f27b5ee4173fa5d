/*
 * Keeps typed references to the children of R.layout.activity_composition_table. Both inflate
 * overloads end in bind. bind finds each required child by id, wraps the two included layouts in
 * their own binding objects, and hands everything to the private constructor. Every field is final
 * and is set only there. A missing child makes bind throw instead of returning a partly filled
 * binding.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityCompositionTableBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot. bind casts it to RelativeLayout, so a
   * root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * floatContainer and floatContainer2 hold binding objects built from the included layouts, not
   * the bare views found by their ids.
   */
  @NonNull
  public final LayoutTableTitleBinding floatContainer;

  @NonNull
  public final LayoutPdtCompositonTabFormSelectorBinding floatContainer2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout mainToolbar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final RelativeLayout toolShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ActivityCompositionTableBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTableTitleBinding floatContainer,
      @NonNull LayoutPdtCompositonTabFormSelectorBinding floatContainer2,
      @NonNull ImageView ivBack, @NonNull LinearLayout llLoading,
      @NonNull RelativeLayout mainToolbar, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView rvContainer, @NonNull RelativeLayout toolShare,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.floatContainer = floatContainer;
    this.floatContainer2 = floatContainer2;
    this.ivBack = ivBack;
    this.llLoading = llLoading;
    this.mainToolbar = mainToolbar;
    this.rlBack = rlBack;
    this.rvContainer = rvContainer;
    this.toolShare = toolShare;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompositionTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a containing view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompositionTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build suitable layout params for the root, and
    // attach is always false. Attaching here would make inflate return the parent rather than the
    // new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.activity_composition_table, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompositionTableBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends in the exception below.
    int id;
    // Any failed lookup breaks out of this labelled block. At that point id still holds the id
    // just tried, which the lines after the block turn into the message.
    missingId: {
      id = R.id.float_container;
      View floatContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatContainer == null) {
        break missingId;
      }
      // The included layout's binding is built at once from the found view, before the next id is
      // tried.
      LayoutTableTitleBinding binding_floatContainer = LayoutTableTitleBinding.bind(floatContainer);

      id = R.id.float_container2;
      View floatContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (floatContainer2 == null) {
        break missingId;
      }
      LayoutPdtCompositonTabFormSelectorBinding binding_floatContainer2 = LayoutPdtCompositonTabFormSelectorBinding.bind(floatContainer2);

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tool_share;
      RelativeLayout toolShare = ViewBindings.findChildViewById(rootView, id);
      if (toolShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The arguments follow the constructor's
      // parameter order exactly.
      return new ActivityCompositionTableBinding((RelativeLayout) rootView, binding_floatContainer,
          binding_floatContainer2, ivBack, llLoading, mainToolbar, rlBack, rvContainer, toolShare,
          tvTitle, view);
    }
    // getResourceName turns the integer id into its full resource name, in package:type/entry
    // form. For example, if R.id.rv_container has no view, the message ends with that entry's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
