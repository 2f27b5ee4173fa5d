/*
 * Holds the views of the activity_message layout (a back image, a toolbar container, a TabLayout
 * and a ViewPager) under a LinearLayout root. inflate builds the tree, adds it to a parent only
 * when asked, and hands the root to bind, which resolves four ids in a fixed order and throws a
 * NullPointerException naming the first one missing. The holder stores references only and does
 * not link the tabs to the pager.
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

import com.google.android.material.tabs.TabLayout;

import org.c2h4.afei.beauty.R;

public final class ActivityMessageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backButton;

  public final RelativeLayout recordToolbar;

  public final TabLayout tabLayout;

  /**
   * This is androidx ViewPager, not ViewPager2; the view under the viewPager id must be of this
   * class, or the assignment in bind fails with a ClassCastException.
   */
  public final ViewPager messageViewPager;

  private ActivityMessageBinding(LinearLayout rootView, ImageView backButton,
      RelativeLayout recordToolbar, TabLayout tabLayout,
      ViewPager messageViewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recordToolbar = recordToolbar;
    this.tabLayout = tabLayout;
    this.messageViewPager = messageViewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so when a view is missing, the root has already been attached
    // to parent by the time the exception is thrown.
    return bind(root);
  }

  public static ActivityMessageBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.ViewIds.record_toolbar;
      RelativeLayout recordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This is the last lookup, so its id is reported only when iv_back, record_toolbar and
      // tab_layout were all found.
      id = R.ViewIds.viewPager;
      ViewPager messageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (messageViewPager == null) {
        break missingId;
      }

      return new ActivityMessageBinding((LinearLayout) rootView, backButton, recordToolbar,
          tabLayout, messageViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
