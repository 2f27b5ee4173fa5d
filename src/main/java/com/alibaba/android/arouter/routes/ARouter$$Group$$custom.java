/*
 * Registers nine custom routes covering check, detail, medical, recommendation and category
 * screens, all activities in group "custom" with priority -1 and keyed by path. The "uid" key is
 * declared with three different codes across these routes, so the declared type depends on which
 * path is opened. The check and new-recommend routes set extras flag 1; the rest leave it at
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import org.c2h4.afei.beauty.custom.activity.CheckActivity;
import org.c2h4.afei.beauty.custom.activity.ClassifyDetailActivity;
import org.c2h4.afei.beauty.custom.activity.CustomDetailActivity;
import org.c2h4.afei.beauty.custom.activity.CustomRecommendMoreActivity;
import org.c2h4.afei.beauty.custom.activity.MedicalDetailActivity;
import org.c2h4.afei.beauty.custom.activity.MedicalListActivity;
import org.c2h4.afei.beauty.custom.activity.NewCustomDetailActivity;
import org.c2h4.afei.beauty.custom.activity.PreRecommendDoctorActivity;
import org.c2h4.afei.beauty.custom.activity.RecommendInnerPagerActivity;

public class ARouter$$Group$$custom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // test_type is declared with code 8. This route and "/custom/new/recommend" are the only two
    // here carrying extras flag 1.
    atlas.put("/custom/check/activity", RouteMeta.build(RouteType.ACTIVITY, CheckActivity.class, "/custom/check/activity", "custom", new java.util.HashMap<String, Integer>(){{put("test_type", 8); }}, -1, 1));
    // uid uses code 3 here, code 8 on medical detail and code 4 on the medical list. Values must
    // be supplied per route under each declared code.
    atlas.put("/custom/detail/page", RouteMeta.build(RouteType.ACTIVITY, CustomDetailActivity.class, "/custom/detail/page", "custom", new java.util.HashMap<String, Integer>(){{put("uid", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/custom/medical/detail", RouteMeta.build(RouteType.ACTIVITY, MedicalDetailActivity.class, "/custom/medical/detail", "custom", new java.util.HashMap<String, Integer>(){{put("uid", 8); }}, -1, Integer.MIN_VALUE));
    // This is the only route shown that declares a key with code 4.
    atlas.put("/custom/medical/list/page", RouteMeta.build(RouteType.ACTIVITY, MedicalListActivity.class, "/custom/medical/list/page", "custom", new java.util.HashMap<String, Integer>(){{put("uid", 4); }}, -1, Integer.MIN_VALUE));
    atlas.put("/custom/new/recommend", RouteMeta.build(RouteType.ACTIVITY, NewCustomDetailActivity.class, "/custom/new/recommend", "custom", new java.util.HashMap<String, Integer>(){{put("reco_uid", 8); }}, -1, 1));
    // Shares reco_uid with code 8 with the new-recommend route, and adds is_back with code 0.
    atlas.put("/custom/pre/doctor", RouteMeta.build(RouteType.ACTIVITY, PreRecommendDoctorActivity.class, "/custom/pre/doctor", "custom", new java.util.HashMap<String, Integer>(){{put("reco_uid", 8); put("is_back", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/custom/recommend/inner", RouteMeta.build(RouteType.ACTIVITY, RecommendInnerPagerActivity.class, "/custom/recommend/inner", "custom", new java.util.HashMap<String, Integer>(){{put("uid", 8); }}, -1, Integer.MIN_VALUE));
    // Declares four keys: two uid-style keys with code 3 and two text-style keys with code 8.
    atlas.put("/custom/recommend/more/page", RouteMeta.build(RouteType.ACTIVITY, CustomRecommendMoreActivity.class, "/custom/recommend/more/page", "custom", new java.util.HashMap<String, Integer>(){{put("pt_custom_uid", 3); put("event_name", 8); put("pt_uid", 3); put("title", 8); }}, -1, Integer.MIN_VALUE));
    // The path names a category-detail screen, but the target class is ClassifyDetailActivity; uid
    // here uses code 3.
    atlas.put("/custom/selected/by/category/detail", RouteMeta.build(RouteType.ACTIVITY, ClassifyDetailActivity.class, "/custom/selected/by/category/detail", "custom", new java.util.HashMap<String, Integer>(){{put("uid", 3); }}, -1, Integer.MIN_VALUE));
  }
}
