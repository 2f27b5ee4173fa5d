/*
 * Maps the activity_recommend_inner_pager layout: a ConstraintLayout root with two RecyclerViews
 * and an included toolbar layout. bind finds the included view by ID and wraps it in its own
 * LayoutToolbarBinding, so the include field exposes that nested binding rather than a view.
 * Lookups run in a fixed order. The first missing ID stops them and is reported in a
 * NullPointerException.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityRecommendInnerPagerBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	
	/**
	 * Holds the nested binding built from the included view, not the view itself. Reach the
	 * toolbar's children through this object.
	 */
	@NonNull
	public final LayoutToolbarBinding include;
	
	@NonNull
	public final RecyclerView rvContainer;
	
	@NonNull
	public final RecyclerView rvFilterContainer;
	
	private ActivityRecommendInnerPagerBinding(@NonNull ConstraintLayout rootView,
			@NonNull LayoutToolbarBinding include, @NonNull RecyclerView rvContainer,
			@NonNull RecyclerView rvFilterContainer) {
		this.rootView = rootView;
		this.include = include;
		this.rvContainer = rvContainer;
		this.rvFilterContainer = rvFilterContainer;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static ActivityRecommendInnerPagerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityRecommendInnerPagerBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the layout root is returned. A true attachToParent needs a
		// non-null parent for the addView call.
		View root = inflater.inflate(R.layout.activity_recommend_inner_pager, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivityRecommendInnerPagerBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.include;
			// Looked up as a plain View because it is handed straight to LayoutToolbarBinding.bind
			// rather than stored.
			View include = ViewBindings.findChildViewById(rootView, id);
			if (include == null) {
				break missingId;
			}
			// Runs before the two RecyclerView lookups. Anything LayoutToolbarBinding.bind throws
			// for the included view surfaces first, and the remaining lookups are never reached.
			LayoutToolbarBinding binding_include = LayoutToolbarBinding.bind(include);
			
			id = R.id.rv_container;
			RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
			if (rvContainer == null) {
				break missingId;
			}
			
			id = R.id.rv_filter_container;
			RecyclerView rvFilterContainer = ViewBindings.findChildViewById(rootView, id);
			if (rvFilterContainer == null) {
				break missingId;
			}
			
			// All three children were found. rootView is cast to ConstraintLayout only at this
			// point.
			return new ActivityRecommendInnerPagerBinding((ConstraintLayout) rootView,
					binding_include, rvContainer, rvFilterContainer);
		}
		// Turns the failing ID, for example rv_filter_container, into its package:type/entry name
		// for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
