/*
 * Holds typed references to the 27 required views of a weather item layout with a RelativeLayout
 * root. These are twelve images, four LinearLayouts, four nested RelativeLayouts and seven text
 * views. An instance comes from either inflate overload or from bind on a view already inflated,
 * and every path ends in bind. bind finds each view by ID in a fixed order and hands them all to
 * the private constructor. Every field is final and set only there, so a returned binding never
 * holds a null reference. A missing view causes a NullPointerException naming its ID instead of a
 * later crash.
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

public final class LayoutNewWeatherItemBinding implements ViewBinding {
  /**
   * This is the same object that getRoot returns. bind casts the inflated root to RelativeLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLocation;

  /**
   * The five numbered moisture images are separate fields, not an array, so code that updates them
   * as a set must name each field.
   */
  @NonNull
  public final ImageView ivMoisture1;

  @NonNull
  public final ImageView ivMoisture2;

  @NonNull
  public final ImageView ivMoisture3;

  @NonNull
  public final ImageView ivMoisture4;

  @NonNull
  public final ImageView ivMoisture5;

  /**
   * Like the moisture images, the five numbered protect images are found one by one in bind, in
   * order 1 to 5.
   */
  @NonNull
  public final ImageView ivProtect1;

  @NonNull
  public final ImageView ivProtect2;

  @NonNull
  public final ImageView ivProtect3;

  @NonNull
  public final ImageView ivProtect4;

  @NonNull
  public final ImageView ivProtect5;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final LinearLayout llAirContainer;

  /**
   * Despite its ll prefix this field is a RelativeLayout, and bind casts to that type. If the
   * layout element changed to another class, the field type and the cast would both need to
   * follow.
   */
  @NonNull
  public final RelativeLayout llLocateCity;

  @NonNull
  public final LinearLayout llLocatedContainer;

  @NonNull
  public final LinearLayout llMoistureContainer;

  @NonNull
  public final LinearLayout llWindContainer;

  @NonNull
  public final RelativeLayout rlLevelContainer;

  @NonNull
  public final RelativeLayout rlTepContainer;

  @NonNull
  public final RelativeLayout rlUvContainer;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvUnLocate;

  @NonNull
  public final TextView tvUv;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWindLevel;

  /**
   * The constructor is private, so an instance can only come from bind, where every argument has
   * already been checked for null. The parameter order matches both the field order and the
   * argument list in bind.
   */
  private LayoutNewWeatherItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMoisture1, @NonNull ImageView ivMoisture2,
      @NonNull ImageView ivMoisture3, @NonNull ImageView ivMoisture4, @NonNull ImageView ivMoisture5,
      @NonNull ImageView ivProtect1, @NonNull ImageView ivProtect2, @NonNull ImageView ivProtect3,
      @NonNull ImageView ivProtect4, @NonNull ImageView ivProtect5, @NonNull ImageView ivWeatherIcon,
      @NonNull LinearLayout llAirContainer, @NonNull RelativeLayout llLocateCity,
      @NonNull LinearLayout llLocatedContainer, @NonNull LinearLayout llMoistureContainer,
      @NonNull LinearLayout llWindContainer, @NonNull RelativeLayout rlLevelContainer,
      @NonNull RelativeLayout rlTepContainer, @NonNull RelativeLayout rlUvContainer,
      @NonNull TextView tvAqi, @NonNull TextView tvCity, @NonNull TextView tvHumidity,
      @NonNull TextView tvUnLocate, @NonNull TextView tvUv, @NonNull TextView tvWeather,
      @NonNull TextView tvWindLevel) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivMoisture1 = ivMoisture1;
    this.ivMoisture2 = ivMoisture2;
    this.ivMoisture3 = ivMoisture3;
    this.ivMoisture4 = ivMoisture4;
    this.ivMoisture5 = ivMoisture5;
    this.ivProtect1 = ivProtect1;
    this.ivProtect2 = ivProtect2;
    this.ivProtect3 = ivProtect3;
    this.ivProtect4 = ivProtect4;
    this.ivProtect5 = ivProtect5;
    this.ivWeatherIcon = ivWeatherIcon;
    this.llAirContainer = llAirContainer;
    this.llLocateCity = llLocateCity;
    this.llLocatedContainer = llLocatedContainer;
    this.llMoistureContainer = llMoistureContainer;
    this.llWindContainer = llWindContainer;
    this.rlLevelContainer = rlLevelContainer;
    this.rlTepContainer = rlTepContainer;
    this.rlUvContainer = rlUvContainer;
    this.tvAqi = tvAqi;
    this.tvCity = tvCity;
    this.tvHumidity = tvHumidity;
    this.tvUnLocate = tvUnLocate;
    this.tvUv = tvUv;
    this.tvWeather = tvWeather;
    this.tvWindLevel = tvWindLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root's layout_ attributes are not turned into layout
    // params. Use the three-argument form when a container's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater create params suited to that
    // parent without adding the view. The separate addView then handles attachment, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_new_weather_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewWeatherItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so an early exit from the block below leaves it holding
    // exactly the ID that failed.
    int id;
    // The lookups run in a fixed order and stop at the first missing view. For example, if both
    // tv_city and tv_uv were absent, only tv_city would be reported, because it is checked first.
    missingId: {
      id = R.id.iv_location;
      // Each result is cast to its field's widget type. A view with the right ID but an
      // incompatible class throws ClassCastException here instead of reaching the missing-ID path.
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_moisture_1;
      ImageView ivMoisture1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoisture1 == null) {
        break missingId;
      }

      id = R.id.iv_moisture_2;
      ImageView ivMoisture2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoisture2 == null) {
        break missingId;
      }

      id = R.id.iv_moisture_3;
      ImageView ivMoisture3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoisture3 == null) {
        break missingId;
      }

      id = R.id.iv_moisture_4;
      ImageView ivMoisture4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoisture4 == null) {
        break missingId;
      }

      id = R.id.iv_moisture_5;
      ImageView ivMoisture5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMoisture5 == null) {
        break missingId;
      }

      id = R.id.iv_protect_1;
      ImageView ivProtect1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProtect1 == null) {
        break missingId;
      }

      id = R.id.iv_protect_2;
      ImageView ivProtect2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProtect2 == null) {
        break missingId;
      }

      id = R.id.iv_protect_3;
      ImageView ivProtect3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProtect3 == null) {
        break missingId;
      }

      id = R.id.iv_protect_4;
      ImageView ivProtect4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProtect4 == null) {
        break missingId;
      }

      id = R.id.iv_protect_5;
      ImageView ivProtect5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProtect5 == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      id = R.id.ll_air_container;
      LinearLayout llAirContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAirContainer == null) {
        break missingId;
      }

      id = R.id.ll_locate_city;
      // The cast is to RelativeLayout, matching the declared type of llLocateCity rather than its
      // prefix.
      RelativeLayout llLocateCity = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLocateCity == null) {
        break missingId;
      }

      id = R.id.ll_located_container;
      LinearLayout llLocatedContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLocatedContainer == null) {
        break missingId;
      }

      id = R.id.ll_moisture_container;
      LinearLayout llMoistureContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMoistureContainer == null) {
        break missingId;
      }

      id = R.id.ll_wind_container;
      LinearLayout llWindContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWindContainer == null) {
        break missingId;
      }

      id = R.id.rl_level_container;
      RelativeLayout rlLevelContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLevelContainer == null) {
        break missingId;
      }

      id = R.id.rl_tep_container;
      RelativeLayout rlTepContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTepContainer == null) {
        break missingId;
      }

      id = R.id.rl_uv_container;
      RelativeLayout rlUvContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUvContainer == null) {
        break missingId;
      }

      id = R.id.tv_aqi;
      TextView tvAqi = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAqi == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_humidity;
      TextView tvHumidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHumidity == null) {
        break missingId;
      }

      id = R.id.tv_un_locate;
      TextView tvUnLocate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnLocate == null) {
        break missingId;
      }

      id = R.id.tv_uv;
      TextView tvUv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUv == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView tvWindLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevel == null) {
        break missingId;
      }

      // This line is reached only after all 27 lookups succeeded. The root cast requires the
      // layout's top element to be a RelativeLayout.
      return new LayoutNewWeatherItemBinding((RelativeLayout) rootView, ivLocation, ivMoisture1,
          ivMoisture2, ivMoisture3, ivMoisture4, ivMoisture5, ivProtect1, ivProtect2, ivProtect3,
          ivProtect4, ivProtect5, ivWeatherIcon, llAirContainer, llLocateCity, llLocatedContainer,
          llMoistureContainer, llWindContainer, rlLevelContainer, rlTepContainer, rlUvContainer,
          tvAqi, tvCity, tvHumidity, tvUnLocate, tvUv, tvWeather, tvWindLevel);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads as a name rather than a number. For example, a missing tv_city produces a message
    // ending in its id/tv_city entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
