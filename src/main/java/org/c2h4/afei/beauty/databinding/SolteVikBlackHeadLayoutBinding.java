/*
 * Binds the skin_record_black_head_layout resource to typed final fields: two SkinLineChart views
 * and an MKLoader under a LinearLayout root. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child by id in a fixed order and constructs the object only
 * when all three are found. Otherwise it throws a NullPointerException naming the first id that
 * was not found.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.tuyenmonkey.mkloader.MKLoader;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SkinLineChart;

public final class SolteVikBlackHeadLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to LinearLayout, so a root of
   * any other type fails with ClassCastException before the object exists.
   */
  private final LinearLayout rootView;

  public final SkinLineChart headChart;

  public final MKLoader loader;

  public final SkinLineChart scoreYearChart;

  private SolteVikBlackHeadLayoutBinding(LinearLayout rootView,
      SkinLineChart headChart, MKLoader loader,
      SkinLineChart scoreYearChart) {
    this.rootView = rootView;
    this.headChart = headChart;
    this.loader = loader;
    this.scoreYearChart = scoreYearChart;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SolteVikBlackHeadLayoutBinding inflate(LayoutInflater inflater) {
    // A null parent with false creates the tree with no parent layout params and attaches it
    // nowhere.
    return inflate(inflater, null, false);
  }

  public static SolteVikBlackHeadLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs, and attaching is done separately below. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.skin_record_black_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SolteVikBlackHeadLayoutBinding bind(View rootView) {
    // Records the id of each view before looking it up, so the error names the missing one.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it, so only a
    // complete set of views reaches the return inside. For example, if head_chart is found but
    // loader is not, id still holds R.id.loader at the break and the message names loader.
    missingId: {
      id = R.id.head_chart;
      SkinLineChart headChart = (SkinLineChart) ViewBindings.findChildViewById(rootView, R.id.head_chart);
      if (headChart == null) {
        break missingId;
      }

      id = R.id.loader;
      MKLoader loader = (MKLoader) ViewBindings.findChildViewById(rootView, R.id.loader);
      if (loader == null) {
        break missingId;
      }

      id = R.id.score_year_chart;
      SkinLineChart scoreYearChart = (SkinLineChart) ViewBindings.findChildViewById(rootView, R.id.score_year_chart);
      if (scoreYearChart == null) {
        break missingId;
      }

      return new SolteVikBlackHeadLayoutBinding((LinearLayout) rootView, headChart, loader,
          scoreYearChart);
    }
    // Reached only through a break, so id is the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
