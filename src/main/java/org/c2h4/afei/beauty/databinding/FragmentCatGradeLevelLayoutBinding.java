/*
 * Binds fragment_cat_grade_level_layout: a RelativeLayout root holding a RecyclerView, two
 * ImageViews, a NestedScrollView and a TextView. inflate hands the inflated root to bind. bind
 * finds five views by ID, reuses the root as containerLayout and only then constructs the binding,
 * so an instance never holds a null view. The first missing ID in lookup order is reported through
 * a NullPointerException.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class FragmentCatGradeLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView catRecycleView;

  @NonNull
  public final ImageView catImage;

  @NonNull
  public final ImageView catImageBackground;

  /**
   * Not a separate child: bind assigns the root RelativeLayout here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView gradeText;

  /**
   * Reached only from bind, after all five lookups returned non-null.
   */
  private FragmentCatGradeLevelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView catRecycleView, @NonNull ImageView catImage,
      @NonNull ImageView catImageBackground, @NonNull RelativeLayout containerLayout,
      @NonNull NestedScrollView nestScrollView, @NonNull TextView gradeText) {
    this.rootView = rootView;
    this.catRecycleView = catRecycleView;
    this.catImage = catImage;
    this.catImageBackground = catImageBackground;
    this.containerLayout = containerLayout;
    this.nestScrollView = nestScrollView;
    this.gradeText = gradeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatGradeLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatGradeLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cat_grade_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatGradeLevelLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the exception below.
    int id;
    // id is updated before each lookup so that, on a break, it still holds the failing ID for
    // getResourceName below.
    missingId: {
      id = R.id.cat_recycleview;
      // Searches below the root only; the root itself is never matched.
      RecyclerView catRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (catRecycleView == null) {
        break missingId;
      }

      id = R.id.image_cat;
      ImageView catImage = ViewBindings.findChildViewById(rootView, id);
      if (catImage == null) {
        break missingId;
      }

      id = R.id.image_cat_background;
      ImageView catImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (catImageBackground == null) {
        break missingId;
      }

      // Cast rather than looked up because the container is the root. No ID is assigned here, so
      // this step can never be the source of a missing-ID report, though a non-RelativeLayout root
      // throws ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      // The field is named gradeText but located by the ID tv_grade.
      TextView gradeText = ViewBindings.findChildViewById(rootView, id);
      if (gradeText == null) {
        break missingId;
      }

      return new FragmentCatGradeLevelLayoutBinding((RelativeLayout) rootView, catRecycleView,
          catImage, catImageBackground, containerLayout, nestScrollView, gradeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
