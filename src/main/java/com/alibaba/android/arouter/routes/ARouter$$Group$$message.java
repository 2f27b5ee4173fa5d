/*
 * Registers two message routes in group "message": the message list, keyed by pos, and the reply
 * screen with seven declared keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import org.c2h4.afei.beauty.messagemodule.activity.MessageActivity;
import org.c2h4.afei.beauty.messagemodule.activity.MessageReplyActivity;

public class ARouter$$Group$$message implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/message/detail", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/message/detail", "message", new java.util.HashMap<String, Integer>(){{put("pos", 3); }}, -1, Integer.MIN_VALUE));
    // Declares seven keys: four with code 8 and three with code 3, including uid, relation_type
    // and type.
    atlas.put("/message/reply", RouteMeta.build(RouteType.ACTIVITY, MessageReplyActivity.class, "/message/reply", "message", new java.util.HashMap<String, Integer>(){{put("date", 8); put("uid", 3); put("name", 8); put("avatar", 8); put("relation_type", 3); put("type", 3); put("message", 8); }}, -1, Integer.MIN_VALUE));
  }
}
