/*
 * Fills the routing map with the four search group routes, each opening a search activity and each
 * declaring typed parameters, so values for these names taken from a URI are converted by their
 * codes before reaching the activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import org.c2h4.afei.beauty.searchmodule.activity.SearchActivity;
import org.c2h4.afei.beauty.searchmodule.activity.SearchMoreCompositionActivity;
import org.c2h4.afei.beauty.searchmodule.activity.SearchMoreProductActivity;
import org.c2h4.afei.beauty.searchmodule.activity.SearchOutActivity;

public class ARouter$$Group$$search implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // filter_type and tag appear here and on /search/out/page with the same codes, 3 and 8, so
    // both pages read them alike.
    atlas.put("/search/entrance/page", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/search/entrance/page", "search", new HashMap<String, Integer>() {{put("filter_type", 3); put("tag", 8); put("entrance_type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/search/more/composition", RouteMeta.build(RouteType.ACTIVITY, SearchMoreCompositionActivity.class, "/search/more/composition", "search", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    // The two more routes differ only in path and class; both take one content parameter coded 8.
    atlas.put("/search/more/product", RouteMeta.build(RouteType.ACTIVITY, SearchMoreProductActivity.class, "/search/more/product", "search", new HashMap<String, Integer>() {{put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/search/out/page", RouteMeta.build(RouteType.ACTIVITY, SearchOutActivity.class, "/search/out/page", "search", new HashMap<String, Integer>() {{put("filter_type", 3); put("search_content", 8); put("tag", 8); put("search_type", 3); }}, -1, Integer.MIN_VALUE));
  }
}
