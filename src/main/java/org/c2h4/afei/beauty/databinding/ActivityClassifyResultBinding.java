/*
 * Gives typed access to five views of the activity_classify_result layout: a back button, a
 * toolbar, a TabLayout, a title text and a ViewPager. The inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each child by id and either returns a fully populated
 * binding or throws for the first id it cannot find.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import org.c2h4.afei.beauty.R;

public final class ActivityClassifyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final Toolbar recordToolbar;

  @NonNull
  public final TabLayout tlClassifyTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityClassifyResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibBack, @NonNull Toolbar recordToolbar,
      @NonNull TabLayout tlClassifyTitle, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.recordToolbar = recordToolbar;
    this.tlClassifyTitle = tlClassifyTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then calls addView only when asked, so the returned binding always wraps
   * the layout's own root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityClassifyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_classify_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyResultBinding bind(@NonNull View rootView) {
    // Checks run top to bottom and stop at the first miss. If tl_classify_title and viewPager are
    // both absent, only tl_classify_title is named.
    int id;
    missingId: {
      id = R.ViewIds.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.ViewIds.record_toolbar;
      Toolbar recordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recordToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tl_classify_title;
      TabLayout tlClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlClassifyTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Nothing here links the TabLayout to the ViewPager; the binding only hands out references
      // to both.
      return new ActivityClassifyResultBinding((LinearLayout) rootView, ibBack, recordToolbar,
          tlClassifyTitle, tvTitle, viewPager);
    }
    // Reached only after a break. id then holds the missing view's id, which is turned into a name
    // such as package:id/viewPager for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
