/*
 * Binds the views of the activity_my_used_product layout to typed fields, so a screen can reach
 * them without doing its own lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up ten required child ids in a fixed order and hands every found view to the
 * private constructor. The first id that finds nothing stops the lookups, and bind throws a
 * NullPointerException naming it, so a partly filled binding is never returned.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.c2h4.afei.beauty.R;

public final class ActivityMyUsedProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final LinearLayout floatContainer;

  @NonNull
  public final ImageView ivKnow;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RelativeLayout rlGuideContainer;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RelativeLayout rlTopBar;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final RelativeLayout toolBack;

  @NonNull
  public final TextView toolTitle;

  private ActivityMyUsedProductBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fbAdd, @NonNull LinearLayout floatContainer,
      @NonNull ImageView ivKnow, @NonNull ImageView ivSort,
      @NonNull RelativeLayout rlGuideContainer, @NonNull RelativeLayout rlSort,
      @NonNull RelativeLayout rlTopBar, @NonNull RecyclerView rvContainer,
      @NonNull RelativeLayout toolBack, @NonNull TextView toolTitle) {
    this.rootView = rootView;
    this.fbAdd = fbAdd;
    this.floatContainer = floatContainer;
    this.ivKnow = ivKnow;
    this.ivSort = ivSort;
    this.rlGuideContainer = rlGuideContainer;
    this.rlSort = rlSort;
    this.rlTopBar = rlTopBar;
    this.rvContainer = rvContainer;
    this.toolBack = toolBack;
    this.toolTitle = toolTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyUsedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one and is left detached, so
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUsedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater returns the parent rather than the
    // inflated root, and bind needs the root. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_my_used_product, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent makes this
    // addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUsedProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every step assigns id before its lookup, so a null result breaks out with id holding exactly
    // that view's id. findChildViewById searches the views below rootView, not rootView itself.
    missingId: {
      // Checks run in field order, and that order decides the error. If both fb_add and iv_sort
      // are absent, this first check fails and the message names fb_add.
      id = R.id.fb_add;
      FloatingActionButton fbAdd = ViewBindings.findChildViewById(rootView, id);
      if (fbAdd == null) {
        break missingId;
      }

      id = R.id.float_container;
      LinearLayout floatContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatContainer == null) {
        break missingId;
      }

      id = R.id.iv_know;
      ImageView ivKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivKnow == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.rl_guide_container;
      RelativeLayout rlGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlGuideContainer == null) {
        break missingId;
      }

      id = R.id.rl_sort;
      RelativeLayout rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rl_topBar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.tool_back;
      RelativeLayout toolBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBack == null) {
        break missingId;
      }

      id = R.id.tool_title;
      TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityMyUsedProductBinding((RelativeLayout) rootView, fbAdd, floatContainer,
          ivKnow, ivSort, rlGuideContainer, rlSort, rlTopBar, rvContainer, toolBack, toolTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message pins down the id.
    // An id these resources do not know makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
