/*
 * Binds the views of the activity_main layout to typed fields so callers can reach them without
 * their own id lookups. Either inflate overload produces the root view and passes it to bind. bind
 * finds each required child by id in a fixed order and builds the binding only when every one is
 * present; the first missing id ends the search with a NullPointerException that names it. The
 * bottom child is wrapped by LayoutTabsBinding.bind, so its views are reached through that nested
 * binding. All fields are final and set once in the private constructor, so a binding never
 * changes after bind returns.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.CatGradeViewPager;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as the public root field, and the value getRoot returns for the ViewBinding
   * interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the bottom child rather than the raw view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final LayoutTabsBinding bottom;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivIKnow;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView mainIbCamera;

  @NonNull
  public final ImageButton mainIbSetting;

  @NonNull
  public final RelativeLayout mainToolbar;

  @NonNull
  public final RelativeLayout mainToolbarOuter;

  @NonNull
  public final CatGradeViewPager mainViewpager;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlHandUploadGuide;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvMessageSum;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LayoutTabsBinding bottom,
      @NonNull RelativeLayout root, @NonNull ImageView ivGuide, @NonNull ImageView ivIKnow,
      @NonNull ImageView ivMessage, @NonNull LinearLayout llSearch,
      @NonNull ImageView mainIbCamera, @NonNull ImageButton mainIbSetting,
      @NonNull RelativeLayout mainToolbar, @NonNull RelativeLayout mainToolbarOuter,
      @NonNull CatGradeViewPager mainViewpager, @NonNull RelativeLayout rlCamera,
      @NonNull RelativeLayout rlHandUploadGuide, @NonNull RelativeLayout rlMessage,
      @NonNull TextView tvMessageSum, @NonNull TextView tvSearchHint, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.root = root;
    this.ivGuide = ivGuide;
    this.ivIKnow = ivIKnow;
    this.ivMessage = ivMessage;
    this.llSearch = llSearch;
    this.mainIbCamera = mainIbCamera;
    this.mainIbSetting = mainIbSetting;
    this.mainToolbar = mainToolbar;
    this.mainToolbarOuter = mainToolbarOuter;
    this.mainViewpager = mainViewpager;
    this.rlCamera = rlCamera;
    this.rlHandUploadGuide = rlHandUploadGuide;
    this.rlMessage = rlMessage;
    this.tvMessageSum = tvMessageSum;
    this.tvSearchHint = tvSearchHint;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout parameters from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent for the root's layout
    // parameters, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the exception
    // below, with id still holding the id that was not found.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // Only a found view reaches LayoutTabsBinding.bind, and any exception it throws propagates
      // out of this method unchanged.
      LayoutTabsBinding bottom2 = LayoutTabsBinding.bind(bottom);

      // The root is cast rather than looked up; a root that is not a RelativeLayout fails here
      // with ClassCastException, before the remaining lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.iv_guide;
      // The result type is inferred from the variable, so a view that has this id but a different
      // class fails with ClassCastException rather than being skipped.
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_i_know;
      ImageView ivIKnow = ViewBindings.findChildViewById(rootView, id);
      if (ivIKnow == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.main_ib_camera;
      ImageView mainIbCamera = ViewBindings.findChildViewById(rootView, id);
      if (mainIbCamera == null) {
        break missingId;
      }

      id = R.id.main_ib_setting;
      ImageButton mainIbSetting = ViewBindings.findChildViewById(rootView, id);
      if (mainIbSetting == null) {
        break missingId;
      }

      id = R.id.main_toolbar;
      RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.main_toolbar_outer;
      RelativeLayout mainToolbarOuter = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarOuter == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      CatGradeViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.rl_camera;
      RelativeLayout rlCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlCamera == null) {
        break missingId;
      }

      id = R.id.rl_hand_upload_guide;
      RelativeLayout rlHandUploadGuide = ViewBindings.findChildViewById(rootView, id);
      if (rlHandUploadGuide == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_sum;
      TextView tvMessageSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSum == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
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

      // rootView is passed twice, as the private rootView and as the public root, so both fields
      // refer to the same view.
      return new ActivityMainBinding((RelativeLayout) rootView, bottom2, root, ivGuide, ivIKnow,
          ivMessage, llSearch, mainIbCamera, mainIbSetting, mainToolbar, mainToolbarOuter,
          mainViewpager, rlCamera, rlHandUploadGuide, rlMessage, tvMessageSum, tvSearchHint, tvTitle,
          view);
    }
    // Example: if iv_guide is absent, id still equals R.id.iv_guide, getResourceName gives a name
    // of the form package:id/iv_guide, and the message reads "Missing required view with ID: "
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
