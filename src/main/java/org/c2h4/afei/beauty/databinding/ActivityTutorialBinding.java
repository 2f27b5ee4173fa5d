/*
 * Wraps an inflated tutorial layout so callers reach its four child views through typed final
 * fields. Both inflate overloads build the view tree and pass it to bind, which is the only caller
 * of the private constructor, so every instance holds non-null views. A caller with an already
 * inflated tree can call bind directly.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import org.c2h4.afei.beauty.R;

/**
 * Binds activity_tutorial: the back button, the step list and the tip animation with its group.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group gTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView ivTip;

  @NonNull
  public final RecyclerView rvContainer;

  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull Group gTip, @NonNull ImageView ivBack, @NonNull LottieAnimationView ivTip, @NonNull RecyclerView rvContainer) {
    this.rootView = rootView;
    this.gTip = gTip;
    this.ivBack = ivBack;
    this.ivTip = ivTip;
    this.rvContainer = rvContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root, and attaching is left to addView
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order g_tip, iv_back, iv_tip, rv_container, and id is set before each
    // one, so breaking out leaves id naming the first missing view for the message below.
    missingId: {
      id = R.ViewIds.g_tip;
      Group gTip = ViewBindings.findChildViewById(rootView, id);
      if (gTip == null) {
        break missingId;
      }

      id = R.ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.ViewIds.iv_tip;
      LottieAnimationView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.ViewIds.rv_container;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      // Reached only when all four views were found, and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, gTip, ivBack, ivTip, rvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
