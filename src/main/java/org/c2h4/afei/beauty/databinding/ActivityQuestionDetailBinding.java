/*
 * Maps the activity_question_detail layout onto typed, final fields, one per required child view,
 * plus the root. inflate builds the view tree and always ends in bind, which looks up each child
 * by resource ID in a fixed order and passes them all to the private constructor. The lookups sit
 * inside a labelled block. The first child not found aborts the block, and its ID is reported by
 * resource name in a NullPointerException. Instances come only from bind, so a constructed binding
 * never holds a null view.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.c2h4.afei.beauty.R;

/**
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot. Every public field is final and set exactly once, by the constructor.
 */
public final class ActivityQuestionDetailBinding implements ViewBinding {
	/**
	 * Kept private and reached only through getRoot. It is the same view bind received, cast to
	 * ConstraintLayout.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	/**
	 * Each required child is stored under the camel-case form of its layout ID. For example,
	 * cl_answer_container becomes clAnswerContainer.
	 */
	@NonNull
	public final ConstraintLayout clAnswerContainer;
	
	@NonNull
	public final ConstraintLayout clContent;
	
	@NonNull
	public final ConstraintLayout clDrainage;
	
	@NonNull
	public final ConstraintLayout clQuestionContainer;
	
	@NonNull
	public final FrameLayout flAnswerAvatar;
	
	@NonNull
	public final FrameLayout flQuestionAvatar;
	
	@NonNull
	public final ImageView imageView17;
	
	@NonNull
	public final ShapeableImageView ivAnswerAvatar;
	
	/**
	 * Four answer picture slots here and four question slots further down. All eight must exist in
	 * the layout, however many a caller fills, because bind rejects any that are missing.
	 */
	@NonNull
	public final ShapeableImageView ivAnswerPic1;
	
	@NonNull
	public final ShapeableImageView ivAnswerPic2;
	
	@NonNull
	public final ShapeableImageView ivAnswerPic3;
	
	@NonNull
	public final ShapeableImageView ivAnswerPic4;
	
	@NonNull
	public final ImageView ivAnswerVip;
	
	@NonNull
	public final ImageView ivCity;
	
	@NonNull
	public final ShapeableImageView ivQuestionAvatar;
	
	@NonNull
	public final ShapeableImageView ivQuestionPic1;
	
	@NonNull
	public final ShapeableImageView ivQuestionPic2;
	
	@NonNull
	public final ShapeableImageView ivQuestionPic3;
	
	@NonNull
	public final ShapeableImageView ivQuestionPic4;
	
	@NonNull
	public final ImageView ivQuestionVip;
	
	@NonNull
	public final RecyclerView rvContainer;
	
	@NonNull
	public final RelativeLayout toolBack;
	
	@NonNull
	public final TextView toolTitle;
	
	@NonNull
	public final LinearLayout topBar;
	
	@NonNull
	public final TextView tvAnswerContent;
	
	@NonNull
	public final TextView tvAnswerCreatedAt;
	
	@NonNull
	public final TextView tvAnswerUsername;
	
	@NonNull
	public final TextView tvDrainage;
	
	@NonNull
	public final TextView tvQuestionContent;
	
	@NonNull
	public final TextView tvQuestionCreatedAt;
	
	@NonNull
	public final TextView tvQuestionUsername;
	
	@NonNull
	public final TextView tvViewCount;
	
	/**
	 * Held as a plain View because bind looks it up without a narrower type. Callers who need a
	 * subclass must cast it themselves.
	 */
	@NonNull
	public final View view;
	
