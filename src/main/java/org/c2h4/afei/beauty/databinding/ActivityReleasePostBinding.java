/*
 * Maps the activity_release_post layout onto a binding with a LinearLayout root and seven required
 * children: an EditText, two ImageViews, a ShapeableImageView, two RelativeLayouts and a TextView.
 * inflate builds the tree and hands it to bind. bind looks up the children in order and builds the
 * binding only when all are present. A missing child stops the lookups, and its resource name goes
 * into a NullPointerException.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.c2h4.afei.beauty.R;

public final class ActivityReleasePostBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;
	
	@NonNull
	public final EditText etContent;
	
	@NonNull
	public final ImageView ivBack;
	
	@NonNull
	public final ImageView ivDelete;
	
	/**
	 * A Material ShapeableImageView. bind requires this class, or a subclass of it, under iv_pic.
	 */
	@NonNull
	public final ShapeableImageView ivPic;
	
	@NonNull
	public final RelativeLayout recordToolbar;
	
	@NonNull
	public final RelativeLayout rlRelease;
	
	@NonNull
	public final TextView tvTitle;
	
	private ActivityReleasePostBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
			@NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ShapeableImageView ivPic,
			@NonNull RelativeLayout recordToolbar, @NonNull RelativeLayout rlRelease,
			@NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.etContent = etContent;
		this.ivBack = ivBack;
		this.ivDelete = ivDelete;
		this.ivPic = ivPic;
		this.recordToolbar = recordToolbar;
		this.rlRelease = rlRelease;
		this.tvTitle = tvTitle;
	}
	
	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent, so the LinearLayout root gets no layout parameters from a container.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the layout root itself is returned. Attaching is then done by
		// hand and needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_release_post, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivityReleasePostBinding bind(@NonNull View rootView) {
		int id;
		// Each lookup sets id before searching. A null result breaks out with that ID kept, so
		// only the first missing child is named.
		missingId: {
			id = R.id.et_content;
			EditText etContent = ViewBindings.findChildViewById(rootView, id);
			if (etContent == null) {
				break missingId;
			}
			
			id = R.id.iv_back;
			ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
			if (ivBack == null) {
				break missingId;
			}
			
			id = R.id.iv_delete;
			ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
			if (ivDelete == null) {
				break missingId;
			}
			
			id = R.id.iv_pic;
			ShapeableImageView ivPic = ViewBindings.findChildViewById(rootView, id);
			if (ivPic == null) {
				break missingId;
			}
			
			id = R.id.record_toolbar;
			RelativeLayout recordToolbar = ViewBindings.findChildViewById(rootView, id);
			if (recordToolbar == null) {
				break missingId;
			}
			
			id = R.id.rl_release;
			RelativeLayout rlRelease = ViewBindings.findChildViewById(rootView, id);
			if (rlRelease == null) {
				break missingId;
			}
			
			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if (tvTitle == null) {
				break missingId;
			}
			
			// Reached only when all seven children exist. rootView is cast to LinearLayout here
			// and fails with ClassCastException for any other root class.
			return new ActivityReleasePostBinding((LinearLayout) rootView, etContent, ivBack,
					ivDelete, ivPic, recordToolbar, rlRelease, tvTitle);
		}
		// Yields package:type/entry. If et_content was missing, the message would end in
		// id/et_content.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
