/*
 * Registers the two topic group routes: the post list, which takes topic_uid with code 3, and post
 * release, which takes no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import org.c2h4.afei.beauty.communitymodule.activity.PostingsListActivity;
import org.c2h4.afei.beauty.communitymodule.activity.ReleasingPostActivity;

public class ARouter$$Group$$topic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // topic_uid is the only name converted from a URI query for this route; other query names are
    // not typed through this map.
    atlas.put("/topic/post/list", RouteMeta.build(RouteType.ACTIVITY, PostingsListActivity.class, "/topic/post/list", "topic", new HashMap<String, Integer>() {{put("topic_uid", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/topic/post/release", RouteMeta.build(RouteType.ACTIVITY, ReleasingPostActivity.class, "/topic/post/release", "topic", null, -1, Integer.MIN_VALUE));
  }
}