	/**
	 * Private, so every instance passes through bind's checks. It only stores references and does
	 * no validation of its own.
	 */
	private ActivityQuestionDetailBinding(@NonNull ConstraintLayout rootView,
			@NonNull ConstraintLayout clAnswerContainer, @NonNull ConstraintLayout clContent,
			@NonNull ConstraintLayout clDrainage, @NonNull ConstraintLayout clQuestionContainer,
			@NonNull FrameLayout flAnswerAvatar, @NonNull FrameLayout flQuestionAvatar,
			@NonNull ImageView imageView17, @NonNull ShapeableImageView ivAnswerAvatar,
			@NonNull ShapeableImageView ivAnswerPic1, @NonNull ShapeableImageView ivAnswerPic2,
			@NonNull ShapeableImageView ivAnswerPic3, @NonNull ShapeableImageView ivAnswerPic4,
			@NonNull ImageView ivAnswerVip, @NonNull ImageView ivCity,
			@NonNull ShapeableImageView ivQuestionAvatar, @NonNull ShapeableImageView ivQuestionPic1,
			@NonNull ShapeableImageView ivQuestionPic2, @NonNull ShapeableImageView ivQuestionPic3,
			@NonNull ShapeableImageView ivQuestionPic4, @NonNull ImageView ivQuestionVip,
			@NonNull RecyclerView rvContainer, @NonNull RelativeLayout toolBack,
			@NonNull TextView toolTitle, @NonNull LinearLayout topBar,
			@NonNull TextView tvAnswerContent, @NonNull TextView tvAnswerCreatedAt,
			@NonNull TextView tvAnswerUsername, @NonNull TextView tvDrainage,
			@NonNull TextView tvQuestionContent, @NonNull TextView tvQuestionCreatedAt,
			@NonNull TextView tvQuestionUsername, @NonNull TextView tvViewCount,
			@NonNull View view) {
		this.rootView = rootView;
		this.clAnswerContainer = clAnswerContainer;
		this.clContent = clContent;
		this.clDrainage = clDrainage;
		this.clQuestionContainer = clQuestionContainer;
		this.flAnswerAvatar = flAnswerAvatar;
		this.flQuestionAvatar = flQuestionAvatar;
		this.imageView17 = imageView17;
		this.ivAnswerAvatar = ivAnswerAvatar;
		this.ivAnswerPic1 = ivAnswerPic1;
		this.ivAnswerPic2 = ivAnswerPic2;
		this.ivAnswerPic3 = ivAnswerPic3;
		this.ivAnswerPic4 = ivAnswerPic4;
		this.ivAnswerVip = ivAnswerVip;
		this.ivCity = ivCity;
		this.ivQuestionAvatar = ivQuestionAvatar;
		this.ivQuestionPic1 = ivQuestionPic1;
		this.ivQuestionPic2 = ivQuestionPic2;
		this.ivQuestionPic3 = ivQuestionPic3;
		this.ivQuestionPic4 = ivQuestionPic4;
		this.ivQuestionVip = ivQuestionVip;
		this.rvContainer = rvContainer;
		this.toolBack = toolBack;
		this.toolTitle = toolTitle;
		this.topBar = topBar;
		this.tvAnswerContent = tvAnswerContent;
		this.tvAnswerCreatedAt = tvAnswerCreatedAt;
		this.tvAnswerUsername = tvAnswerUsername;
		this.tvDrainage = tvDrainage;
		this.tvQuestionContent = tvQuestionContent;
		this.tvQuestionCreatedAt = tvQuestionCreatedAt;
		this.tvQuestionUsername = tvQuestionUsername;
		this.tvViewCount = tvViewCount;
		this.view = view;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		// Returns the top of the bound tree, the same object bind was given, typed as
		// ConstraintLayout.
		return rootView;
	}
	
