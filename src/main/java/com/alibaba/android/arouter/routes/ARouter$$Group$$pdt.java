/*
 * Fills the routing map that ARouter passes in with the twenty-one activity routes of the pdt
 * group. Each entry is keyed by its path and holds a RouteMeta built from the route type, the
 * activity class, the same path again, the group name, an optional map from parameter names to
 * integer type codes, a priority of -1 and an extra value. No activity is started here: navigation
 * later looks a path up in the filled map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import org.c2h4.afei.beauty.homemodule.activity.HotArticleCommentActivity;
import org.c2h4.afei.beauty.homemodule.ui.cataloglist.CatalogListActivity;
import org.c2h4.afei.beauty.homemodule.ui.catalogtype.CatalogTypeActivity;
import org.c2h4.afei.beauty.homemodule.ui.hotproductrank.HotProductRankActivity;
import org.c2h4.afei.beauty.homemodule.ui.productsquare.ProductSquareActivity;
import org.c2h4.afei.beauty.homemodule.ui.produdctregionrank.ProductRegionRankActivity;
import org.c2h4.afei.beauty.product.activity.AboutMatchActivity;
import org.c2h4.afei.beauty.product.activity.AllCommentsActivity;
import org.c2h4.afei.beauty.product.activity.CompositionDetailActivity;
import org.c2h4.afei.beauty.product.activity.CompositionReportActivity;
import org.c2h4.afei.beauty.product.activity.CompositionTableActivity;
import org.c2h4.afei.beauty.product.activity.HotAssessActivity;
import org.c2h4.afei.beauty.product.activity.MoreProductLinkedWithCompositionActivity;
import org.c2h4.afei.beauty.product.activity.ProductAssessPageActivity;
import org.c2h4.afei.beauty.product.activity.ProductDetailActivity;
import org.c2h4.afei.beauty.product.activity.ProductInnerAssessActivity;
import org.c2h4.afei.beauty.product.activity.ProductStatisDetailActivity;
import org.c2h4.afei.beauty.product.activity.TotalProgressActivity;
import org.c2h4.afei.beauty.product.activity.TotalProgressMoreActivity;
import org.c2h4.afei.beauty.product.activity.UseInstructionActivity;
import org.c2h4.afei.beauty.product.feature.calalog.ProductCatalogActivity;

/**
 * ARouter calls loadInto lazily, the first time a path in this group is looked up, and by default
 * takes the group from the first path segment, so each path here starts with /pdt and each group
 * argument is pdt.
 */
