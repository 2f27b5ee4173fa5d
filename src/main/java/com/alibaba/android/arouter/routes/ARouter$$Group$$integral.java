/*
 * Registers five integral-group routes for cat adoption, understanding degree, cat home, grade
 * level and background package screens. Each entry is an activity keyed by its path, with priority
 * -1. The degree and grade-level screens carry extras flag 1 and declare no parameters; the others
 * use Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import org.c2h4.afei.beauty.homemodule.activity.EditCatActivity;
import org.c2h4.afei.beauty.minemodule.activity.CatBackGroundPackageActivity;
import org.c2h4.afei.beauty.minemodule.activity.CatUnderStandDegreeActivity;
import org.c2h4.afei.beauty.minemodule.activity.UnLockCatHomeActivity;
import org.c2h4.afei.beauty.minemodule.catlevel.CatGradeLevelActivity;

public class ARouter$$Group$$integral implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path says adopt but opens EditCatActivity from homemodule; its only declared key, type,
    // uses code 3.
    atlas.put("/integral/cat/adopt", RouteMeta.build(RouteType.ACTIVITY, EditCatActivity.class, "/integral/cat/adopt", "integral", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/integral/cat/degree", RouteMeta.build(RouteType.ACTIVITY, CatUnderStandDegreeActivity.class, "/integral/cat/degree", "integral", null, -1, 1));
    // need_sign_in is declared with code 0, the same code used for has_for_result and is_back
    // elsewhere.
    atlas.put("/integral/cat/home", RouteMeta.build(RouteType.ACTIVITY, UnLockCatHomeActivity.class, "/integral/cat/home", "integral", new java.util.HashMap<String, Integer>(){{put("need_sign_in", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/integral/mine/cat/level", RouteMeta.build(RouteType.ACTIVITY, CatGradeLevelActivity.class, "/integral/mine/cat/level", "integral", null, -1, 1));
    atlas.put("/integral/mine/package/list", RouteMeta.build(RouteType.ACTIVITY, CatBackGroundPackageActivity.class, "/integral/mine/package/list", "integral", null, -1, Integer.MIN_VALUE));
  }
}