	@NonNull
	public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent, so the inflated root takes no layout parameters from a container.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ActivityQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates unattached, so the inflater returns the layout's own root rather than
		// parent. A non-null parent still supplies layout parameters for that root.
		View root = inflater.inflate(R.layout.activity_question_detail, parent, false);
		if (attachToParent) {
			// Attaching by hand after inflation keeps the returned root in hand, so the same view
			// is bound whether or not it was attached.
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static ActivityQuestionDetailBinding bind(@NonNull View rootView) {
		// Declared outside the block so that after a break it still holds the ID that failed. The
		// code after the block turns that ID into a name.
		int id;
		// Each failed lookup breaks out of this block, skipping the return and falling through to
		// the exception. Reaching the end means all thirty-three children were found.
		missingId: {
			// id is set before each lookup, never after, so a break leaves the failing ID in
			// place. For example, if cl_answer_container is present but cl_content is not, id
			// equals R.id.cl_content when control leaves the block.
			id = R.id.cl_answer_container;
			// findChildViewById searches the views beneath rootView and returns null when nothing
			// matches. Its generic result is cast to the declared local type, so a view of another
			// class under this ID fails here with ClassCastException.
			ConstraintLayout clAnswerContainer = ViewBindings.findChildViewById(rootView, id);
			if (clAnswerContainer == null) {
				break missingId;
			}
			
			id = R.id.cl_content;
			ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
			if (clContent == null) {
				break missingId;
			}
			
			id = R.id.cl_drainage;
			ConstraintLayout clDrainage = ViewBindings.findChildViewById(rootView, id);
			if (clDrainage == null) {
				break missingId;
			}
			
			id = R.id.cl_question_container;
			ConstraintLayout clQuestionContainer = ViewBindings.findChildViewById(rootView, id);
			if (clQuestionContainer == null) {
				break missingId;
			}
			
			id = R.id.fl_answer_avatar;
			FrameLayout flAnswerAvatar = ViewBindings.findChildViewById(rootView, id);
			if (flAnswerAvatar == null) {
				break missingId;
			}
			
			id = R.id.fl_question_avatar;
			FrameLayout flQuestionAvatar = ViewBindings.findChildViewById(rootView, id);
			if (flQuestionAvatar == null) {
				break missingId;
			}
			
			id = R.id.imageView17;
			ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
			if (imageView17 == null) {
				break missingId;
			}
			
			id = R.id.iv_answer_avatar;
			ShapeableImageView ivAnswerAvatar = ViewBindings.findChildViewById(rootView, id);
			if (ivAnswerAvatar == null) {
				break missingId;
			}
			
			// Picture slots are checked one at a time in numeric order. The first missing slot is
			// the one reported, even if later slots are also absent.
			id = R.id.iv_answer_pic_1;
			ShapeableImageView ivAnswerPic1 = ViewBindings.findChildViewById(rootView, id);
			if (ivAnswerPic1 == null) {
				break missingId;
			}
			
			id = R.id.iv_answer_pic_2;
			ShapeableImageView ivAnswerPic2 = ViewBindings.findChildViewById(rootView, id);
			if (ivAnswerPic2 == null) {
				break missingId;
			}
			
			id = R.id.iv_answer_pic_3;
			ShapeableImageView ivAnswerPic3 = ViewBindings.findChildViewById(rootView, id);
			if (ivAnswerPic3 == null) {
				break missingId;
			}
			
			id = R.id.iv_answer_pic_4;
			ShapeableImageView ivAnswerPic4 = ViewBindings.findChildViewById(rootView, id);
			if (ivAnswerPic4 == null) {
				break missingId;
			}
			
			id = R.id.iv_answer_vip;
			ImageView ivAnswerVip = ViewBindings.findChildViewById(rootView, id);
			if (ivAnswerVip == null) {
				break missingId;
			}
			
			id = R.id.iv_city;
			ImageView ivCity = ViewBindings.findChildViewById(rootView, id);
			if (ivCity == null) {
				break missingId;
			}
			
			id = R.id.iv_question_avatar;
			ShapeableImageView ivQuestionAvatar = ViewBindings.findChildViewById(rootView, id);
			if (ivQuestionAvatar == null) {
				break missingId;
			}
			
			id = R.id.iv_question_pic_1;
			ShapeableImageView ivQuestionPic1 = ViewBindings.findChildViewById(rootView, id);
			if (ivQuestionPic1 == null) {
				break missingId;
			}
			
			id = R.id.iv_question_pic_2;
			ShapeableImageView ivQuestionPic2 = ViewBindings.findChildViewById(rootView, id);
			if (ivQuestionPic2 == null) {
				break missingId;
			}
			
			id = R.id.iv_question_pic_3;
			ShapeableImageView ivQuestionPic3 = ViewBindings.findChildViewById(rootView, id);
			if (ivQuestionPic3 == null) {
				break missingId;
			}
			
			id = R.id.iv_question_pic_4;
			ShapeableImageView ivQuestionPic4 = ViewBindings.findChildViewById(rootView, id);
			if (ivQuestionPic4 == null) {
				break missingId;
			}
			
			id = R.id.iv_question_vip;
			ImageView ivQuestionVip = ViewBindings.findChildViewById(rootView, id);
			if (ivQuestionVip == null) {
				break missingId;
			}
			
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
			
			id = R.id.tv_answer_content;
			TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
			if (tvAnswerContent == null) {
				break missingId;
			}
			
			id = R.id.tv_answer_created_at;
			TextView tvAnswerCreatedAt = ViewBindings.findChildViewById(rootView, id);
			if (tvAnswerCreatedAt == null) {
				break missingId;
			}
			
			id = R.id.tv_answer_username;
			TextView tvAnswerUsername = ViewBindings.findChildViewById(rootView, id);
			if (tvAnswerUsername == null) {
				break missingId;
			}
			
			id = R.id.tv_drainage;
			TextView tvDrainage = ViewBindings.findChildViewById(rootView, id);
			if (tvDrainage == null) {
				break missingId;
			}
			
			id = R.id.tv_question_content;
			TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
			if (tvQuestionContent == null) {
				break missingId;
			}
			
			id = R.id.tv_question_created_at;
			TextView tvQuestionCreatedAt = ViewBindings.findChildViewById(rootView, id);
			if (tvQuestionCreatedAt == null) {
				break missingId;
			}
			
			id = R.id.tv_question_username;
			TextView tvQuestionUsername = ViewBindings.findChildViewById(rootView, id);
			if (tvQuestionUsername == null) {
				break missingId;
			}
			
			id = R.id.tv_view_count;
			TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
			if (tvViewCount == null) {
				break missingId;
			}
			
			id = R.id.view;
			View view = ViewBindings.findChildViewById(rootView, id);
			if (view == null) {
				break missingId;
			}
			
			// Reached only after every lookup succeeded. The cast of rootView happens here, so a
			// wrongly typed root is detected only once all children exist.
			return new ActivityQuestionDetailBinding((ConstraintLayout) rootView, clAnswerContainer,
					clContent, clDrainage, clQuestionContainer, flAnswerAvatar, flQuestionAvatar,
					imageView17, ivAnswerAvatar, ivAnswerPic1, ivAnswerPic2, ivAnswerPic3,
					ivAnswerPic4, ivAnswerVip, ivCity, ivQuestionAvatar, ivQuestionPic1,
					ivQuestionPic2, ivQuestionPic3, ivQuestionPic4, ivQuestionVip, rvContainer,
					toolBack, toolTitle, topBar, tvAnswerContent, tvAnswerCreatedAt,
					tvAnswerUsername, tvDrainage, tvQuestionContent, tvQuestionCreatedAt,
					tvQuestionUsername, tvViewCount, view);
		}
		// Converts the numeric ID into its resource name, in the form package:type/entry, so the
		// message names the missing view instead of printing a number.
		String missingId = rootView.getResources().getResourceName(id);
		// A missing child is reported as a NullPointerException. In the case traced above, the
		// message would end in id/cl_content.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