public class ARouter$$Group$$pdt implements IRouteGroup {
  /**
   * Entries are put one at a time, so a repeated path would replace the earlier RouteMeta without
   * error; the key and the path inside RouteMeta are written twice and must stay equal.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means the route declares no typed parameters; Integer.MIN_VALUE leaves
    // the extra at its unset value, whereas a few setting and test routes carry 1 or 16 for
    // interceptors to read.
    atlas.put("/pdt/about/match/page", RouteMeta.build(RouteType.ACTIVITY, AboutMatchActivity.class, "/pdt/about/match/page", "pdt", null, -1, Integer.MIN_VALUE));
    // The anonymous HashMap subclass fills itself in an instance initializer; each name is the
    // extra key the target reads, paired with the code for its type.
    atlas.put("/pdt/all/comment", RouteMeta.build(RouteType.ACTIVITY, AllCommentsActivity.class, "/pdt/all/comment", "pdt", new HashMap<String, Integer>() {{put("prc_uid", 3); }}, -1, Integer.MIN_VALUE));
    // Eleven parameters using three codes, 8, 3 and 0; HashMap keeps no order, so the order of the
    // puts has no effect.
    atlas.put("/pdt/assess", RouteMeta.build(RouteType.ACTIVITY, ProductAssessPageActivity.class, "/pdt/assess", "pdt", new HashMap<String, Integer>() {{put("image", 8); put("code", 3); put("rate", 3); put("pos", 3); put("name", 8); put("pdt_img", 8); put("is_edit", 0); put("pid", 3); put("content", 8); put("name_en", 8); put("buy_back", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/catalog/detail", RouteMeta.build(RouteType.ACTIVITY, ProductCatalogActivity.class, "/pdt/catalog/detail", "pdt", null, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/catalog/list", RouteMeta.build(RouteType.ACTIVITY, CatalogListActivity.class, "/pdt/catalog/list", "pdt", null, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/catalog/type", RouteMeta.build(RouteType.ACTIVITY, CatalogTypeActivity.class, "/pdt/catalog/type", "pdt", null, -1, Integer.MIN_VALUE));
    // pid carries code 3 here as on the assess, hot assess, sub assess and instruction routes, so
    // a value put once under pid is typed alike for each of them.
    atlas.put("/pdt/composition", RouteMeta.build(RouteType.ACTIVITY, CompositionTableActivity.class, "/pdt/composition", "pdt", new HashMap<String, Integer>() {{put("pid", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/composition/detail", RouteMeta.build(RouteType.ACTIVITY, CompositionDetailActivity.class, "/pdt/composition/detail", "pdt", new HashMap<String, Integer>() {{put("cid", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/composition/link/product/list", RouteMeta.build(RouteType.ACTIVITY, MoreProductLinkedWithCompositionActivity.class, "/pdt/composition/link/product/list", "pdt", new HashMap<String, Integer>() {{put("cid", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/composition/report", RouteMeta.build(RouteType.ACTIVITY, CompositionReportActivity.class, "/pdt/composition/report", "pdt", new HashMap<String, Integer>() {{put("def", 8); put("pid", 3); put("compCnt", 3); put("order", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/detail", RouteMeta.build(RouteType.ACTIVITY, ProductDetailActivity.class, "/pdt/detail", "pdt", new HashMap<String, Integer>() {{put("uid", 3); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/hot/assess", RouteMeta.build(RouteType.ACTIVITY, HotAssessActivity.class, "/pdt/hot/assess", "pdt", new HashMap<String, Integer>() {{put("pid", 3); }}, -1, Integer.MIN_VALUE));
    // The activity comes from the home module yet sits in the pdt group, because the group follows
    // the path, not the package.
    atlas.put("/pdt/hot/comment", RouteMeta.build(RouteType.ACTIVITY, HotArticleCommentActivity.class, "/pdt/hot/comment", "pdt", new HashMap<String, Integer>() {{put("arti_uid", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/hot/product", RouteMeta.build(RouteType.ACTIVITY, HotProductRankActivity.class, "/pdt/hot/product", "pdt", null, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/rank/region", RouteMeta.build(RouteType.ACTIVITY, ProductRegionRankActivity.class, "/pdt/rank/region", "pdt", null, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/square", RouteMeta.build(RouteType.ACTIVITY, ProductSquareActivity.class, "/pdt/square", "pdt", null, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/statistics/detail", RouteMeta.build(RouteType.ACTIVITY, ProductStatisDetailActivity.class, "/pdt/statistics/detail", "pdt", new HashMap<String, Integer>() {{put("prod_uid", 3); }}, -1, Integer.MIN_VALUE));
    // Six parameters, of which has_header and is_from_used_product share code 0 with is_edit on
    // /pdt/assess.
    atlas.put("/pdt/sub/assess", RouteMeta.build(RouteType.ACTIVITY, ProductInnerAssessActivity.class, "/pdt/sub/assess", "pdt", new HashMap<String, Integer>() {{put("prc_uid", 3); put("has_header", 0); put("prsc_uid", 3); put("pos", 3); put("pid", 3); put("is_from_used_product", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/total_progress", RouteMeta.build(RouteType.ACTIVITY, TotalProgressActivity.class, "/pdt/total_progress", "pdt", new HashMap<String, Integer>() {{put("uid", 3); }}, -1, Integer.MIN_VALUE));
    // total_progress and total_progress_more are separate keys: lookup matches the whole path, so
    // the shorter one is not a prefix match for the longer.
    atlas.put("/pdt/total_progress_more", RouteMeta.build(RouteType.ACTIVITY, TotalProgressMoreActivity.class, "/pdt/total_progress_more", "pdt", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/pdt/use/instructions", RouteMeta.build(RouteType.ACTIVITY, UseInstructionActivity.class, "/pdt/use/instructions", "pdt", new HashMap<String, Integer>() {{put("pid", 3); }}, -1, Integer.MIN_VALUE));
  }
}
