/*
 * Binds the activity_ad_person_recommond layout, whose LinearLayout root holds a SpringBackLayout,
 * a NestedScrollView, a custom switch button, a hint TextView, another LinearLayout and an
 * included toolbar. inflate creates the views and calls bind. bind finds the six children by id in
 * order and returns a binding only if none is missing; otherwise it throws for the first absent
 * id.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ldt.springback.view.SpringBackLayout;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.R.ViewIds;
import org.c2h4.afei.beauty.widgets.MeasurePictureSettingSwitchButton;

public final class ActivityAdPersonRecommondBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout rlMeasurePicture;

  /**
   * This is a child view with the id root and is distinct from rootView: getRoot returns the outer
   * LinearLayout, not this SpringBackLayout.
   */
  public final SpringBackLayout root;

  public final NestedScrollView scrollLayout;

  public final MeasurePictureSettingSwitchButton switchButton;

  public final LayoutToolbarBinding toolBar;

  public final TextView tvHint;

  private ActivityAdPersonRecommondBinding(LinearLayout rootView,
      LinearLayout rlMeasurePicture, SpringBackLayout root,
      NestedScrollView scrollLayout,
      MeasurePictureSettingSwitchButton switchButton, LayoutToolbarBinding toolBar,
      TextView tvHint) {
    this.rootView = rootView;
    this.rlMeasurePicture = rlMeasurePicture;
    this.root = root;
    this.scrollLayout = scrollLayout;
    this.switchButton = switchButton;
    this.toolBar = toolBar;
    this.tvHint = tvHint;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityAdPersonRecommondBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAdPersonRecommondBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated layout root, which bind wraps as rootView, not as the
    // root field. The inflater gets attachToRoot false, so a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_ad_person_recommond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAdPersonRecommondBinding bind(View rootView) {
    // On a missing child view, id holds that view's id when the block is left.
    int id;
    missingId: {
      id = ViewIds.rl_measure_picture;
      LinearLayout rlMeasurePicture = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlMeasurePicture == null) {
        break missingId;
      }

      id = ViewIds.root;
      SpringBackLayout root = (SpringBackLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = ViewIds.scroll_layout;
      NestedScrollView scrollLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      // The cast to MeasurePictureSettingSwitchButton means the view with id switch_button must be
      // of that class or a subclass. Otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      id = ViewIds.switch_button;
      MeasurePictureSettingSwitchButton switchButton =
          (MeasurePictureSettingSwitchButton) ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      // This layout's toolbar id is tool_bar, not toolBar as in the account screens, so the two
      // are separate id resources. The view found here is wrapped by LayoutToolbarBinding.bind.
      id = ViewIds.tool_bar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = ViewIds.tv_hint;
      TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      return new ActivityAdPersonRecommondBinding((LinearLayout) rootView, rlMeasurePicture, root,
          scrollLayout, switchButton, binding_toolBar, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
