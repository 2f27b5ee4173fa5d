/*
 * Gives typed access to the views of the activity_add_used_product layout: a RelativeLayout root
 * holding a search box, a delete icon, a cancel label, a divider and two RecyclerViews. Both
 * inflate overloads end in bind, which finds every child by ID and only then calls the private
 * constructor. An instance therefore exists only when all seven children were found. Its final
 * fields keep the views exactly as bind found them.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityAddUsedProductBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get the root already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etContainer;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlSearchContainer;

  @NonNull
  public final RecyclerView rvContainer;

  @NonNull
  public final RecyclerView rvContainerHistory;

  @NonNull
  public final TextView tvCancel;

  private ActivityAddUsedProductBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull EditText etContainer, @NonNull ImageView ivDelete,
      @NonNull RelativeLayout rlSearchContainer, @NonNull RecyclerView rvContainer,
      @NonNull RecyclerView rvContainerHistory, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.divider = divider;
    this.etContainer = etContainer;
    this.ivDelete = ivDelete;
    this.rlSearchContainer = rlSearchContainer;
    this.rvContainer = rvContainer;
    this.rvContainerHistory = rvContainerHistory;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUsedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached, so the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUsedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout's own root, which bind
    // needs. A non-null parent still supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_add_used_product, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUsedProductBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // For example, if divider is found but et_container is absent, id still holds
    // R.id.et_container when the break runs. The message below then names et_container, and the
    // five later lookups never happen.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_container;
      EditText etContainer = ViewBindings.findChildViewById(rootView, id);
      if (etContainer == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_search_container;
      RelativeLayout rlSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchContainer == null) {
        break missingId;
      }

      id = R.id.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rv_container_history;
      RecyclerView rvContainerHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerHistory == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityAddUsedProductBinding((RelativeLayout) rootView, divider, etContainer,
          ivDelete, rlSearchContainer, rvContainer, rvContainerHistory, tvCancel);
    }
    // Reached only through a break. It turns the numeric id into its package:type/entry resource
    // name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
