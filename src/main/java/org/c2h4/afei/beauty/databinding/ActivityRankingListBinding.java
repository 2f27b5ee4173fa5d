/*
 * Maps the activity_ranking_list layout, whose root is a LinearLayout, onto typed fields for eight
 * required children, including a ViewPager and a WrapTabLayout. inflate builds the tree and always
 * finishes in bind, which resolves the children in a fixed order. bind returns a binding only once
 * every child is found. The first missing ID aborts the lookups and is reported by resource name
 * in a NullPointerException.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.tablayout.WrapTabLayout;

public final class ActivityRankingListBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final ImageView ivBack;
	
	/**
	 * Held as a RelativeLayout because bind requests ll_show_all with that type. A different
	 * widget class under that ID fails with ClassCastException during lookup.
	 */
	@NonNull
	public final RelativeLayout llShowAll;
	
	@NonNull
	public final RelativeLayout mainToolbar;
	
	@NonNull
	public final RelativeLayout rlBack;
	
	/**
	 * WrapTabLayout is a widget from the app's own widgets.tablayout package. bind requires a view
	 * of that class, or a subclass of it, under tab_layout.
	 */
	@NonNull
	public final WrapTabLayout tabLayout;
	
	@NonNull
	public final RelativeLayout toolSearch;
	
	@NonNull
	public final TextView tvTitle;
	
	@NonNull
	public final ViewPager viewPager;
	
	private ActivityRankingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
			@NonNull RelativeLayout llShowAll, @NonNull RelativeLayout mainToolbar,
			@NonNull RelativeLayout rlBack, @NonNull WrapTabLayout tabLayout,
			@NonNull RelativeLayout toolSearch, @NonNull TextView tvTitle,
			@NonNull ViewPager viewPager) {
		this.rootView = rootView;
		this.ivBack = ivBack;
		this.llShowAll = llShowAll;
		this.mainToolbar = mainToolbar;
		this.rlBack = rlBack;
		this.tabLayout = tabLayout;
		this.toolSearch = toolSearch;
		this.tvTitle = tvTitle;
		this.viewPager = viewPager;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		// Returns the LinearLayout root that bind received, the top of the bound tree.
		return rootView;
	}
	
	@NonNull
	public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent, so the inflated LinearLayout root takes no layout parameters from a
		// container.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityRankingListBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the layout root is returned. attachToParent true then needs a
		// non-null parent for the addView call.
		View root = inflater.inflate(R.layout.activity_ranking_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivityRankingListBinding bind(@NonNull View rootView) {
		int id;
		// A null lookup breaks out of this block with id still naming the failed child, so the
		// code after the block can report it.
		missingId: {
			id = R.id.iv_back;
			ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
			if (ivBack == null) {
				break missingId;
			}
			
			id = R.id.ll_show_all;
			RelativeLayout llShowAll = ViewBindings.findChildViewById(rootView, id);
			if (llShowAll == null) {
				break missingId;
			}
			
			id = R.id.main_toolbar;
			RelativeLayout mainToolbar = ViewBindings.findChildViewById(rootView, id);
			if (mainToolbar == null) {
				break missingId;
			}
			
			id = R.id.rl_back;
			RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
			if (rlBack == null) {
				break missingId;
			}
			
			id = R.id.tab_layout;
			WrapTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
			if (tabLayout == null) {
				break missingId;
			}
			
			id = R.id.tool_search;
			RelativeLayout toolSearch = ViewBindings.findChildViewById(rootView, id);
			if (toolSearch == null) {
				break missingId;
			}
			
			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}
			
			// Checked last, so a missing pager is reported only if the seven lookups before it all
			// succeeded.
			id = R.id.viewPager;
			ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
			if (viewPager == null) {
				break missingId;
			}
			
			// rootView is cast to LinearLayout here. A root of any other class fails with
			// ClassCastException after all lookups have passed.
			return new ActivityRankingListBinding((LinearLayout) rootView, ivBack, llShowAll,
					mainToolbar, rlBack, tabLayout, toolSearch, tvTitle, viewPager);
		}
		// Turns the failing ID into its package:type/entry name for the exception message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
