/*
 * Binds the fragment_measure_skin_picture_detail layout, whose root is a ConstraintLayout, to
 * typed references. inflate builds the tree and passes its root to bind, which looks up forty
 * child views by ID in a fixed order and either hands them all to the private constructor or
 * throws, naming the first ID it could not find. The resulting object holds only these references
 * and shares nothing between instances, and getRoot returns the top of the tree. Once bind has
 * returned, any public field can be used without a null check.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.HorizontalSelectPictureLayout;
import org.c2h4.afei.beauty.widgets.LookPictureProgressView;
import org.c2h4.afei.beauty.widgets.LookPictureTableItemView;
import org.c2h4.afei.beauty.widgets.MeasureCircleImageView;
import org.c2h4.afei.beauty.widgets.VerticalSelectPictureLayout;

/**
 * clToolbar is a second ConstraintLayout in this class, found by its own ID and kept as a separate
 * field from the root returned by getRoot.
 */
public final class FragmentMeasureSkinPictureDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LookPictureTableItemView allFace;

  /**
   * baseLine, bigView and headMouthHolder are typed only as View, so a widget of any class with
   * these IDs satisfies bind, and only View methods can be used on them without a cast.
   */
  public final View baseLine;

  public final View bigView;

  /**
   * A Material ShapeableImageView, so its outline shape comes from a ShapeAppearanceModel rather
   * than from the plain ImageView API.
   */
  public final ShapeableImageView centerImage;

  public final MeasureCircleImageView cheekBottomView;

  public final ImageView cheekSwitchView;

  public final TextView cheekTextView;

  public final RelativeLayout cheekView;

  public final ConstraintLayout clToolbar;

  /**
   * One of six LookPictureTableItemView fields, along with allFace, face, head, mouth and nose;
   * they share a type and differ only by the ID each was found under.
   */
  public final LookPictureTableItemView eye;

  public final RelativeLayout eyeCircleView;

  public final TextView eyeTextView;

  public final LookPictureTableItemView face;

  public final LookPictureTableItemView head;

  public final View headMouthHolder;

  public final HorizontalSelectPictureLayout horizontalSelectLayout;

  public final MeasureCircleImageView ivCircleView;

  public final ImageView ivSwitchLogo;

  /**
   * A RelativeLayout here, while the measure layout binding types the same ll_circle_line ID as
   * MeasureCircleViewGroup; each field's type follows its own layout, so code shared by both
   * screens cannot assume one type.
   */
  public final RelativeLayout llCircleLine;

  public final LinearLayout llLookMore;

  public final LinearLayout llPictureRemark;

  public final LinearLayout llScore;

  public final LookPictureTableItemView mouth;

  public final LookPictureTableItemView nose;

  public final RecyclerView remarkRecycleView;

  public final RelativeLayout rlContent;

  public final RelativeLayout rlScore;

  public final LookPictureProgressView selectStatusView;

  public final LinearLayout table;

  public final TextView tvBack;

  public final TextView tvDeletePicture;

  public final TextView tvDeleteWithReport;

  /**
   * tvLarge and tvTrash are ImageViews, so only image setters apply to them.
   */
  public final ImageView tvLarge;

  public final TextView tvReport;

  public final TextView tvScore;

  public final TextView tvScoreTitle;

  public final TextView tvStar;

  public final TextView tvTitle;

  public final ImageView tvTrash;

  public final VerticalSelectPictureLayout verticalSelectLayout;

  /**
   * Takes the root followed by the forty children in the order bind passes them; many share a
   * type, so a reordered argument would still compile and silently bind the wrong view to a field.
   */
  private FragmentMeasureSkinPictureDetailBinding(ConstraintLayout rootView,
      LookPictureTableItemView allFace, View baseLine, View bigView,
      ShapeableImageView centerImage, MeasureCircleImageView cheekBottomView,
      ImageView cheekSwitchView, TextView cheekTextView,
      RelativeLayout cheekView, ConstraintLayout clToolbar,
      LookPictureTableItemView eye, RelativeLayout eyeCircleView,
      TextView eyeTextView, LookPictureTableItemView face,
      LookPictureTableItemView head, View headMouthHolder,
      HorizontalSelectPictureLayout horizontalSelectLayout,
      MeasureCircleImageView ivCircleView, ImageView ivSwitchLogo,
      RelativeLayout llCircleLine, LinearLayout llLookMore,
      LinearLayout llPictureRemark, LinearLayout llScore,
      LookPictureTableItemView mouth, LookPictureTableItemView nose,
      RecyclerView remarkRecycleView, RelativeLayout rlContent,
      RelativeLayout rlScore, LookPictureProgressView selectStatusView,
      LinearLayout table, TextView tvBack, TextView tvDeletePicture,
      TextView tvDeleteWithReport, ImageView tvLarge, TextView tvReport,
      TextView tvScore, TextView tvScoreTitle, TextView tvStar,
      TextView tvTitle, ImageView tvTrash,
      VerticalSelectPictureLayout verticalSelectLayout) {
    this.rootView = rootView;
    this.allFace = allFace;
    this.baseLine = baseLine;
    this.bigView = bigView;
    this.centerImage = centerImage;
    this.cheekBottomView = cheekBottomView;
    this.cheekSwitchView = cheekSwitchView;
    this.cheekTextView = cheekTextView;
    this.cheekView = cheekView;
    this.clToolbar = clToolbar;
    this.eye = eye;
    this.eyeCircleView = eyeCircleView;
    this.eyeTextView = eyeTextView;
    this.face = face;
    this.head = head;
    this.headMouthHolder = headMouthHolder;
    this.horizontalSelectLayout = horizontalSelectLayout;
    this.ivCircleView = ivCircleView;
    this.ivSwitchLogo = ivSwitchLogo;
    this.llCircleLine = llCircleLine;
    this.llLookMore = llLookMore;
    this.llPictureRemark = llPictureRemark;
    this.llScore = llScore;
    this.mouth = mouth;
    this.nose = nose;
    this.remarkRecycleView = remarkRecycleView;
    this.rlContent = rlContent;
    this.rlScore = rlScore;
    this.selectStatusView = selectStatusView;
    this.table = table;
    this.tvBack = tvBack;
    this.tvDeletePicture = tvDeletePicture;
    this.tvDeleteWithReport = tvDeleteWithReport;
    this.tvLarge = tvLarge;
    this.tvReport = tvReport;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.tvTrash = tvTrash;
    this.verticalSelectLayout = verticalSelectLayout;
  }

  /**
   * Returns the ConstraintLayout root, the view a host attaches or displays; the narrower return
   * type is a covariant override of ViewBinding.getRoot.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is neither attached nor given layout params
   * from a parent.
   */
  public static FragmentMeasureSkinPictureDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMeasureSkinPictureDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only to build layout params and returns the
    // layout's root; with true it would return parent, and bind would then cast parent to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_measure_skin_picture_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run at this point, so a failed bind throws with the new tree left inside
    // parent.
    return bind(root);
  }

  /**
   * Does no inflation; it resolves IDs under the given view, so it can bind any tree whose top
   * element is a ConstraintLayout containing all forty children.
   */
  public static FragmentMeasureSkinPictureDetailBinding bind(View rootView) {
    // Looks up every required child view in order; the first one missing is reported by name.
    int id;
    // Every failed check breaks out of this block past the return, so the code after it is reached
    // only when some lookup came back null.
    missingId: {
      // Assigning id before the lookup is what lets the error path name the missing view;
      // otherwise the message would show the previously checked ID.
      id = R.ViewIds.all_face;
      // findChildViewById returns null when nothing under rootView has this ID; the type comes
      // from the variable, so an existing view of an incompatible class fails with
      // ClassCastException instead of taking the break.
      LookPictureTableItemView allFace = ViewBindings.findChildViewById(rootView, R.ViewIds.all_face);
      if (allFace == null) {
        break missingId;
      }

      id = R.ViewIds.base_line;
      View baseLine = ViewBindings.findChildViewById(rootView, R.ViewIds.base_line);
      if (baseLine == null) {
        break missingId;
      }

      id = R.ViewIds.big_view;
      View bigView = ViewBindings.findChildViewById(rootView, R.ViewIds.big_view);
      if (bigView == null) {
        break missingId;
      }

      id = R.ViewIds.center_image;
      ShapeableImageView centerImage = ViewBindings.findChildViewById(rootView, R.ViewIds.center_image);
      if (centerImage == null) {
        break missingId;
      }

      id = R.ViewIds.cheek_bottom_view;
      MeasureCircleImageView cheekBottomView = ViewBindings.findChildViewById(rootView, R.ViewIds.cheek_bottom_view);
      if (cheekBottomView == null) {
        break missingId;
      }

      id = R.ViewIds.cheek_switch_view;
      ImageView cheekSwitchView = ViewBindings.findChildViewById(rootView, R.ViewIds.cheek_switch_view);
      if (cheekSwitchView == null) {
        break missingId;
      }

      id = R.ViewIds.cheek_text_view;
      TextView cheekTextView = ViewBindings.findChildViewById(rootView, R.ViewIds.cheek_text_view);
      if (cheekTextView == null) {
        break missingId;
      }

      id = R.ViewIds.cheek_view;
      RelativeLayout cheekView = ViewBindings.findChildViewById(rootView, R.ViewIds.cheek_view);
      if (cheekView == null) {
        break missingId;
      }

      id = R.ViewIds.cl_toolbar;
      ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.cl_toolbar);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.ViewIds.eye;
      LookPictureTableItemView eye = ViewBindings.findChildViewById(rootView, R.ViewIds.eye);
      if (eye == null) {
        break missingId;
      }

      id = R.ViewIds.eye_circle_view;
      RelativeLayout eyeCircleView = ViewBindings.findChildViewById(rootView, R.ViewIds.eye_circle_view);
      if (eyeCircleView == null) {
        break missingId;
      }

      id = R.ViewIds.eye_text_view;
      TextView eyeTextView = ViewBindings.findChildViewById(rootView, R.ViewIds.eye_text_view);
      if (eyeTextView == null) {
        break missingId;
      }

      id = R.ViewIds.face;
      LookPictureTableItemView face = ViewBindings.findChildViewById(rootView, R.ViewIds.face);
      if (face == null) {
        break missingId;
      }

      id = R.ViewIds.head;
      LookPictureTableItemView head = ViewBindings.findChildViewById(rootView, R.ViewIds.head);
      if (head == null) {
        break missingId;
      }

      id = R.ViewIds.head_mouth_holder;
      View headMouthHolder = ViewBindings.findChildViewById(rootView, R.ViewIds.head_mouth_holder);
      if (headMouthHolder == null) {
        break missingId;
      }

      id = R.ViewIds.horizontal_select_layout;
      HorizontalSelectPictureLayout horizontalSelectLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.horizontal_select_layout);
      if (horizontalSelectLayout == null) {
        break missingId;
      }

      id = R.ViewIds.iv_circle_view;
      MeasureCircleImageView ivCircleView = ViewBindings.findChildViewById(rootView, R.ViewIds.iv_circle_view);
      if (ivCircleView == null) {
        break missingId;
      }

      id = R.ViewIds.iv_switch_logo;
      ImageView ivSwitchLogo = ViewBindings.findChildViewById(rootView, R.ViewIds.iv_switch_logo);
      if (ivSwitchLogo == null) {
        break missingId;
      }

      // Example: with ll_circle_line absent, the first eighteen lookups succeed, id is set here,
      // the null result triggers the break, and the twenty-one views after it are never looked up.
      id = R.ViewIds.ll_circle_line;
      RelativeLayout llCircleLine = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_circle_line);
      if (llCircleLine == null) {
        break missingId;
      }

      id = R.ViewIds.ll_look_more;
      LinearLayout llLookMore = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_look_more);
      if (llLookMore == null) {
        break missingId;
      }

      id = R.ViewIds.ll_picture_remark;
      LinearLayout llPictureRemark = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_picture_remark);
      if (llPictureRemark == null) {
        break missingId;
      }

      id = R.ViewIds.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_score);
      if (llScore == null) {
        break missingId;
      }

      id = R.ViewIds.mouth;
      LookPictureTableItemView mouth = ViewBindings.findChildViewById(rootView, R.ViewIds.mouth);
      if (mouth == null) {
        break missingId;
      }

      id = R.ViewIds.nose;
      LookPictureTableItemView nose = ViewBindings.findChildViewById(rootView, R.ViewIds.nose);
      if (nose == null) {
        break missingId;
      }

      id = R.ViewIds.remark_recycle_view;
      RecyclerView remarkRecycleView = ViewBindings.findChildViewById(rootView, R.ViewIds.remark_recycle_view);
      if (remarkRecycleView == null) {
        break missingId;
      }

      id = R.ViewIds.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, R.ViewIds.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.ViewIds.rl_score;
      RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, R.ViewIds.rl_score);
      if (rlScore == null) {
        break missingId;
      }

      id = R.ViewIds.select_status_view;
      LookPictureProgressView selectStatusView = ViewBindings.findChildViewById(rootView, R.ViewIds.select_status_view);
      if (selectStatusView == null) {
        break missingId;
      }

      id = R.ViewIds.table;
      LinearLayout table = ViewBindings.findChildViewById(rootView, R.ViewIds.table);
      if (table == null) {
        break missingId;
      }

      id = R.ViewIds.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_back);
      if (tvBack == null) {
        break missingId;
      }

      id = R.ViewIds.tv_delete_picture;
      TextView tvDeletePicture = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_delete_picture);
      if (tvDeletePicture == null) {
        break missingId;
      }

      id = R.ViewIds.tv_delete_with_report;
      TextView tvDeleteWithReport = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_delete_with_report);
      if (tvDeleteWithReport == null) {
        break missingId;
      }

      id = R.ViewIds.tv_large;
      ImageView tvLarge = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_large);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.ViewIds.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_report);
      if (tvReport == null) {
        break missingId;
      }

      id = R.ViewIds.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_score);
      if (tvScore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_score_title;
      TextView tvScoreTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_score_title);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_star);
      if (tvStar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_trash;
      ImageView tvTrash = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_trash);
      if (tvTrash == null) {
        break missingId;
      }

      // Last lookup; once it passes, all forty locals are non-null when the constructor call below
      // runs.
      id = R.ViewIds.vertical_select_layout;
      VerticalSelectPictureLayout verticalSelectLayout = ViewBindings.findChildViewById(rootView, R.ViewIds.vertical_select_layout);
      if (verticalSelectLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked only here, after every child was found, so a
      // layout whose top element has another type fails with ClassCastException rather than the
      // missing-view message.
      return new FragmentMeasureSkinPictureDetailBinding((ConstraintLayout) rootView, allFace,
          baseLine, bigView, centerImage, cheekBottomView, cheekSwitchView, cheekTextView,
          cheekView, clToolbar, eye, eyeCircleView, eyeTextView, face, head, headMouthHolder,
          horizontalSelectLayout, ivCircleView, ivSwitchLogo, llCircleLine, llLookMore,
          llPictureRemark, llScore, mouth, nose, remarkRecycleView, rlContent, rlScore,
          selectStatusView, table, tvBack, tvDeletePicture, tvDeleteWithReport, tvLarge, tvReport,
          tvScore, tvScoreTitle, tvStar, tvTitle, tvTrash, verticalSelectLayout);
    }
    // Resources.getResourceName converts the saved ID into its full package:type/entry name and
    // throws Resources.NotFoundException for an ID these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException with the resource name appended, and that is
    // the type callers must catch to handle an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
