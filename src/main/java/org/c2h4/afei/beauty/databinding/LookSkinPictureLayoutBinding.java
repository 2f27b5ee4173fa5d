/*
 * Inflates one layout and keeps direct, typed references to its child views so callers need no
 * lookups of their own. Each inflate overload ends in bind. bind finds every listed child id under
 * the root in a fixed order, casts each to its field type, and builds the binding through the
 * private constructor only once all of them are found. If a lookup comes back null, bind stops and
 * throws with the resource name of that id. The root, a RelativeLayout, is kept in a private field
 * and returned by getRoot, and no field changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.widgets.HorizontalSelectPictureLayout;
import org.c2h4.afei.beauty.widgets.LookPictureProgressView;
import org.c2h4.afei.beauty.widgets.LookPictureTableItemView;
import org.c2h4.afei.beauty.widgets.MeasureCircleImageView;
import org.c2h4.afei.beauty.widgets.VerticalSelectPictureLayout;

public final class LookSkinPictureLayoutBinding implements ViewBinding {
  /**
   * Like every view field below, assigned once in the constructor from the matching lookup in
   * bind. A changed id or view type in the layout shows up in bind as an exception, not as a null
   * here.
   */
  @NonNull
  public final LookPictureTableItemView allFace;

  @NonNull
  public final ImageView animalFour;

  @NonNull
  public final ImageView animalOne;

  @NonNull
  public final ImageView animalThree;

  @NonNull
  public final ImageView animalTwo;

  @NonNull
  public final View baseLine;

  /**
   * Typed as plain View, so bind stores its lookup without a cast, and any view class in the
   * layout fits this field.
   */
  @NonNull
  public final View bigView;

  /**
   * bind casts the found view to RecyclerView. A view with this id but a different class throws
   * ClassCastException in bind instead of the missing-view error.
   */
  @NonNull
  public final RecyclerView bottomRecycleView;

  @NonNull
  public final ImageView centerImage;

  /**
   * Custom widget type from the app's widgets package. bind's cast requires the layout to declare
   * exactly this class or a subclass at this id.
   */
  @NonNull
  public final MeasureCircleImageView cheekBottomView;

  @NonNull
  public final ImageView cheekSwitchView;

  @NonNull
  public final TextView cheekTextView;

  @NonNull
  public final RelativeLayout cheekView;

  @NonNull
  public final TextView downLoadCancel;

  @NonNull
  public final TextView downLoadGoOn;

  @NonNull
  public final TextView downLoadHint;

  @NonNull
  public final LookPictureTableItemView eye;

  @NonNull
  public final RelativeLayout eyeCircleView;

  @NonNull
  public final TextView eyeTextView;

  @NonNull
  public final LookPictureTableItemView face;

  @NonNull
  public final LookPictureTableItemView head;

  @NonNull
  public final View headMouthHolder;

  /**
   * Held with its own widget type, so callers use its methods without casting again.
   */
  @NonNull
  public final HorizontalSelectPictureLayout horizontalSelectLayout;

  @NonNull
  public final ImageView imageGuid;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackToo;

  @NonNull
  public final MeasureCircleImageView ivCircleView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSwitchLogo;

  @NonNull
  public final LinearLayout llAnimal;

  @NonNull
  public final LinearLayout llCancelDownload;

  @NonNull
  public final RelativeLayout llCircleLine;

  @NonNull
  public final LinearLayout llLookMore;

  @NonNull
  public final LinearLayout llPictureRemark;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LookPictureTableItemView mouth;

  @NonNull
  public final LinearLayout noOrder;

  @NonNull
  public final LookPictureTableItemView nose;

  @NonNull
  public final LinearLayout order;

  @NonNull
  public final RecyclerView remarkRecycleView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlDownLoading;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LookPictureProgressView selectStatusView;

  @NonNull
  public final LinearLayout table;

  @NonNull
  public final TextView tvDeletePicture;

  @NonNull
  public final TextView tvDeleteWithReport;

  @NonNull
  public final View tvHolder;

  @NonNull
  public final ImageView tvLarge;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last field in the sequence. bind looks it up last, so it is reported missing only when every
   * earlier id was found.
   */
  @NonNull
  public final VerticalSelectPictureLayout verticalSelectLayout;

  /**
   * Parameters follow the same order as the fields and as bind's lookups, and bind passes them by
   * position. Several neighbours share a type, such as the four ImageView animal views, so
   * swapping two of them at the call in bind would still compile but bind the wrong views.
   */
  private LookSkinPictureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LookPictureTableItemView allFace, @NonNull ImageView animalFour,
      @NonNull ImageView animalOne, @NonNull ImageView animalThree, @NonNull ImageView animalTwo,
      @NonNull View baseLine, @NonNull View bigView, @NonNull RecyclerView bottomRecycleView,
      @NonNull ImageView centerImage, @NonNull MeasureCircleImageView cheekBottomView,
      @NonNull ImageView cheekSwitchView, @NonNull TextView cheekTextView,
      @NonNull RelativeLayout cheekView, @NonNull TextView downLoadCancel,
      @NonNull TextView downLoadGoOn, @NonNull TextView downLoadHint,
      @NonNull LookPictureTableItemView eye, @NonNull RelativeLayout eyeCircleView,
      @NonNull TextView eyeTextView, @NonNull LookPictureTableItemView face,
      @NonNull LookPictureTableItemView head, @NonNull View headMouthHolder,
      @NonNull HorizontalSelectPictureLayout horizontalSelectLayout, @NonNull ImageView imageGuid,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackToo,
      @NonNull MeasureCircleImageView ivCircleView, @NonNull ImageView ivMore,
      @NonNull ImageView ivSwitchLogo, @NonNull LinearLayout llAnimal,
      @NonNull LinearLayout llCancelDownload, @NonNull RelativeLayout llCircleLine,
      @NonNull LinearLayout llLookMore, @NonNull LinearLayout llPictureRemark,
      @NonNull LinearLayout llScore, @NonNull LookPictureTableItemView mouth,
      @NonNull LinearLayout noOrder, @NonNull LookPictureTableItemView nose,
      @NonNull LinearLayout order, @NonNull RecyclerView remarkRecycleView,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDownLoading,
      @NonNull RelativeLayout rlTitle, @NonNull LookPictureProgressView selectStatusView,
      @NonNull LinearLayout table, @NonNull TextView tvDeletePicture,
      @NonNull TextView tvDeleteWithReport, @NonNull View tvHolder, @NonNull ImageView tvLarge,
      @NonNull TextView tvScore, @NonNull TextView tvScoreTitle, @NonNull TextView tvTitle,
      @NonNull VerticalSelectPictureLayout verticalSelectLayout) {
    // The root is stored alongside the children so getRoot can return it. The final field is
    // declared further down, which Java allows for a constructor assignment.
    this.rootView = rootView;
    this.allFace = allFace;
    this.animalFour = animalFour;
    this.animalOne = animalOne;
    this.animalThree = animalThree;
    this.animalTwo = animalTwo;
    this.baseLine = baseLine;
    this.bigView = bigView;
    this.bottomRecycleView = bottomRecycleView;
    this.centerImage = centerImage;
    this.cheekBottomView = cheekBottomView;
    this.cheekSwitchView = cheekSwitchView;
    this.cheekTextView = cheekTextView;
    this.cheekView = cheekView;
    this.downLoadCancel = downLoadCancel;
    this.downLoadGoOn = downLoadGoOn;
    this.downLoadHint = downLoadHint;
    this.eye = eye;
    this.eyeCircleView = eyeCircleView;
    this.eyeTextView = eyeTextView;
    this.face = face;
    this.head = head;
    this.headMouthHolder = headMouthHolder;
    this.horizontalSelectLayout = horizontalSelectLayout;
    this.imageGuid = imageGuid;
    this.ivBack = ivBack;
    this.ivBackToo = ivBackToo;
    this.ivCircleView = ivCircleView;
    this.ivMore = ivMore;
    this.ivSwitchLogo = ivSwitchLogo;
    this.llAnimal = llAnimal;
    this.llCancelDownload = llCancelDownload;
    this.llCircleLine = llCircleLine;
    this.llLookMore = llLookMore;
    this.llPictureRemark = llPictureRemark;
    this.llScore = llScore;
    this.mouth = mouth;
    this.noOrder = noOrder;
    this.nose = nose;
    this.order = order;
    this.remarkRecycleView = remarkRecycleView;
    this.rlContent = rlContent;
    this.rlDownLoading = rlDownLoading;
    this.rlTitle = rlTitle;
    this.selectStatusView = selectStatusView;
    this.table = table;
    this.tvDeletePicture = tvDeletePicture;
    this.tvDeleteWithReport = tvDeleteWithReport;
    this.tvHolder = tvHolder;
    this.tvLarge = tvLarge;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvTitle = tvTitle;
    this.verticalSelectLayout = verticalSelectLayout;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root's layout
   * class without a cast. The value comes from bind's cast of the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Set once in the constructor and returned unchanged by getRoot.
   */
  private final RelativeLayout rootView;

  /**
   * Same as calling the three-argument form with no parent and attachToParent false. With no
   * parent, LayoutInflater cannot build layout params for the root from its XML attributes, and
   * the root is not added anywhere.
   */
  @NonNull
  public static LookSkinPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookSkinPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so inflate returns the layout's own root rather than the parent. The
    // parent, when given, is used only to build the root's layout params. Attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.look_skin_picture_layout, parent, false);
    // A true flag needs a non-null parent, because parent.addView is called on it directly. A null
    // parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. If a required child is missing, the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, not a child of it. The cast to RelativeLayout
   * happens only at construction, after every child lookup has succeeded. So a root of another
   * class gets through all lookups and then fails with ClassCastException.
   */
  @NonNull
  public static LookSkinPictureLayoutBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress. When a lookup fails, the code after the
    // labeled block reads it to name the missing view.
    int id;
    // The labeled block keeps all successful lookups on one straight path ending in return. Each
    // "break missingId" jumps past that return to the error code. Control leaves the block only by
    // return or by break.
    missingId: {
      id = R.id.all_face;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches. The cast throws ClassCastException, not the missing-id error, if the found view
      // has another class.
      LookPictureTableItemView allFace = (LookPictureTableItemView) ViewBindings.findChildViewById(rootView, id);
      if (allFace == null) {
        break missingId;
      }

      id = R.id.animal_four;
      ImageView animalFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animalFour == null) {
        break missingId;
      }

      id = R.id.animal_one;
      ImageView animalOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animalOne == null) {
        break missingId;
      }

      id = R.id.animal_three;
      ImageView animalThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animalThree == null) {
        break missingId;
      }

      id = R.id.animal_two;
      ImageView animalTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (animalTwo == null) {
        break missingId;
      }

      id = R.id.base_line;
      // No cast, because the field type is View. Only a missing id can fail this step.
      View baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.big_view;
      View bigView = ViewBindings.findChildViewById(rootView, id);
      if (bigView == null) {
        break missingId;
      }

      id = R.id.bottom_recycle_view;
      RecyclerView bottomRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycleView == null) {
        break missingId;
      }

      id = R.id.center_image;
      ImageView centerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.cheek_bottom_view;
      // A view at this id that is not this custom class fails the cast before the null check runs.
      MeasureCircleImageView cheekBottomView = (MeasureCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (cheekBottomView == null) {
        break missingId;
      }

      id = R.id.cheek_switch_view;
      ImageView cheekSwitchView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cheekSwitchView == null) {
        break missingId;
      }

      id = R.id.cheek_text_view;
      TextView cheekTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cheekTextView == null) {
        break missingId;
      }

      id = R.id.cheek_view;
      RelativeLayout cheekView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cheekView == null) {
        break missingId;
      }

      id = R.id.down_load_cancel;
      TextView downLoadCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downLoadCancel == null) {
        break missingId;
      }

      id = R.id.down_load_go_on;
      TextView downLoadGoOn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downLoadGoOn == null) {
        break missingId;
      }

      id = R.id.down_load_hint;
      TextView downLoadHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downLoadHint == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id, and the first failure ends bind. So if both eye
      // and nose were absent, the message names eye, because R.id.eye is checked before R.id.nose.
      id = R.id.eye;
      LookPictureTableItemView eye = (LookPictureTableItemView) ViewBindings.findChildViewById(rootView, id);
      if (eye == null) {
        break missingId;
      }

      id = R.id.eye_circle_view;
      RelativeLayout eyeCircleView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (eyeCircleView == null) {
        break missingId;
      }

      id = R.id.eye_text_view;
      TextView eyeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eyeTextView == null) {
        break missingId;
      }

      id = R.id.face;
      LookPictureTableItemView face = (LookPictureTableItemView) ViewBindings.findChildViewById(rootView, id);
      if (face == null) {
        break missingId;
      }

      id = R.id.head;
      LookPictureTableItemView head = (LookPictureTableItemView) ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_mouth_holder;
      View headMouthHolder = ViewBindings.findChildViewById(rootView, id);
      if (headMouthHolder == null) {
        break missingId;
      }

      id = R.id.horizontal_select_layout;
      // Cast to the app's own layout class. The XML must declare this exact class, or a subclass,
      // at this id.
      HorizontalSelectPictureLayout horizontalSelectLayout = (HorizontalSelectPictureLayout) ViewBindings.findChildViewById(rootView, id);
      if (horizontalSelectLayout == null) {
        break missingId;
      }

      id = R.id.image_guid;
      ImageView imageGuid = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGuid == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_too;
      ImageView ivBackToo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackToo == null) {
        break missingId;
      }

      id = R.id.iv_circle_view;
      MeasureCircleImageView ivCircleView = (MeasureCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircleView == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_switch_logo;
      ImageView ivSwitchLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchLogo == null) {
        break missingId;
      }

      id = R.id.ll_animal;
      LinearLayout llAnimal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAnimal == null) {
        break missingId;
      }

      id = R.id.ll_cancel_download;
      LinearLayout llCancelDownload = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCancelDownload == null) {
        break missingId;
      }

      id = R.id.ll_circle_line;
      RelativeLayout llCircleLine = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCircleLine == null) {
        break missingId;
      }

      id = R.id.ll_look_more;
      LinearLayout llLookMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLookMore == null) {
        break missingId;
      }

      id = R.id.ll_picture_remark;
      LinearLayout llPictureRemark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPictureRemark == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.mouth;
      LookPictureTableItemView mouth = (LookPictureTableItemView) ViewBindings.findChildViewById(rootView, id);
      if (mouth == null) {
        break missingId;
      }

      id = R.id.no_order;
      LinearLayout noOrder = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noOrder == null) {
        break missingId;
      }

      id = R.id.nose;
      LookPictureTableItemView nose = (LookPictureTableItemView) ViewBindings.findChildViewById(rootView, id);
      if (nose == null) {
        break missingId;
      }

      id = R.id.order;
      LinearLayout order = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.remark_recycle_view;
      RecyclerView remarkRecycleView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (remarkRecycleView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // The resource id keeps its mixed case, rl_downLoading. The field name comes from removing
      // the underscore and capitalising the next letter, giving rlDownLoading.
      id = R.id.rl_downLoading;
      RelativeLayout rlDownLoading = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDownLoading == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.select_status_view;
      // Another custom-widget cast. A plain View with this id would throw ClassCastException here,
      // not NullPointerException.
      LookPictureProgressView selectStatusView = (LookPictureProgressView) ViewBindings.findChildViewById(rootView, id);
      if (selectStatusView == null) {
        break missingId;
      }

      id = R.id.table;
      LinearLayout table = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_delete_picture;
      TextView tvDeletePicture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePicture == null) {
        break missingId;
      }

      id = R.id.tv_delete_with_report;
      TextView tvDeleteWithReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteWithReport == null) {
        break missingId;
      }

      id = R.id.tv_holder;
      // Stored as a plain View, so any view class with this id satisfies it. Only its absence
      // makes bind fail.
      View tvHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvHolder == null) {
        break missingId;
      }

      id = R.id.tv_large;
      ImageView tvLarge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvLarge == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_score_title;
      TextView tvScoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vertical_select_layout;
      // Final lookup. Getting past this check means every required child was found and had the
      // expected type.
      VerticalSelectPictureLayout verticalSelectLayout = (VerticalSelectPictureLayout) ViewBindings.findChildViewById(rootView, id);
      if (verticalSelectLayout == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. The root cast here is the only
      // point where rootView's own class is checked.
      return new LookSkinPictureLayoutBinding((RelativeLayout) rootView, allFace, animalFour,
          animalOne, animalThree, animalTwo, baseLine, bigView, bottomRecycleView, centerImage,
          cheekBottomView, cheekSwitchView, cheekTextView, cheekView, downLoadCancel, downLoadGoOn,
          downLoadHint, eye, eyeCircleView, eyeTextView, face, head, headMouthHolder,
          horizontalSelectLayout, imageGuid, ivBack, ivBackToo, ivCircleView, ivMore, ivSwitchLogo,
          llAnimal, llCancelDownload, llCircleLine, llLookMore, llPictureRemark, llScore, mouth,
          noOrder, nose, order, remarkRecycleView, rlContent, rlDownLoading, rlTitle,
          selectStatusView, table, tvDeletePicture, tvDeleteWithReport, tvHolder, tvLarge, tvScore,
          tvScoreTitle, tvTitle, verticalSelectLayout);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // turns the integer id into its full resource name, of the form package:id/entry, so the
    // message points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with some fields null. The exception is
    // NullPointerException, and its message starts with the fixed prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
