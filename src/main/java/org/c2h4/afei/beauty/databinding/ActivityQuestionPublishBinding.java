/*
 * Maps the activity_question_publish layout onto a binding with a ConstraintLayout root and six
 * required children, among them a RecyclerView and two TextViews. inflate builds the tree, and
 * bind resolves each child by ID in a fixed order before calling the private constructor. The
 * first missing child stops the lookups, and its resource name goes into a NullPointerException. A
 * root that is not a ConstraintLayout fails at the cast in bind.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityQuestionPublishBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final RecyclerView rvContainer;
	
	@NonNull
	public final RelativeLayout toolBack;
	
	@NonNull
	public final TextView toolTitle;
	
	@NonNull
	public final LinearLayout topBar;
	
	@NonNull
	public final TextView tvCommit;
	
	/**
	 * Held as a plain View because bind looks it up without a narrower type.
	 */
	@NonNull
	public final View view;
	
	private ActivityQuestionPublishBinding(@NonNull ConstraintLayout rootView,
			@NonNull RecyclerView rvContainer, @NonNull RelativeLayout toolBack,
			@NonNull TextView toolTitle, @NonNull LinearLayout topBar,
			@NonNull TextView tvCommit, @NonNull View view) {
		this.rootView = rootView;
		this.rvContainer = rvContainer;
		this.toolBack = toolBack;
		this.toolTitle = toolTitle;
		this.topBar = topBar;
		this.tvCommit = tvCommit;
		this.view = view;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static ActivityQuestionPublishBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityQuestionPublishBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached, so the layout root itself is returned. A given parent only supplies
		// layout parameters, and attachToParent true needs a non-null parent for the addView
		// below.
		View root = inflater.inflate(R.layout.activity_question_publish, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivityQuestionPublishBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup sets id first. A null result breaks out of the block with that ID still set,
		// so only the first missing child of the six is reported.
		missingId: {
			id = R.id.rv_container;
			RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
			if (rvContainer == null) {
				break missingId;
			}
			
			id = R.id.tool_back;
			RelativeLayout toolBack = ViewBindings.findChildViewById(rootView, id);
			if (toolBack == null) {
				break missingId;
			}
			
			id = R.id.tool_title;
			TextView toolTitle = ViewBindings.findChildViewById(rootView, id);
			if (toolTitle == null) {
				break missingId;
			}
			
			id = R.id.top_bar;
			LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
			if (topBar == null) {
				break missingId;
			}
			
			id = R.id.tv_commit;
			TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
			if (tvCommit == null) {
				break missingId;
			}
			
			id = R.id.view;
			View view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			
			// Reached only when all six children were found. rootView is cast to ConstraintLayout
			// only at this point.
			return new ActivityQuestionPublishBinding((ConstraintLayout) rootView, rvContainer,
					toolBack, toolTitle, topBar, tvCommit, view);
		}
		// getResourceName yields package:type/entry. If the tv_commit lookup failed, the message
		// would end in id/tv_commit.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
