/*
 * Binds the mine-picture layout, rooted at a ConstraintLayout, to typed fields for its containers,
 * a scroll view, many text views and an included toolbar. inflate builds the view tree and
 * delegates to bind. bind checks thirty-one child ids in order and wraps the toolbar view in a
 * LayoutToolbarBinding instead of storing it raw. An instance exists only after every lookup has
 * returned a view, so no public field is null; the first absent id ends binding with a
 * NullPointerException that carries that id's resource name.
 */
package org.c2h4.afei.beauty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.c2h4.afei.beauty.R;

public final class ActivityMinePictureLayoutBinding implements ViewBinding {
  /**
   * Set once in the constructor from the view passed to bind, which is the same object inflate got
   * back from the layout inflater.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllSkinPic;

  @NonNull
  public final ConstraintLayout clAllSkinPicContent;

  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clLevelContent;

  @NonNull
  public final ConstraintLayout clNotify;

  @NonNull
  public final ConstraintLayout clNotifyContent;

  @NonNull
  public final FrameLayout flLock;

  @NonNull
  public final LinearLayout llDesContent;

  /**
   * Declared as LinearLayoutCompat rather than LinearLayout because the lookup result is cast to
   * this type, so the view with id ll_record must be that class or a subclass.
   */
  @NonNull
  public final LinearLayoutCompat llRecord;

  @NonNull
  public final NestedScrollView nsInfo;

  @NonNull
  public final RelativeLayout rlTips;

