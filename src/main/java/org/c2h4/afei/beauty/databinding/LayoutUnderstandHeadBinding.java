/*
 * Wraps the layout_understand_head view tree in one object that holds a typed, final reference to
 * each of its 25 child views, plus the RelativeLayout root. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated tree to bind. Both paths end
 * in bind, which looks up every child by id and builds the object through the private constructor.
 * If any child is absent, no object is built and bind throws instead.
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

import org.c2h4.afei.beauty.R;
import org.c2h4.afei.beauty.minemodule.cat.CatCircleImage;
import org.c2h4.afei.beauty.minemodule.cat.CatFoodContainer;
import org.c2h4.afei.beauty.minemodule.cat.MarqueeTextView;
import org.c2h4.afei.beauty.widgets.CatFactoryDisappearHintView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances hold only view references and no other state, so reading a field never triggers a
 * lookup; every lookup happens once, in bind.
 */
public final class LayoutUnderstandHeadBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to RelativeLayout, so the
   * layout's top element must be one, or a ClassCastException is thrown.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers get plain View methods here without casting, for example a
   * click listener.
   */
  @NonNull
  public final View catClick;

  @NonNull
  public final CatFoodContainer catContainer;

  @NonNull
  public final CatFactoryDisappearHintView catDiasppearHintView;

  @NonNull
  public final ImageView catEdit;

  @NonNull
  public final ImageView catSign;

  /**
   * Both this and ivBg are GifImageView, so the layout places that class at these two ids; a plain
   * ImageView there would fail the lookup's cast in bind.
   */
  @NonNull
  public final GifImageView gifCat;

  @NonNull
  public final ImageView igPackageListIcon;

  @NonNull
  public final ImageView imgMethod;

  @NonNull
  public final CatCircleImage ivAvatar;

  @NonNull
  public final GifImageView ivBg;

  /**
   * Like catClick, kept as a plain View rather than a widget subclass.
   */
  @NonNull
  public final View level;

  @NonNull
  public final LinearLayout llEditContainer;

  @NonNull
  public final LinearLayout llLevelUpdateContainer;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final TextView packageHintTitle;

  @NonNull
  public final RelativeLayout rlPackageList;

  @NonNull
  public final RelativeLayout rlUpdateEntrance;

  @NonNull
  public final RelativeLayout rlWarehouse;

  @NonNull
  public final RelativeLayout rlWrap;

  @NonNull
  public final TextView tvCatFoodSumGoal;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final MarqueeTextView tvMarquee;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvNickAge;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, so the only way to get an instance is bind, directly or through inflate, and bind
   * calls this only after every argument has been found non-null.
   */
  private LayoutUnderstandHeadBinding(@NonNull RelativeLayout rootView, @NonNull View catClick,
      @NonNull CatFoodContainer catContainer,
      @NonNull CatFactoryDisappearHintView catDiasppearHintView, @NonNull ImageView catEdit,
      @NonNull ImageView catSign, @NonNull GifImageView gifCat, @NonNull ImageView igPackageListIcon,
      @NonNull ImageView imgMethod, @NonNull CatCircleImage ivAvatar, @NonNull GifImageView ivBg,
      @NonNull View level, @NonNull LinearLayout llEditContainer,
      @NonNull LinearLayout llLevelUpdateContainer, @NonNull LinearLayout llNick,
      @NonNull TextView packageHintTitle, @NonNull RelativeLayout rlPackageList,
      @NonNull RelativeLayout rlUpdateEntrance, @NonNull RelativeLayout rlWarehouse,
      @NonNull RelativeLayout rlWrap, @NonNull TextView tvCatFoodSumGoal,
      @NonNull TextView tvLevel, @NonNull MarqueeTextView tvMarquee, @NonNull TextView tvMethod,
      @NonNull TextView tvNickAge, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.catClick = catClick;
    this.catContainer = catContainer;
    this.catDiasppearHintView = catDiasppearHintView;
    this.catEdit = catEdit;
    this.catSign = catSign;
    this.gifCat = gifCat;
    this.igPackageListIcon = igPackageListIcon;
    this.imgMethod = imgMethod;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.level = level;
    this.llEditContainer = llEditContainer;
    this.llLevelUpdateContainer = llLevelUpdateContainer;
    this.llNick = llNick;
    this.packageHintTitle = packageHintTitle;
    this.rlPackageList = rlPackageList;
    this.rlUpdateEntrance = rlUpdateEntrance;
    this.rlWarehouse = rlWarehouse;
    this.rlWrap = rlWrap;
    this.tvCatFoodSumGoal = tvCatFoodSumGoal;
    this.tvLevel = tvLevel;
    this.tvMarquee = tvMarquee;
    this.tvMethod = tvMethod;
    this.tvNickAge = tvNickAge;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static LayoutUnderstandHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnderstandHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent; a
    // non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.layout_understand_head, parent, false);
    // Attaching needs a non-null parent, since addView is called on it directly; the view is added
    // only after inflation, before any child lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as for a tree inflated elsewhere, so a layout missing a view fails
    // here even when the root was already added to parent.
    return bind(root);
  }

  /**
   * Checks children in a fixed order and either returns a complete binding or throws
   * NullPointerException naming the first missing id.
   */
  @NonNull
  public static LayoutUnderstandHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: if rootView holds cat_click and cat_container but not cat_diasppear_hint_view, the
    // third check breaks out with id set to R.id.cat_diasppear_hint_view, and the remaining
    // lookups never run.
    missingId: {
      id = R.id.cat_click;
      // The lookup's return type follows the variable, so a view of the wrong class at this id
      // throws ClassCastException on assignment rather than returning null.
      View catClick = ViewBindings.findChildViewById(rootView, id);
      if (catClick == null) {
        break missingId;
      }

      id = R.id.cat_container;
      CatFoodContainer catContainer = ViewBindings.findChildViewById(rootView, id);
      if (catContainer == null) {
        break missingId;
      }

      id = R.id.cat_diasppear_hint_view;
      CatFactoryDisappearHintView catDiasppearHintView = ViewBindings.findChildViewById(rootView, id);
      if (catDiasppearHintView == null) {
        break missingId;
      }

      id = R.id.cat_edit;
      ImageView catEdit = ViewBindings.findChildViewById(rootView, id);
      if (catEdit == null) {
        break missingId;
      }

      id = R.id.cat_sign;
      ImageView catSign = ViewBindings.findChildViewById(rootView, id);
      if (catSign == null) {
        break missingId;
      }

      id = R.id.gif_cat;
      GifImageView gifCat = ViewBindings.findChildViewById(rootView, id);
      if (gifCat == null) {
        break missingId;
      }

      id = R.id.ig_package_list_icon;
      ImageView igPackageListIcon = ViewBindings.findChildViewById(rootView, id);
      if (igPackageListIcon == null) {
        break missingId;
      }

      id = R.id.img_method;
      ImageView imgMethod = ViewBindings.findChildViewById(rootView, id);
      if (imgMethod == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CatCircleImage ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      GifImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.level;
      View level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.ll_edit_container;
      LinearLayout llEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEditContainer == null) {
        break missingId;
      }

      id = R.id.ll_level_update_container;
      LinearLayout llLevelUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLevelUpdateContainer == null) {
        break missingId;
      }

      id = R.id.ll_nick;
      LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
      if (llNick == null) {
        break missingId;
      }

      id = R.id.package_hint_title;
      TextView packageHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageHintTitle == null) {
        break missingId;
      }

      id = R.id.rl_package_list;
      RelativeLayout rlPackageList = ViewBindings.findChildViewById(rootView, id);
      if (rlPackageList == null) {
        break missingId;
      }

      id = R.id.rl_update_entrance;
      RelativeLayout rlUpdateEntrance = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateEntrance == null) {
        break missingId;
      }

      id = R.id.rl_warehouse;
      RelativeLayout rlWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (rlWarehouse == null) {
        break missingId;
      }

      id = R.id.rl_wrap;
      RelativeLayout rlWrap = ViewBindings.findChildViewById(rootView, id);
      if (rlWrap == null) {
        break missingId;
      }

      id = R.id.tv_cat_food_sum_goal;
      TextView tvCatFoodSumGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvCatFoodSumGoal == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      MarqueeTextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tv_method;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tv_nick_age;
      TextView tvNickAge = ViewBindings.findChildViewById(rootView, id);
      if (tvNickAge == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded, so every constructor argument is non-null.
      return new LayoutUnderstandHeadBinding((RelativeLayout) rootView, catClick, catContainer,
          catDiasppearHintView, catEdit, catSign, gifCat, igPackageListIcon, imgMethod, ivAvatar,
          ivBg, level, llEditContainer, llLevelUpdateContainer, llNick, packageHintTitle,
          rlPackageList, rlUpdateEntrance, rlWarehouse, rlWrap, tvCatFoodSumGoal, tvLevel, tvMarquee,
          tvMethod, tvNickAge, tvNickName);
    }
    // Reached only through a break, with id holding the missing view's id; getResourceName gives
    // its full package:type/entry name, so a missing cat_click ends in id/cat_click.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
