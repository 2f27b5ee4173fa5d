/*
 * Wraps the layout_tag_activity layout, a RelativeLayout root holding a scroll view, custom tag
 * and skin widgets from the widgets package, text views, an image view, two holder views and an
 * embedded layout. inflate builds the tree and hands it to bind. bind searches nineteen child ids
 * in a fixed order, wraps the embedded layout in its own DialogSkinReportNewsBinding, and passes
 * everything to the private constructor. A missing id ends the search at once with a
 * NullPointerException that names it, so later ids are never checked.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.SkinTagQuestionnaireView;
import org.c2h4.afei.beauty.widgets.TagManagerRecordView;
import org.c2h4.afei.beauty.widgets.TagManagerTagView;
import org.c2h4.afei.beauty.widgets.TagSkinBiteStatusView;
import org.c2h4.afei.beauty.widgets.TagSkinRemarkView;
import org.c2h4.afei.beauty.widgets.TagSkinSleepStatusView;
import org.c2h4.afei.beauty.widgets.TagSkinStatusView;

public final class LayoutTagActivityBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Plain View, like headHolderView: bind applies no cast, so any view class under
   * bottom_holder_view is accepted.
   */
  public final View bottomHolderView;

  /**
   * Holds a nested binding rather than a view: the child under guid_view_layout wrapped by
   * DialogSkinReportNewsBinding, whose own fields reach into that subtree.
   */
  public final DialogSkinReportNewsBinding guidViewLayout;

  public final View headHolderView;

  public final LinearLayout llParent;

  public final LinearLayout llTitle;

  public final TagManagerRecordView managerRecord;

  public final TagManagerTagView managerTagView;

  public final SkinTagQuestionnaireView questionView;

  /**
   * The same object as rootView and getRoot(); it is cast separately for this field and for the
   * constructor.
   */
  public final RelativeLayout layout;

  public final RelativeLayout rlPeriod;

  public final ScrollView scrollView;

  public final TagSkinBiteStatusView skinBiteView;

  public final TagSkinRemarkView skinRemarkView;

  public final TagSkinSleepStatusView skinSleepView;

  public final TagSkinStatusView skinStatusView;

  public final TextView tvAddNote;

  public final TextView tvMangerRecord;

  /**
   * Typed ImageView: bind casts the view found under tv_over to ImageView, so any other class
   * there throws ClassCastException rather than the missing-view error.
   */
  public final ImageView tvOver;

  public final TextView tvPeriodSwitchNo;

  public final TextView tvPeriodSwitchYes;

  private LayoutTagActivityBinding(RelativeLayout rootView, View bottomHolderView,
      DialogSkinReportNewsBinding guidViewLayout, View headHolderView,
      LinearLayout llParent, LinearLayout llTitle,
      TagManagerRecordView managerRecord, TagManagerTagView managerTagView,
      SkinTagQuestionnaireView questionView, RelativeLayout layout,
      RelativeLayout rlPeriod, ScrollView scrollView,
      TagSkinBiteStatusView skinBiteView, TagSkinRemarkView skinRemarkView,
      TagSkinSleepStatusView skinSleepView, TagSkinStatusView skinStatusView,
      TextView tvAddNote, TextView tvMangerRecord, ImageView tvOver,
      TextView tvPeriodSwitchNo, TextView tvPeriodSwitchYes) {
    this.rootView = rootView;
    this.bottomHolderView = bottomHolderView;
    this.guidViewLayout = guidViewLayout;
    this.headHolderView = headHolderView;
    this.llParent = llParent;
    this.llTitle = llTitle;
    this.managerRecord = managerRecord;
    this.managerTagView = managerTagView;
    this.questionView = questionView;
    this.layout = layout;
    this.rlPeriod = rlPeriod;
    this.scrollView = scrollView;
    this.skinBiteView = skinBiteView;
    this.skinRemarkView = skinRemarkView;
    this.skinSleepView = skinSleepView;
    this.skinStatusView = skinStatusView;
    this.tvAddNote = tvAddNote;
    this.tvMangerRecord = tvMangerRecord;
    this.tvOver = tvOver;
    this.tvPeriodSwitchNo = tvPeriodSwitchNo;
    this.tvPeriodSwitchYes = tvPeriodSwitchYes;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutTagActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTagActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the addView below does any attaching while a non-null
    // parent still supplies layout params. attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_tag_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTagActivityBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still set to the id searched last.
    missingId: {
      id = R.id.bottom_holder_view;
      View bottomHolderView = ViewBindings.findChildViewById(rootView, id);
      if (bottomHolderView == null) {
        break missingId;
      }

      id = R.id.guid_view_layout;
      View guidViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (guidViewLayout == null) {
        break missingId;
      }
      // The nested bind runs before head_holder_view and the later ids are checked. A child
      // missing inside the embedded layout is therefore raised by
      // DialogSkinReportNewsBinding.bind, ahead of anything missing later in this layout.
      DialogSkinReportNewsBinding binding_guidViewLayout = DialogSkinReportNewsBinding.bind(guidViewLayout);

      id = R.id.head_holder_view;
      View headHolderView = ViewBindings.findChildViewById(rootView, id);
      if (headHolderView == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.manager_record;
      // Each custom-widget lookup is cast to its widget class, so the layout must declare that
      // class under the id. Otherwise ClassCastException is thrown instead of the missing-view
      // error.
      TagManagerRecordView managerRecord =
          (TagManagerRecordView) ViewBindings.findChildViewById(rootView, id);
      if (managerRecord == null) {
        break missingId;
      }

      id = R.id.manager_tag_view;
      TagManagerTagView managerTagView =
          (TagManagerTagView) ViewBindings.findChildViewById(rootView, id);
      if (managerTagView == null) {
        break missingId;
      }

      id = R.id.question_view;
      SkinTagQuestionnaireView questionView =
          (SkinTagQuestionnaireView) ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      // The root is cast only after eight lookups. A missing view among those is reported before a
      // root that is not a RelativeLayout raises ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.rl_period;
      RelativeLayout rlPeriod = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPeriod == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skin_bite_view;
      TagSkinBiteStatusView skinBiteView =
          (TagSkinBiteStatusView) ViewBindings.findChildViewById(rootView, id);
      if (skinBiteView == null) {
        break missingId;
      }

      id = R.id.skin_remark_view;
      TagSkinRemarkView skinRemarkView =
          (TagSkinRemarkView) ViewBindings.findChildViewById(rootView, id);
      if (skinRemarkView == null) {
        break missingId;
      }

      id = R.id.skin_sleep_view;
      TagSkinSleepStatusView skinSleepView =
          (TagSkinSleepStatusView) ViewBindings.findChildViewById(rootView, id);
      if (skinSleepView == null) {
        break missingId;
      }

      id = R.id.skin_status_view;
      TagSkinStatusView skinStatusView =
          (TagSkinStatusView) ViewBindings.findChildViewById(rootView, id);
      if (skinStatusView == null) {
        break missingId;
      }

      id = R.id.tv_add_note;
      TextView tvAddNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddNote == null) {
        break missingId;
      }

      id = R.id.tv_manger_record;
      TextView tvMangerRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMangerRecord == null) {
        break missingId;
      }

      id = R.id.tv_over;
      ImageView tvOver = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_period_switch_no;
      TextView tvPeriodSwitchNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodSwitchNo == null) {
        break missingId;
      }

      id = R.id.tv_period_switch_yes;
      TextView tvPeriodSwitchYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodSwitchYes == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rootView and layout end up as the same
      // object.
      return new LayoutTagActivityBinding((RelativeLayout) rootView, bottomHolderView,
          binding_guidViewLayout, headHolderView, llParent, llTitle, managerRecord,
          managerTagView, questionView, layout, rlPeriod, scrollView, skinBiteView, skinRemarkView,
          skinSleepView, skinStatusView, tvAddNote, tvMangerRecord, tvOver, tvPeriodSwitchNo,
          tvPeriodSwitchYes);
    }
    // For example, if every view through skin_bite_view is found but skin_remark_view is not, id
    // is R.id.skin_remark_view and getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