  /**
   * The textViewN fields keep their ids' names; like all fields here they follow the ids'
   * alphabetical order, which is why textView9 comes after textView15.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView9;

  /**
   * Holds a nested binding for the included toolbar layout rather than the raw View, so the
   * toolbar's children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolBar;

  @NonNull
  public final TextView tvDesEight;

  @NonNull
  public final TextView tvDesFive;

  @NonNull
  public final TextView tvDesFour;

  @NonNull
  public final TextView tvDesLeft;

  @NonNull
  public final TextView tvDesOne;

  @NonNull
  public final TextView tvDesRight;

  @NonNull
  public final TextView tvDesSeven;

  @NonNull
  public final TextView tvDesSix;

  @NonNull
  public final TextView tvDesThree;

  @NonNull
  public final TextView tvDesTwo;

  @NonNull
  public final TextView tvPushState;

  @NonNull
  public final TextView tvSkinCount;

  @NonNull
  public final TextView tvSkinStartCount;

  @NonNull
  public final TextView tvStorageLevelName;

  /**
   * Private and called only from bind, which passes arguments in field order; adding a view means
   * changing the fields, this parameter list and bind's final call together.
   */
  private ActivityMinePictureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllSkinPic, @NonNull ConstraintLayout clAllSkinPicContent,
      @NonNull ConstraintLayout clLevel, @NonNull ConstraintLayout clLevelContent,
      @NonNull ConstraintLayout clNotify, @NonNull ConstraintLayout clNotifyContent,
      @NonNull FrameLayout flLock, @NonNull LinearLayout llDesContent,
      @NonNull LinearLayoutCompat llRecord, @NonNull NestedScrollView nsInfo,
      @NonNull RelativeLayout rlTips, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView13, @NonNull TextView textView15, @NonNull TextView textView9,
      @NonNull LayoutToolbarBinding toolBar, @NonNull TextView tvDesEight,
      @NonNull TextView tvDesFive, @NonNull TextView tvDesFour, @NonNull TextView tvDesLeft,
      @NonNull TextView tvDesOne, @NonNull TextView tvDesRight, @NonNull TextView tvDesSeven,
      @NonNull TextView tvDesSix, @NonNull TextView tvDesThree, @NonNull TextView tvDesTwo,
      @NonNull TextView tvPushState, @NonNull TextView tvSkinCount,
      @NonNull TextView tvSkinStartCount, @NonNull TextView tvStorageLevelName) {
    this.rootView = rootView;
    this.clAllSkinPic = clAllSkinPic;
    this.clAllSkinPicContent = clAllSkinPicContent;
    this.clLevel = clLevel;
    this.clLevelContent = clLevelContent;
    this.clNotify = clNotify;
    this.clNotifyContent = clNotifyContent;
    this.flLock = flLock;
    this.llDesContent = llDesContent;
    this.llRecord = llRecord;
    this.nsInfo = nsInfo;
    this.rlTips = rlTips;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView9 = textView9;
    this.toolBar = toolBar;
    this.tvDesEight = tvDesEight;
    this.tvDesFive = tvDesFive;
    this.tvDesFour = tvDesFour;
    this.tvDesLeft = tvDesLeft;
    this.tvDesOne = tvDesOne;
    this.tvDesRight = tvDesRight;
    this.tvDesSeven = tvDesSeven;
    this.tvDesSix = tvDesSix;
    this.tvDesThree = tvDesThree;
    this.tvDesTwo = tvDesTwo;
    this.tvPushState = tvPushState;
    this.tvSkinCount = tvSkinCount;
    this.tvSkinStartCount = tvSkinStartCount;
    this.tvStorageLevelName = tvStorageLevelName;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinePictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinePictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done separately below, so the returned
    // View is the layout's own ConstraintLayout root, which bind then casts.
    View root = inflater.inflate(R.layout.activity_mine_picture_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinePictureLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Every failed lookup breaks out of this block to the error code below; only the return at the
    // end of the block produces a binding.
    missingId: {
      // Setting id before each lookup keeps it equal to the id being searched, so the message
      // names the first missing view; with both fl_lock and tv_push_state absent, only fl_lock is
      // reported because it is checked earlier.
      id = R.id.cl_all_skin_pic;
      // The generic lookup result is cast to the local's declared type at this assignment, so a
      // cl_all_skin_pic view that is not a ConstraintLayout throws ClassCastException instead of
      // reaching the missing-id message.
      ConstraintLayout clAllSkinPic = ViewBindings.findChildViewById(rootView, id);
      if (clAllSkinPic == null) {
        break missingId;
      }

      id = R.id.cl_all_skin_pic_content;
      ConstraintLayout clAllSkinPicContent = ViewBindings.findChildViewById(rootView, id);
      if (clAllSkinPicContent == null) {
        break missingId;
      }

      id = R.id.cl_level;
      ConstraintLayout clLevel = ViewBindings.findChildViewById(rootView, id);
      if (clLevel == null) {
        break missingId;
      }

      id = R.id.cl_level_content;
      ConstraintLayout clLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (clLevelContent == null) {
        break missingId;
      }

      id = R.id.cl_notify;
      ConstraintLayout clNotify = ViewBindings.findChildViewById(rootView, id);
      if (clNotify == null) {
        break missingId;
      }

      id = R.id.cl_notify_content;
      ConstraintLayout clNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (clNotifyContent == null) {
        break missingId;
      }

      id = R.id.fl_lock;
      FrameLayout flLock = ViewBindings.findChildViewById(rootView, id);
      if (flLock == null) {
        break missingId;
      }

      id = R.id.ll_des_content;
      LinearLayout llDesContent = ViewBindings.findChildViewById(rootView, id);
      if (llDesContent == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayoutCompat llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.ns_info;
      NestedScrollView nsInfo = ViewBindings.findChildViewById(rootView, id);
      if (nsInfo == null) {
        break missingId;
      }

      id = R.id.rl_tips;
      RelativeLayout rlTips = ViewBindings.findChildViewById(rootView, id);
      if (rlTips == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View because only its presence is checked here; its children are resolved
      // by the nested binding created next.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // No try or catch surrounds this call, so any exception raised inside
      // LayoutToolbarBinding.bind propagates directly and does not pass through this method's
      // missing-id message.
      LayoutToolbarBinding binding_toolBar = LayoutToolbarBinding.bind(toolBar);

      id = R.id.tv_des_eight;
      TextView tvDesEight = ViewBindings.findChildViewById(rootView, id);
      if (tvDesEight == null) {
        break missingId;
      }

      id = R.id.tv_des_five;
      TextView tvDesFive = ViewBindings.findChildViewById(rootView, id);
      if (tvDesFive == null) {
        break missingId;
      }

      id = R.id.tv_des_four;
      TextView tvDesFour = ViewBindings.findChildViewById(rootView, id);
      if (tvDesFour == null) {
        break missingId;
      }

      id = R.id.tv_des_left;
      TextView tvDesLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLeft == null) {
        break missingId;
      }

      id = R.id.tv_des_one;
      TextView tvDesOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDesOne == null) {
        break missingId;
      }

      id = R.id.tv_des_right;
      TextView tvDesRight = ViewBindings.findChildViewById(rootView, id);
      if (tvDesRight == null) {
        break missingId;
      }

      id = R.id.tv_des_seven;
      TextView tvDesSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvDesSeven == null) {
        break missingId;
      }

      id = R.id.tv_des_six;
      TextView tvDesSix = ViewBindings.findChildViewById(rootView, id);
      if (tvDesSix == null) {
        break missingId;
      }

      id = R.id.tv_des_three;
      TextView tvDesThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDesThree == null) {
        break missingId;
      }

      id = R.id.tv_des_two;
      TextView tvDesTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDesTwo == null) {
        break missingId;
      }

      id = R.id.tv_push_state;
      TextView tvPushState = ViewBindings.findChildViewById(rootView, id);
      if (tvPushState == null) {
        break missingId;
      }

      id = R.id.tv_skin_count;
      TextView tvSkinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinCount == null) {
        break missingId;
      }

      id = R.id.tv_skin_start_count;
      TextView tvSkinStartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinStartCount == null) {
        break missingId;
      }

      id = R.id.tv_storage_level_name;
      TextView tvStorageLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageLevelName == null) {
        break missingId;
      }

      // Reached only after all thirty-one lookups succeeded; the nested toolbar binding fills the
      // toolBar position, and the cast requires the root to be a ConstraintLayout.
      return new ActivityMinePictureLayoutBinding((ConstraintLayout) rootView, clAllSkinPic,
          clAllSkinPicContent, clLevel, clLevelContent, clNotify, clNotifyContent, flLock,
          llDesContent, llRecord, nsInfo, rlTips, textView10, textView11, textView13, textView15,
          textView9, binding_toolBar, tvDesEight, tvDesFive, tvDesFour, tvDesLeft, tvDesOne,
          tvDesRight, tvDesSeven, tvDesSix, tvDesThree, tvDesTwo, tvPushState, tvSkinCount,
          tvSkinStartCount, tvStorageLevelName);
    }
    // The int id becomes its package:type/entry resource name, so the exception text identifies
    // the view, for example ending in id/tv_storage_level_name if that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
