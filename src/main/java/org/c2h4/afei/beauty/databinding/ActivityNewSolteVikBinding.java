/*
 * Binds the views of the activity_new_skin_record layout, whose root is a RelativeLayout,
 * including one nested binding for the layout under id line. inflate builds the tree and calls
 * bind, which checks eight ids in order. For line, bind hands the found view to
 * SolteVikLineLayoutBinding.bind before going on. Only a fully resolved tree yields an instance,
 * and the first missing id is reported through a NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.c2h4.afei.beauty.R;

public final class ActivityNewSolteVikBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  /**
   * Nested binding for the layout included under id line. Its own children are checked by
   * SolteVikLineLayoutBinding.bind.
   */
  @NonNull
  public final SolteVikLineLayoutBinding lineLayout;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView skinRecycle;

  @NonNull
  public final TabLayout skinReportTab;

  @NonNull
  public final ViewPager viewPager;

  private ActivityNewSolteVikBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivHelp, @NonNull SolteVikLineLayoutBinding lineLayout,
      @NonNull LinearLayout llTotal, @NonNull RelativeLayout rlLoading,
      @NonNull RecyclerView skinRecycle, @NonNull TabLayout skinReportTab,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.lineLayout = lineLayout;
    this.llTotal = llTotal;
    this.rlLoading = rlLoading;
    this.skinRecycle = skinRecycle;
    this.skinReportTab = skinReportTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSolteVikBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, so the returned root is detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSolteVikBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource inflated here is activity_new_skin_record. bind accepts any tree that carries
    // the eight required ids under a RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_new_skin_record, parent, false);
    // addView is called on parent directly, so a true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSolteVikBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.line;
      // Found as a plain View because the nested binding, not this class, deals with the included
      // layout's own views.
      View lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }
      // Runs before ll_total and the later ids are looked up. If this nested bind throws, that
      // exception reaches the caller first and no later id is checked.
      SolteVikLineLayoutBinding binding_lineLayout = SolteVikLineLayoutBinding.bind(lineLayout);

      id = R.id.ll_total;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.skin_recycle;
      RecyclerView skinRecycle = ViewBindings.findChildViewById(rootView, id);
      if (skinRecycle == null) {
        break missingId;
      }

      id = R.id.skin_report_tab;
      TabLayout skinReportTab = ViewBindings.findChildViewById(rootView, id);
      if (skinReportTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Stores the nested binding object, not the raw view found under id line. The cast requires
      // a RelativeLayout root.
      return new ActivityNewSolteVikBinding((RelativeLayout) rootView, ivBack, ivHelp,
          binding_lineLayout, llTotal, rlLoading, skinRecycle, skinReportTab, viewPager);
    }
    // When only the last lookup fails, id still equals R.id.view_pager, and the message built here
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
