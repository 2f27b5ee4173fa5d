/*
 * Binds the activity_measure_skin_layout layout, whose root is a ConstraintLayout. It exposes a
 * close button, two LinearLayouts, a MeasureHeightPager and three TableMeasureSelectTextViews.
 * bind finds each child by id in a fixed order and throws a NullPointerException that names the
 * first missing id. The inflate overloads produce the root and pass it to bind.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.MeasureHeightPager;
import org.c2h4.afei.beauty.widgets.TableMeasureSelectTextView;

public final class ActivityMeasureSkinLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout llFragment;

  /**
   * The same object as rootView, exposed publicly; getRoot returns the private field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final MeasureHeightPager measureViewPager;

  @NonNull
  public final TableMeasureSelectTextView tableFace;

  @NonNull
  public final TableMeasureSelectTextView tableHead;

  @NonNull
  public final TableMeasureSelectTextView tableNose;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityMeasureSkinLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull LinearLayout llFragment,
      @NonNull ConstraintLayout root, @NonNull LinearLayout llTab,
      @NonNull MeasureHeightPager measureViewPager, @NonNull TableMeasureSelectTextView tableFace,
      @NonNull TableMeasureSelectTextView tableHead,
      @NonNull TableMeasureSelectTextView tableNose) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.llFragment = llFragment;
    this.root = root;
    this.llTab = llTab;
    this.measureViewPager = measureViewPager;
    this.tableFace = tableFace;
    this.tableHead = tableHead;
    this.tableNose = tableNose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasureSkinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureSkinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters. Attaching is decided below.
    View root = inflater.inflate(R.layout.activity_measure_skin_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureSkinLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after close_btn and
      // ll_fragment were found and before ll_tab is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.measure_view_pager;
      MeasureHeightPager measureViewPager = ViewBindings.findChildViewById(rootView, id);
      if (measureViewPager == null) {
        break missingId;
      }

      id = R.id.table_face;
      // The type is inferred from the variable. If table_face, table_head or table_nose belongs to
      // a view of another class, it fails with ClassCastException instead of taking the null
      // branch.
      TableMeasureSelectTextView tableFace = ViewBindings.findChildViewById(rootView, id);
      if (tableFace == null) {
        break missingId;
      }

      id = R.id.table_head;
      TableMeasureSelectTextView tableHead = ViewBindings.findChildViewById(rootView, id);
      if (tableHead == null) {
        break missingId;
      }

      id = R.id.table_nose;
      TableMeasureSelectTextView tableNose = ViewBindings.findChildViewById(rootView, id);
      if (tableNose == null) {
        break missingId;
      }

      return new ActivityMeasureSkinLayoutBinding((ConstraintLayout) rootView, closeBtn, llFragment,
          root, llTab, measureViewPager, tableFace, tableHead, tableNose);
    }
    // Example: if measure_view_pager is missing, the three table lookups are skipped, and the
    // message names measure_view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
