/*
 * Binds the activity_adopt_cat_layout tree: a RelativeLayout root with eighteen required children.
 * They are a RecyclerView, a name EditText, a LottieAnimationView, an ImageView, eight
 * LinearLayout sections, a NestedScrollView and five TextViews. The inflate overloads create the
 * root and pass it to bind, which checks the eighteen IDs one by one and only then calls the
 * private constructor. Because the constructor is private, every instance holds non-null
 * references to all eighteen views. The final fields cannot be pointed at other views later.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import org.c2h4.afei.beauty.R;

public final class ActivityAdoptCatLayoutBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView adoptCatRecycleView;

  @NonNull
  public final EditText etName;

  /**
   * Typed as LottieAnimationView rather than ImageView, so callers can drive its animation through
   * this field directly.
   */
  @NonNull
  public final LottieAnimationView icIcon;

  @NonNull
  public final ImageView ivFinish;

  /**
   * Filled from the ID ll_animal, not an ID matching the field name, so searching the layout for
   * animal_layout will not find this view.
   */
  @NonNull
  public final LinearLayout animalLayout;

  /**
   * The four guide sections are separate fields, one each for ll_guide_location_1 to
   * ll_guide_location_4, and bind requires all four.
   */
  @NonNull
  public final LinearLayout llGuideLocation1;

  @NonNull
  public final LinearLayout llGuideLocation2;

  @NonNull
  public final LinearLayout llGuideLocation3;

  @NonNull
  public final LinearLayout llGuideLocation4;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSelectCat;

  @NonNull
  public final LinearLayout llSetName;

  /**
   * A NestedScrollView, so nested scrolling children inside it can cooperate with its scrolling.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView tvBackToHome;

  @NonNull
  public final TextView tvCatReceive;

  @NonNull
  public final TextView tvFirstDes;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvOpenLocation;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind. Several neighbours
   * share a type (eight LinearLayouts, five TextViews), so swapping two of them in the call at the
   * end of bind would still compile but put views in the wrong fields.
   */
  private ActivityAdoptCatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView adoptCatRecycleView,
      @NonNull EditText etName, @NonNull LottieAnimationView icIcon, @NonNull ImageView ivFinish,
      @NonNull LinearLayout animalLayout,
      @NonNull LinearLayout llGuideLocation1, @NonNull LinearLayout llGuideLocation2,
      @NonNull LinearLayout llGuideLocation3, @NonNull LinearLayout llGuideLocation4,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llSelectCat,
      @NonNull LinearLayout llSetName, @NonNull NestedScrollView nestScrollView,
      @NonNull TextView tvBackToHome, @NonNull TextView tvCatReceive, @NonNull TextView tvFirstDes,
      @NonNull TextView tvLater, @NonNull TextView tvOpenLocation) {
    this.rootView = rootView;
    this.adoptCatRecycleView = adoptCatRecycleView;
    this.etName = etName;
    this.icIcon = icIcon;
    this.ivFinish = ivFinish;
    this.animalLayout = animalLayout;
    this.llGuideLocation1 = llGuideLocation1;
    this.llGuideLocation2 = llGuideLocation2;
    this.llGuideLocation3 = llGuideLocation3;
    this.llGuideLocation4 = llGuideLocation4;
    this.llLocation = llLocation;
    this.llSelectCat = llSelectCat;
    this.llSetName = llSetName;
    this.nestScrollView = nestScrollView;
    this.tvBackToHome = tvBackToHome;
    this.tvCatReceive = tvCatReceive;
    this.tvFirstDes = tvFirstDes;
    this.tvLater = tvLater;
    this.tvOpenLocation = tvOpenLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdoptCatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdoptCatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is the layout's own RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.activity_adopt_cat_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdoptCatLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // With up to eighteen lookups, the first failure wins. For example, if both
    // ll_guide_location_3 and tv_later are missing, id is R.id.ll_guide_location_3 at the break.
    // The remaining lookups, including tv_later, never run.
    missingId: {
      id = R.id.adopt_cat_recycle_view;
      RecyclerView adoptCatRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (adoptCatRecycleView == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ic_icon;
      LottieAnimationView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      // The local is named animalLayout but the ID searched is ll_animal, so a failure here
      // reports ll_animal in the message.
      id = R.id.ll_animal;
      LinearLayout animalLayout = ViewBindings.findChildViewById(rootView, id);
      if (animalLayout == null) {
        break missingId;
      }

      id = R.id.ll_guide_location_1;
      LinearLayout llGuideLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (llGuideLocation1 == null) {
        break missingId;
      }

      id = R.id.ll_guide_location_2;
      LinearLayout llGuideLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (llGuideLocation2 == null) {
        break missingId;
      }

      id = R.id.ll_guide_location_3;
      LinearLayout llGuideLocation3 = ViewBindings.findChildViewById(rootView, id);
      if (llGuideLocation3 == null) {
        break missingId;
      }

      id = R.id.ll_guide_location_4;
      LinearLayout llGuideLocation4 = ViewBindings.findChildViewById(rootView, id);
      if (llGuideLocation4 == null) {
        break missingId;
      }

      // ll_location is checked only after the four guide sections, so a missing guide section is
      // reported even if this view is also absent.
      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_select_cat;
      LinearLayout llSelectCat = ViewBindings.findChildViewById(rootView, id);
      if (llSelectCat == null) {
        break missingId;
      }

      id = R.id.ll_set_name;
      LinearLayout llSetName = ViewBindings.findChildViewById(rootView, id);
      if (llSetName == null) {
        break missingId;
      }

      // The scroll container is found by ID like any other child; it is not the root, which stays
      // the RelativeLayout.
      id = R.id.nest_scroll_view;
      NestedScrollView nestScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestScrollView == null) {
        break missingId;
      }

      id = R.id.tv_back_to_home;
      TextView tvBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToHome == null) {
        break missingId;
      }

      id = R.id.tv_cat_receive;
      TextView tvCatReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvCatReceive == null) {
        break missingId;
      }

      id = R.id.tv_first_des;
      TextView tvFirstDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDes == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_open_location;
      TextView tvOpenLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLocation == null) {
        break missingId;
      }

      // Arguments line up with the constructor by position. In the runs of LinearLayouts and
      // TextViews the compiler would not notice a misordering. The RelativeLayout cast fails with
      // ClassCastException if the root has another type.
      return new ActivityAdoptCatLayoutBinding((RelativeLayout) rootView, adoptCatRecycleView,
          etName, icIcon, ivFinish, animalLayout, llGuideLocation1, llGuideLocation2,
          llGuideLocation3, llGuideLocation4, llLocation, llSelectCat, llSetName, nestScrollView,
          tvBackToHome, tvCatReceive, tvFirstDes, tvLater, tvOpenLocation);
    }
    // id still holds the ID that failed, and getResourceName turns it into its package:type/entry
    // form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
