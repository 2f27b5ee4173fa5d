/*
 * Registers the single used group route, /used/product/webview, which opens PromotionActivity from
 * the base package and declares three parameters, file_name, image_url and url, all with code 8,
 * so each is carried as the same type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import org.c2h4.afei.beauty.base.PromotionActivity;

public class ARouter$$Group$$used implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/used/product/webview", RouteMeta.build(RouteType.ACTIVITY, PromotionActivity.class, "/used/product/webview", "used", new HashMap<String, Integer>() {{put("file_name", 8); put("image_url", 8); put("url", 8); }}, -1, Integer.MIN_VALUE));
  }
}
