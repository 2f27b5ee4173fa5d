/*
 * Registers five brand routes, all activities in group "brand" with priority -1, keyed by path.
 * Three declare brand_uid with code 8, and the hall detail screen declares section_uid with code
 * 3.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import org.c2h4.afei.beauty.brand.BrandHallDetailActivity;
import org.c2h4.afei.beauty.brand.BrandHallHomeActivity;
import org.c2h4.afei.beauty.brand.BrandHomeActivity;
import org.c2h4.afei.beauty.brand.BrandUsedProductActivity;
import org.c2h4.afei.beauty.brand.InnerBrandSearchActivity;

public class ARouter$$Group$$brand implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/brand/hall/detail", RouteMeta.build(RouteType.ACTIVITY, BrandHallDetailActivity.class, "/brand/hall/detail", "brand", new java.util.HashMap<String, Integer>(){{put("section_uid", 3); }}, -1, Integer.MIN_VALUE));
    // No parameter map, so the hall home screen declares no typed extras.
    atlas.put("/brand/hall/home", RouteMeta.build(RouteType.ACTIVITY, BrandHallHomeActivity.class, "/brand/hall/home", "brand", null, -1, Integer.MIN_VALUE));
    atlas.put("/brand/home/page", RouteMeta.build(RouteType.ACTIVITY, BrandHomeActivity.class, "/brand/home/page", "brand", new java.util.HashMap<String, Integer>(){{put("brand_uid", 8); }}, -1, Integer.MIN_VALUE));
    // Declares the same brand_uid and brand_name pair as the account group's
    // add-brand-used-product route. The group name sits both in the path prefix and in the group
    // argument, so moving a route means changing both together.
    atlas.put("/brand/inner/search", RouteMeta.build(RouteType.ACTIVITY, InnerBrandSearchActivity.class, "/brand/inner/search", "brand", new java.util.HashMap<String, Integer>(){{put("brand_uid", 8); put("brand_name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/brand/used/product", RouteMeta.build(RouteType.ACTIVITY, BrandUsedProductActivity.class, "/brand/used/product", "brand", new java.util.HashMap<String, Integer>(){{put("brand_uid", 8); }}, -1, Integer.MIN_VALUE));
  }
}
