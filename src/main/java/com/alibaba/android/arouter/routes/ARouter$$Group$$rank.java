/*
 * Registers the rank group's one route, /rank/list, which opens ProductRankListActivity with a
 * single parameter, list_type, coded 8; the priority is -1 and the extra stays at
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import org.c2h4.afei.beauty.homemodule.ui.productranklist.ProductRankListActivity;

public class ARouter$$Group$$rank implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/rank/list", RouteMeta.build(RouteType.ACTIVITY, ProductRankListActivity.class, "/rank/list", "rank", new HashMap<String, Integer>() {{put("list_type", 8); }}, -1, Integer.MIN_VALUE));
  }
}
