/*
 * Holds typed references to the views of the long-picture layout so callers can fill them in
 * without repeated id lookups. The static inflate methods turn the layout resource into a view
 * tree, optionally add it to a parent, and pass its root to bind. bind finds each required child
 * by id, casts it to its declared class, and hands all of them to the private constructor, which
 * stores them in public final fields. If a required child is absent, bind throws a
 * NullPointerException naming the first absent id, so a binding object only exists when every
 * looked-up field is non-null.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.checkmodule.generateLongPicture.CircleProgressBarWithText;
import org.c2h4.afei.beauty.checkmodule.generateLongPicture.MultiProgressBar;
import org.c2h4.afei.beauty.checkmodule.generateLongPicture.SecondLevelProgress;
import org.c2h4.afei.beauty.checkmodule.generateLongPicture.SimpleCircleWithText;
import org.c2h4.afei.beauty.widgets.circleoverlay.CircleImageView;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * class. Instances come only from bind, because the constructor is private.
 */
public final class LayoutGenerateLongPictureBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is the same object that bind also stores in rlRoot, so either
   * reference reaches the top RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Declared as the custom SimpleCircleWithText class rather than View, so callers can use that
   * class's own methods without casting. pigmentCircle and structureCircle have the same type.
   */
  public final SimpleCircleWithText bloodCircle;

  /**
   * Typed as plain View, so bind stores whatever view carries this id without a cast.
   * headDividerLine is handled the same way.
   */
  public final View divider;

  /**
   * A FrameLayout and therefore a ViewGroup, so callers can add or remove child views inside it at
   * run time.
   */
  public final FrameLayout flContainer;

  public final View headDividerLine;

  public final ImageView ivAcne;

  /**
   * The only CircleImageView field. bind casts to that class, so a plain ImageView under this id
   * would fail with ClassCastException rather than with the missing-view error.
   */
  public final CircleImageView ivAvatar;

  public final ImageView ivBlackEye;

  public final ImageView ivBlackHead;

  public final ImageView ivBlood;

  public final ImageView ivCard;

  public final ImageView ivColorNumber;

  public final ImageView ivFace;

  public final ImageView ivOilBg;

  public final ImageView ivOilIcon;

  public final ImageView ivOutTolerance;

  public final ImageView ivPigMental;

  public final ImageView ivPimple;

  public final ImageView ivQrcode;

  /**
   * One of four numbered ImageView fields, 01 to 04, alongside ivReportImgEggBg. Each is a
   * separate required lookup, so removing any one of them from the layout makes bind throw.
   */
  public final ImageView ivReportImgEgg01;

  public final ImageView ivReportImgEgg02;

  public final ImageView ivReportImgEgg03;

  public final ImageView ivReportImgEgg04;

  public final ImageView ivReportImgEggBg;

  public final ImageView ivSkinColor;

  public final ImageView ivSkinEgg;

  public final ImageView ivSkinGoal;

  /**
   * Part of the NoSelf group, together with rlSkinNoSelf, scorePogressNoSelf, tvOverPercentNoSelf,
   * tvSexNoSelf and tvTagNoSelf. Most of them have a counterpart without the suffix, such as
   * ivSkinGoal or tvTag. Both versions are bound at once, so both exist in the same tree.
   */
  public final ImageView ivSkinGoalNoSelf;

  public final ImageView ivSkinOil;

  public final ImageView ivStructure;

  public final ImageView ivTolerance;

  public final ImageView ivTopBg;

  /**
   * One of two LinearLayout fields; llReportImgContainer is the other. Both are required, so bind
   * fails if either id is missing.
   */
  public final LinearLayout llBlackHead;

  public final LinearLayout llReportImgContainer;

  /**
   * MultiProgressBar is the type of five fields: mpbAcne, mpbBlackEye, progressFace, progressHead
   * and progressNose. A change to that class's API therefore touches each of them.
   */
  public final MultiProgressBar mpbAcne;

  public final MultiProgressBar mpbBlackEye;

  /**
   * pbChin, pbFace and pbT are the three SecondLevelProgress fields. Each is looked up under its
   * own id and checked separately.
   */
  public final SecondLevelProgress pbChin;

  public final SecondLevelProgress pbFace;

  public final SecondLevelProgress pbT;

  public final SimpleCircleWithText pigmentCircle;

  /**
   * progress1, progress2 and scorePogressNoSelf are the CircleProgressBarWithText fields. The two
   * numbered ones are told apart only by their ids.
   */
  public final CircleProgressBarWithText progress1;

  public final CircleProgressBarWithText progress2;

  public final MultiProgressBar progressFace;

  public final MultiProgressBar progressHead;

  public final MultiProgressBar progressNose;

  /**
   * Ten of the eleven RelativeLayout fields, from rlAcne to rlTolerance, come from id lookups;
   * rlRoot is the exception.
   */
  public final RelativeLayout rlAcne;

  public final RelativeLayout rlBlackEye;

  public final RelativeLayout rlPimple;

  /**
   * Not looked up by id. bind assigns the root itself here, so rlRoot and getRoot() return the
   * same view.
   */
  public final RelativeLayout rlRoot;

  public final RelativeLayout rlScore;

  public final RelativeLayout rlSkinColor;

  public final RelativeLayout rlSkinEgg;

  public final RelativeLayout rlSkinGoal;

  public final RelativeLayout rlSkinNoSelf;

  public final RelativeLayout rlSkinOil;

  public final RelativeLayout rlTolerance;

  /**
   * The field name follows the id score_pogress_no_self as it is written, and bind looks the view
   * up by exactly that id.
   */
  public final CircleProgressBarWithText scorePogressNoSelf;

  /**
   * An ImageView whose name lacks the iv prefix. It is still looked up and null-checked like every
   * other required view.
   */
  public final ImageView sharePimpleIcon;

  public final SimpleCircleWithText structureCircle;

  /**
   * tvAcne0 to tvAcne3 are four separate fields, not an array, so code that fills them by index
   * has to map each number to its field explicitly. tvBlackEye0 to tvBlackEye3 follow the same
   * pattern.
   */
  public final TextView tvAcne0;

  public final TextView tvAcne1;

  public final TextView tvAcne2;

  public final TextView tvAcne3;

  public final TextView tvBlackEye0;

  public final TextView tvBlackEye1;

  public final TextView tvBlackEye2;

  public final TextView tvBlackEye3;

  public final TextView tvBlackLevel;

  public final TextView tvBlackNum;

  public final TextView tvCold;

  public final TextView tvCool;

  public final TextView tvDesPore;

  public final TextView tvFaceChinLevel;

  public final TextView tvFaceOilDesc;

  public final TextView tvFaceOilLevel;

  public final TextView tvFaceTLevel;

  public final TextView tvHead;

  public final TextView tvLongPressText;

  public final TextView tvMid;

  public final TextView tvMonth;

  public final TextView tvOil;

  public final TextView tvOverPercent;

  public final TextView tvOverPercentNoSelf;

  public final TextView tvPoreKinds;

  public final TextView tvReportNum;

  public final TextView tvSex;

  public final TextView tvSexNoSelf;

  public final TextView tvSkinColorLevel;

  public final TextView tvTag;

  public final TextView tvTagNoSelf;

  public final TextView tvTestDesc;

  public final TextView tvTestNum;

  public final TextView tvTime;

  /**
   * Last lookup in bind. A layout that lacks only this id passes every other check before failing.
   */
  public final TextView tvUserName;

  /**
   * Only bind calls this constructor. Many parameters share a type, for example the many ImageView
   * and TextView values, so swapping two neighbours still compiles but wires the wrong view to a
   * field. Keep this parameter list and the call in bind in the same order.
   */
  private LayoutGenerateLongPictureBinding(RelativeLayout rootView,
      SimpleCircleWithText bloodCircle, View divider,
      FrameLayout flContainer, View headDividerLine, ImageView ivAcne,
      CircleImageView ivAvatar, ImageView ivBlackEye,
      ImageView ivBlackHead, ImageView ivBlood, ImageView ivCard,
      ImageView ivColorNumber, ImageView ivFace, ImageView ivOilBg,
      ImageView ivOilIcon, ImageView ivOutTolerance,
      ImageView ivPigMental, ImageView ivPimple, ImageView ivQrcode,
      ImageView ivReportImgEgg01, ImageView ivReportImgEgg02,
      ImageView ivReportImgEgg03, ImageView ivReportImgEgg04,
      ImageView ivReportImgEggBg, ImageView ivSkinColor,
      ImageView ivSkinEgg, ImageView ivSkinGoal,
      ImageView ivSkinGoalNoSelf, ImageView ivSkinOil,
      ImageView ivStructure, ImageView ivTolerance, ImageView ivTopBg,
      LinearLayout llBlackHead, LinearLayout llReportImgContainer,
      MultiProgressBar mpbAcne, MultiProgressBar mpbBlackEye,
      SecondLevelProgress pbChin, SecondLevelProgress pbFace,
      SecondLevelProgress pbT, SimpleCircleWithText pigmentCircle,
      CircleProgressBarWithText progress1, CircleProgressBarWithText progress2,
      MultiProgressBar progressFace, MultiProgressBar progressHead,
      MultiProgressBar progressNose, RelativeLayout rlAcne,
      RelativeLayout rlBlackEye, RelativeLayout rlPimple,
      RelativeLayout rlRoot, RelativeLayout rlScore,
      RelativeLayout rlSkinColor, RelativeLayout rlSkinEgg,
      RelativeLayout rlSkinGoal, RelativeLayout rlSkinNoSelf,
      RelativeLayout rlSkinOil, RelativeLayout rlTolerance,
      CircleProgressBarWithText scorePogressNoSelf, ImageView sharePimpleIcon,
      SimpleCircleWithText structureCircle, TextView tvAcne0,
      TextView tvAcne1, TextView tvAcne2, TextView tvAcne3,
      TextView tvBlackEye0, TextView tvBlackEye1, TextView tvBlackEye2,
      TextView tvBlackEye3, TextView tvBlackLevel, TextView tvBlackNum,
      TextView tvCold, TextView tvCool, TextView tvDesPore,
      TextView tvFaceChinLevel, TextView tvFaceOilDesc,
      TextView tvFaceOilLevel, TextView tvFaceTLevel, TextView tvHead,
      TextView tvLongPressText, TextView tvMid, TextView tvMonth,
      TextView tvOil, TextView tvOverPercent,
      TextView tvOverPercentNoSelf, TextView tvPoreKinds,
      TextView tvReportNum, TextView tvSex, TextView tvSexNoSelf,
      TextView tvSkinColorLevel, TextView tvTag, TextView tvTagNoSelf,
      TextView tvTestDesc, TextView tvTestNum, TextView tvTime,
      TextView tvUserName) {
    // Assignment only: no lookup or check happens here. The constructor relies on bind having
    // already rejected null views.
    this.rootView = rootView;
    this.bloodCircle = bloodCircle;
    this.divider = divider;
    this.flContainer = flContainer;
    this.headDividerLine = headDividerLine;
    this.ivAcne = ivAcne;
    this.ivAvatar = ivAvatar;
    this.ivBlackEye = ivBlackEye;
    this.ivBlackHead = ivBlackHead;
    this.ivBlood = ivBlood;
    this.ivCard = ivCard;
    this.ivColorNumber = ivColorNumber;
    this.ivFace = ivFace;
    this.ivOilBg = ivOilBg;
    this.ivOilIcon = ivOilIcon;
    this.ivOutTolerance = ivOutTolerance;
    this.ivPigMental = ivPigMental;
    this.ivPimple = ivPimple;
    this.ivQrcode = ivQrcode;
    this.ivReportImgEgg01 = ivReportImgEgg01;
    this.ivReportImgEgg02 = ivReportImgEgg02;
    this.ivReportImgEgg03 = ivReportImgEgg03;
    this.ivReportImgEgg04 = ivReportImgEgg04;
    this.ivReportImgEggBg = ivReportImgEggBg;
    this.ivSkinColor = ivSkinColor;
    this.ivSkinEgg = ivSkinEgg;
    this.ivSkinGoal = ivSkinGoal;
    this.ivSkinGoalNoSelf = ivSkinGoalNoSelf;
    this.ivSkinOil = ivSkinOil;
    this.ivStructure = ivStructure;
    this.ivTolerance = ivTolerance;
    this.ivTopBg = ivTopBg;
    this.llBlackHead = llBlackHead;
    this.llReportImgContainer = llReportImgContainer;
    this.mpbAcne = mpbAcne;
    this.mpbBlackEye = mpbBlackEye;
    this.pbChin = pbChin;
    this.pbFace = pbFace;
    this.pbT = pbT;
    this.pigmentCircle = pigmentCircle;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progressFace = progressFace;
    this.progressHead = progressHead;
    this.progressNose = progressNose;
    this.rlAcne = rlAcne;
    this.rlBlackEye = rlBlackEye;
    this.rlPimple = rlPimple;
    this.rlRoot = rlRoot;
    this.rlScore = rlScore;
    this.rlSkinColor = rlSkinColor;
    this.rlSkinEgg = rlSkinEgg;
    this.rlSkinGoal = rlSkinGoal;
    this.rlSkinNoSelf = rlSkinNoSelf;
    this.rlSkinOil = rlSkinOil;
    this.rlTolerance = rlTolerance;
    this.scorePogressNoSelf = scorePogressNoSelf;
    this.sharePimpleIcon = sharePimpleIcon;
    this.structureCircle = structureCircle;
    this.tvAcne0 = tvAcne0;
    this.tvAcne1 = tvAcne1;
    this.tvAcne2 = tvAcne2;
    this.tvAcne3 = tvAcne3;
    this.tvBlackEye0 = tvBlackEye0;
    this.tvBlackEye1 = tvBlackEye1;
    this.tvBlackEye2 = tvBlackEye2;
    this.tvBlackEye3 = tvBlackEye3;
    this.tvBlackLevel = tvBlackLevel;
    this.tvBlackNum = tvBlackNum;
    this.tvCold = tvCold;
    this.tvCool = tvCool;
    this.tvDesPore = tvDesPore;
    this.tvFaceChinLevel = tvFaceChinLevel;
    this.tvFaceOilDesc = tvFaceOilDesc;
    this.tvFaceOilLevel = tvFaceOilLevel;
    this.tvFaceTLevel = tvFaceTLevel;
    this.tvHead = tvHead;
    this.tvLongPressText = tvLongPressText;
    this.tvMid = tvMid;
    this.tvMonth = tvMonth;
    this.tvOil = tvOil;
    this.tvOverPercent = tvOverPercent;
    this.tvOverPercentNoSelf = tvOverPercentNoSelf;
    this.tvPoreKinds = tvPoreKinds;
    this.tvReportNum = tvReportNum;
    this.tvSex = tvSex;
    this.tvSexNoSelf = tvSexNoSelf;
    this.tvSkinColorLevel = tvSkinColorLevel;
    this.tvTag = tvTag;
    this.tvTagNoSelf = tvTagNoSelf;
    this.tvTestDesc = tvTestDesc;
    this.tvTestNum = tvTestNum;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Covariant return type: the override narrows View to RelativeLayout, so callers get the layout
   * type without casting.
   */
  @Override
  public RelativeLayout getRoot() {
    // Returns the view that bind received, which is the inflated root when the object was created
    // through inflate.
    return rootView;
  }

  /**
   * Shortcut for a detached tree: passes a null parent and false. With no parent, LayoutInflater
   * has no ViewGroup to build LayoutParams from, so the layout_ attributes on the XML root are not
   * applied when the root is created.
   */
  public static LayoutGenerateLongPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent to build the root's LayoutParams, and attaches the root only when asked.
   */
  public static LayoutGenerateLongPictureBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent. Attaching is done below by hand, which keeps root pointing at the view bind
    // needs.
    View root = inflater.inflate(R.layout.layout_generate_long_picture, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly;
    // a null parent fails here with NullPointerException. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup runs after attaching, but bind searches only under root, so the order does not change
    // which views are found.
    return bind(root);
  }

  /**
   * Also accepts a view that was inflated elsewhere. That view must be a RelativeLayout, and each
   * id below must exist under it with the matching class, or bind throws.
   */
  public static LayoutGenerateLongPictureBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing is reported by its id.
    int id;
    // Labelled block: every break leaves it early and skips the return, so the exception is
    // reached only when a lookup returned null.
    missingId: {
      id = R.id.blood_circle;
      // The cast runs before the null check. A null result casts without error, but a view of
      // another class under this id throws ClassCastException at this line instead of the
      // missing-view error.
      SimpleCircleWithText bloodCircle = (SimpleCircleWithText) ViewBindings.findChildViewById(rootView, id);
      // Order matters for reporting. If both blood_circle and tv_time were absent, only
      // blood_circle would be named, because the first break ends the search.
      if (bloodCircle == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here because the field is a plain View, so any view class carrying this id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.head_divider_line;
      View headDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (headDividerLine == null) {
        break missingId;
      }

      id = R.id.iv_acne;
      ImageView ivAcne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAcne == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_black_eye;
      ImageView ivBlackEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlackEye == null) {
        break missingId;
      }

      id = R.id.iv_black_head;
      ImageView ivBlackHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlackHead == null) {
        break missingId;
      }

      id = R.id.iv_blood;
      ImageView ivBlood = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlood == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_color_number;
      ImageView ivColorNumber = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivColorNumber == null) {
        break missingId;
      }

      id = R.id.iv_face;
      ImageView ivFace = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = R.id.iv_oil_bg;
      ImageView ivOilBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOilBg == null) {
        break missingId;
      }

      id = R.id.iv_oil_icon;
      ImageView ivOilIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOilIcon == null) {
        break missingId;
      }

      id = R.id.iv_out_tolerance;
      ImageView ivOutTolerance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOutTolerance == null) {
        break missingId;
      }

      id = R.id.iv_pig_mental;
      ImageView ivPigMental = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPigMental == null) {
        break missingId;
      }

      id = R.id.iv_pimple;
      ImageView ivPimple = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPimple == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_report_img_egg01;
      ImageView ivReportImgEgg01 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReportImgEgg01 == null) {
        break missingId;
      }

      id = R.id.iv_report_img_egg02;
      ImageView ivReportImgEgg02 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReportImgEgg02 == null) {
        break missingId;
      }

      id = R.id.iv_report_img_egg03;
      ImageView ivReportImgEgg03 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReportImgEgg03 == null) {
        break missingId;
      }

      id = R.id.iv_report_img_egg04;
      ImageView ivReportImgEgg04 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReportImgEgg04 == null) {
        break missingId;
      }

      id = R.id.iv_report_img_egg_bg;
      ImageView ivReportImgEggBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReportImgEggBg == null) {
        break missingId;
      }

      id = R.id.iv_skin_color;
      ImageView ivSkinColor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkinColor == null) {
        break missingId;
      }

      id = R.id.iv_skin_egg;
      ImageView ivSkinEgg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkinEgg == null) {
        break missingId;
      }

      id = R.id.iv_skin_goal;
      ImageView ivSkinGoal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkinGoal == null) {
        break missingId;
      }

      id = R.id.iv_skin_goal_no_self;
      ImageView ivSkinGoalNoSelf = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkinGoalNoSelf == null) {
        break missingId;
      }

      id = R.id.iv_skin_oil;
      ImageView ivSkinOil = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkinOil == null) {
        break missingId;
      }

      id = R.id.iv_structure;
      ImageView ivStructure = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStructure == null) {
        break missingId;
      }

      id = R.id.iv_tolerance;
      ImageView ivTolerance = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTolerance == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      // LinearLayout cast: if this container were changed to another ViewGroup in the layout, bind
      // would fail here with ClassCastException.
      id = R.id.ll_black_head;
      LinearLayout llBlackHead = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBlackHead == null) {
        break missingId;
      }

      id = R.id.ll_report_img_container;
      LinearLayout llReportImgContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReportImgContainer == null) {
        break missingId;
      }

      id = R.id.mpb_acne;
      MultiProgressBar mpbAcne = (MultiProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mpbAcne == null) {
        break missingId;
      }

      id = R.id.mpb_black_eye;
      MultiProgressBar mpbBlackEye = (MultiProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mpbBlackEye == null) {
        break missingId;
      }

      id = R.id.pb_chin;
      SecondLevelProgress pbChin = (SecondLevelProgress) ViewBindings.findChildViewById(rootView, id);
      if (pbChin == null) {
        break missingId;
      }

      id = R.id.pb_face;
      SecondLevelProgress pbFace = (SecondLevelProgress) ViewBindings.findChildViewById(rootView, id);
      if (pbFace == null) {
        break missingId;
      }

      id = R.id.pb_t;
      SecondLevelProgress pbT = (SecondLevelProgress) ViewBindings.findChildViewById(rootView, id);
      if (pbT == null) {
        break missingId;
      }

      id = R.id.pigment_circle;
      SimpleCircleWithText pigmentCircle = (SimpleCircleWithText) ViewBindings.findChildViewById(rootView, id);
      if (pigmentCircle == null) {
        break missingId;
      }

      id = R.id.progress1;
      CircleProgressBarWithText progress1 = (CircleProgressBarWithText) ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      CircleProgressBarWithText progress2 = (CircleProgressBarWithText) ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_face;
      MultiProgressBar progressFace = (MultiProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressFace == null) {
        break missingId;
      }

      id = R.id.progress_head;
      MultiProgressBar progressHead = (MultiProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressHead == null) {
        break missingId;
      }

      id = R.id.progress_nose;
      MultiProgressBar progressNose = (MultiProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressNose == null) {
        break missingId;
      }

      id = R.id.rl_acne;
      RelativeLayout rlAcne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAcne == null) {
        break missingId;
      }

      id = R.id.rl_black_eye;
      RelativeLayout rlBlackEye = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBlackEye == null) {
        break missingId;
      }

      id = R.id.rl_pimple;
      RelativeLayout rlPimple = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPimple == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so rl_root needs no null check. This cast, and
      // the same cast in the return, throws ClassCastException if the root is not a
      // RelativeLayout. id is not updated here and still holds R.id.rl_pimple, but every later
      // lookup overwrites it before any break.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_score;
      RelativeLayout rlScore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.rl_skin_color;
      RelativeLayout rlSkinColor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSkinColor == null) {
        break missingId;
      }

      id = R.id.rl_skin_egg;
      RelativeLayout rlSkinEgg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSkinEgg == null) {
        break missingId;
      }

      id = R.id.rl_skin_goal;
      RelativeLayout rlSkinGoal = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSkinGoal == null) {
        break missingId;
      }

      id = R.id.rl_skin_no_self;
      RelativeLayout rlSkinNoSelf = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSkinNoSelf == null) {
        break missingId;
      }

      id = R.id.rl_skin_oil;
      RelativeLayout rlSkinOil = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSkinOil == null) {
        break missingId;
      }

      id = R.id.rl_tolerance;
      RelativeLayout rlTolerance = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTolerance == null) {
        break missingId;
      }

      id = R.id.score_pogress_no_self;
      CircleProgressBarWithText scorePogressNoSelf = (CircleProgressBarWithText) ViewBindings.findChildViewById(rootView, id);
      if (scorePogressNoSelf == null) {
        break missingId;
      }

      id = R.id.share_pimple_icon;
      ImageView sharePimpleIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sharePimpleIcon == null) {
        break missingId;
      }

      id = R.id.structure_circle;
      SimpleCircleWithText structureCircle = (SimpleCircleWithText) ViewBindings.findChildViewById(rootView, id);
      if (structureCircle == null) {
        break missingId;
      }

      id = R.id.tv_acne_0;
      TextView tvAcne0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcne0 == null) {
        break missingId;
      }

      id = R.id.tv_acne_1;
      TextView tvAcne1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcne1 == null) {
        break missingId;
      }

      id = R.id.tv_acne_2;
      TextView tvAcne2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcne2 == null) {
        break missingId;
      }

      id = R.id.tv_acne_3;
      TextView tvAcne3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAcne3 == null) {
        break missingId;
      }

      id = R.id.tv_black_eye_0;
      TextView tvBlackEye0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlackEye0 == null) {
        break missingId;
      }

      id = R.id.tv_black_eye_1;
      TextView tvBlackEye1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlackEye1 == null) {
        break missingId;
      }

      id = R.id.tv_black_eye_2;
      TextView tvBlackEye2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlackEye2 == null) {
        break missingId;
      }

      id = R.id.tv_black_eye_3;
      TextView tvBlackEye3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlackEye3 == null) {
        break missingId;
      }

      id = R.id.tv_black_level;
      TextView tvBlackLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlackLevel == null) {
        break missingId;
      }

      id = R.id.tv_black_num;
      TextView tvBlackNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlackNum == null) {
        break missingId;
      }

      id = R.id.tv_cold;
      TextView tvCold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCold == null) {
        break missingId;
      }

      id = R.id.tv_cool;
      TextView tvCool = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCool == null) {
        break missingId;
      }

      id = R.id.tv_des_pore;
      TextView tvDesPore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesPore == null) {
        break missingId;
      }

      id = R.id.tv_face_chin_level;
      TextView tvFaceChinLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFaceChinLevel == null) {
        break missingId;
      }

      id = R.id.tv_face_oil_desc;
      TextView tvFaceOilDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFaceOilDesc == null) {
        break missingId;
      }

      id = R.id.tv_face_oil_level;
      TextView tvFaceOilLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFaceOilLevel == null) {
        break missingId;
      }

      id = R.id.tv_face_t_level;
      TextView tvFaceTLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTLevel == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_long_press_text;
      TextView tvLongPressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLongPressText == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      TextView tvMid = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_oil;
      TextView tvOil = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tv_over_percent;
      TextView tvOverPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOverPercent == null) {
        break missingId;
      }

      id = R.id.tv_over_percent_no_self;
      TextView tvOverPercentNoSelf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOverPercentNoSelf == null) {
        break missingId;
      }

      id = R.id.tv_pore_kinds;
      TextView tvPoreKinds = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoreKinds == null) {
        break missingId;
      }

      id = R.id.tv_report_num;
      TextView tvReportNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReportNum == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sex_no_self;
      TextView tvSexNoSelf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSexNoSelf == null) {
        break missingId;
      }

      id = R.id.tv_skin_color_level;
      TextView tvSkinColorLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkinColorLevel == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag_no_self;
      TextView tvTagNoSelf = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTagNoSelf == null) {
        break missingId;
      }

      id = R.id.tv_test_desc;
      TextView tvTestDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestDesc == null) {
        break missingId;
      }

      id = R.id.tv_test_num;
      TextView tvTestNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTestNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Arguments are matched by position, not by name,
      // so their order must mirror the constructor's parameter list exactly.
      return new LayoutGenerateLongPictureBinding((RelativeLayout) rootView, bloodCircle, divider,
          flContainer, headDividerLine, ivAcne, ivAvatar, ivBlackEye, ivBlackHead, ivBlood, ivCard,
          ivColorNumber, ivFace, ivOilBg, ivOilIcon, ivOutTolerance, ivPigMental, ivPimple, ivQrcode,
          ivReportImgEgg01, ivReportImgEgg02, ivReportImgEgg03, ivReportImgEgg04, ivReportImgEggBg,
          ivSkinColor, ivSkinEgg, ivSkinGoal, ivSkinGoalNoSelf, ivSkinOil, ivStructure, ivTolerance,
          ivTopBg, llBlackHead, llReportImgContainer, mpbAcne, mpbBlackEye, pbChin, pbFace, pbT,
          pigmentCircle, progress1, progress2, progressFace, progressHead, progressNose, rlAcne,
          rlBlackEye, rlPimple, rlRoot, rlScore, rlSkinColor, rlSkinEgg, rlSkinGoal, rlSkinNoSelf,
          rlSkinOil, rlTolerance, scorePogressNoSelf, sharePimpleIcon, structureCircle, tvAcne0,
          tvAcne1, tvAcne2, tvAcne3, tvBlackEye0, tvBlackEye1, tvBlackEye2, tvBlackEye3,
          tvBlackLevel, tvBlackNum, tvCold, tvCool, tvDesPore, tvFaceChinLevel, tvFaceOilDesc,
          tvFaceOilLevel, tvFaceTLevel, tvHead, tvLongPressText, tvMid, tvMonth, tvOil,
          tvOverPercent, tvOverPercentNoSelf, tvPoreKinds, tvReportNum, tvSex, tvSexNoSelf,
          tvSkinColorLevel, tvTag, tvTagNoSelf, tvTestDesc, tvTestNum, tvTime, tvUserName);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message is
    // readable. For example, if tv_time is absent but every earlier id exists, id equals
    // R.id.tv_time here and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so callers that catch
    // by type must catch this class. Ids after the failing one are never checked, so restoring one
    // missing view can expose the next one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
