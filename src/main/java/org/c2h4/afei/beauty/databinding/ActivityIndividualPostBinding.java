/*
 * Binds five views of the activity_individual_post layout, among them a RecyclerView and two
 * RelativeLayouts, to public final fields under a LinearLayout root. Both inflate overloads create
 * the layout and pass its root to bind. bind looks up each id in a fixed order and builds the
 * binding only if all five exist. The first missing id is reported by resource name in a
 * NullPointerException.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityIndividualPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView nullImage;

  /**
   * Found under R.id.pull_to_refresh_container; the view at that id must be a RecyclerView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView refreshContainer;

  @NonNull
  public final RelativeLayout recordToolbar;

  @NonNull
  public final RelativeLayout nullLayout;

  /**
   * Parameters follow the lookup order in bind. The two ImageViews share a type, as do the two
   * RelativeLayouts, so swapped arguments would compile unnoticed.
   */
  private ActivityIndividualPostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView nullImage,
      @NonNull RecyclerView refreshContainer, @NonNull RelativeLayout recordToolbar,
      @NonNull RelativeLayout nullLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.nullImage = nullImage;
    this.refreshContainer = refreshContainer;
    this.recordToolbar = recordToolbar;
    this.nullLayout = nullLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndividualPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. The root is added afterwards through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_individual_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualPostBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out with id kept on the failing value. If iv_null and rl_null were both
    // missing, iv_null would be named, because it is checked earlier.
    missingId: {
      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_null;
      ImageView nullImage = ViewBindings.findChildViewById(rootView, id);
      if (nullImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_container;
      RecyclerView refreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.record_toolbar;
      RelativeLayout recordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }

      id = R.id.rl_null;
      RelativeLayout nullLayout = ViewBindings.findChildViewById(rootView, id);
      if (nullLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout, and it is reached
      // only after all five lookups succeed.
      return new ActivityIndividualPostBinding((LinearLayout) rootView, backImage, nullImage,
          refreshContainer, recordToolbar, nullLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
