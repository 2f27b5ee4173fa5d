/*
 * Binds R.layout.activity_guide, whose views are a ViewPager and a row of four indicator images
 * inside a LinearLayout. inflate creates the tree and passes its root to bind. bind checks all six
 * children and builds the instance through the private constructor. Callers reach the views
 * through public final fields and the RelativeLayout root through getRoot.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityGuideBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * The four indicators are separate fields with fixed IDs iv_indicate1 to iv_indicate4. Adding a
   * fifth needs a new field, constructor parameter and lookup, since nothing here iterates over
   * them.
   */
  public final ImageView ivIndicate1;

  public final ImageView ivIndicate2;

  public final ImageView ivIndicate3;

  public final ImageView ivIndicate4;

  /**
   * Parent row of the indicator images, bound on its own so it can be handled as one unit apart
   * from the individual icons.
   */
  public final LinearLayout llIndicate;

  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances. The four ImageView parameters are interchangeable to
   * the compiler, so their order must match the fields exactly.
   */
  private ActivityGuideBinding(RelativeLayout rootView, ImageView ivIndicate1,
      ImageView ivIndicate2, ImageView ivIndicate3,
      ImageView ivIndicate4, LinearLayout llIndicate,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.ivIndicate1 = ivIndicate1;
    this.ivIndicate2 = ivIndicate2;
    this.ivIndicate3 = ivIndicate3;
    this.ivIndicate4 = ivIndicate4;
    this.llIndicate = llIndicate;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. The root stays detached, without parent layout
   * params.
   */
  public static ActivityGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated RelativeLayout. A given parent only
    // shapes its layout params until the optional addView below.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout and must contain all six IDs. A missing ID throws
   * NullPointerException and a wrong class throws ClassCastException.
   */
  public static ActivityGuideBinding bind(View rootView) {
    // Look up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The indicators are checked first, in numeric order. If only iv_indicate3 is absent, id
      // stops at R.id.iv_indicate3 after the first two succeed.
      id = R.id.iv_indicate1;
      ImageView ivIndicate1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIndicate1 == null) {
        break missingId;
      }

      id = R.id.iv_indicate2;
      ImageView ivIndicate2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIndicate2 == null) {
        break missingId;
      }

      id = R.id.iv_indicate3;
      ImageView ivIndicate3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIndicate3 == null) {
        break missingId;
      }

      id = R.id.iv_indicate4;
      ImageView ivIndicate4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIndicate4 == null) {
        break missingId;
      }

      id = R.id.ll_indicate;
      LinearLayout llIndicate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIndicate == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGuideBinding((RelativeLayout) rootView, ivIndicate1, ivIndicate2,
          ivIndicate3, ivIndicate4, llIndicate, viewPager);
    }
    // id still holds the first ID that failed, and its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
