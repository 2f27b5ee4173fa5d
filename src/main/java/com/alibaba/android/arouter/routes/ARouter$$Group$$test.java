/*
 * Registers the thirteen test group routes, all activities spread over the notification, camera,
 * capture, check and mine packages, which the group joins by path alone. Only one route declares
 * parameters. /test/entry/page sets the extra to 1, the same value as /setting/privacy/info; the
 * others leave it at Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import org.c2h4.afei.beauty.SkinNotification.notification.AddSkinNotificationActivity;
import org.c2h4.afei.beauty.SkinNotification.selectNotification.SelectNotificationTimeActivity;
import org.c2h4.afei.beauty.camera.CameraActivity;
import org.c2h4.afei.beauty.capture.HandTakePicActivity;
import org.c2h4.afei.beauty.checkmodule.activity.MeasurePictureSettingActivity;
import org.c2h4.afei.beauty.checkmodule.activity.MeasureSkinManagerActivity;
import org.c2h4.afei.beauty.checkmodule.activity.MeasureSkinPictureDetailActivity;
import org.c2h4.afei.beauty.checkmodule.activity.MineTestSkinActivity;
import org.c2h4.afei.beauty.checkmodule.activity.TestEntryActivity;
import org.c2h4.afei.beauty.checkmodule.skinpicture.LookSkinPictureActivity;
import org.c2h4.afei.beauty.checkmodule.tag.TagsActivity;
import org.c2h4.afei.beauty.checkmodule.tutor.TutorialActivity;
import org.c2h4.afei.beauty.minemodule.skin.NewSolteVikActivity;

public class ARouter$$Group$$test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter map, so a URI query sent to this route passes no typed values to it.
    atlas.put("/test/add/skin/notification", RouteMeta.build(RouteType.ACTIVITY, AddSkinNotificationActivity.class, "/test/add/skin/notification", "test", null, -1, Integer.MIN_VALUE));
    // Extra 1 travels with the route so interceptors reading the postcard see it; a caller that
    // bypasses interceptors with a green channel skips any check on it.
    atlas.put("/test/entry/page", RouteMeta.build(RouteType.ACTIVITY, TestEntryActivity.class, "/test/entry/page", "test", null, -1, 1));
    // is_desc is coded 0 and storge_day 3; the key is spelled storge_day and callers must use that
    // exact spelling.
    atlas.put("/test/mine/look/picture", RouteMeta.build(RouteType.ACTIVITY, LookSkinPictureActivity.class, "/test/mine/look/picture", "test", new HashMap<String, Integer>() {{put("is_desc", 0); put("storge_day", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/test/mine/look/record", RouteMeta.build(RouteType.ACTIVITY, MineTestSkinActivity.class, "/test/mine/look/record", "test", null, -1, Integer.MIN_VALUE));
    atlas.put("/test/mine/tag", RouteMeta.build(RouteType.ACTIVITY, TagsActivity.class, "/test/mine/tag", "test", null, -1, Integer.MIN_VALUE));
    // The class sits in minemodule.skin, yet the group comes from the path, so it still loads with
    // the test group.
    atlas.put("/test/new/skin/record", RouteMeta.build(RouteType.ACTIVITY, NewSolteVikActivity.class, "/test/new/skin/record", "test", null, -1, Integer.MIN_VALUE));
    atlas.put("/test/select/notification/time", RouteMeta.build(RouteType.ACTIVITY, SelectNotificationTimeActivity.class, "/test/select/notification/time", "test", null, -1, Integer.MIN_VALUE));
    atlas.put("/test/skin/manager", RouteMeta.build(RouteType.ACTIVITY, MeasureSkinManagerActivity.class, "/test/skin/manager", "test", null, -1, Integer.MIN_VALUE));
    atlas.put("/test/skin/pic/detail", RouteMeta.build(RouteType.ACTIVITY, MeasureSkinPictureDetailActivity.class, "/test/skin/pic/detail", "test", null, -1, Integer.MIN_VALUE));
    atlas.put("/test/skin/pic/settings", RouteMeta.build(RouteType.ACTIVITY, MeasurePictureSettingActivity.class, "/test/skin/pic/settings", "test", null, -1, Integer.MIN_VALUE));
    // The three camera routes share the /test/user/camera prefix but are independent keys, each
    // resolved by exact path.
    atlas.put("/test/user/camera/auto", RouteMeta.build(RouteType.ACTIVITY, CameraActivity.class, "/test/user/camera/auto", "test", null, -1, Integer.MIN_VALUE));
    atlas.put("/test/user/camera/hand/take", RouteMeta.build(RouteType.ACTIVITY, HandTakePicActivity.class, "/test/user/camera/hand/take", "test", null, -1, Integer.MIN_VALUE));
    atlas.put("/test/user/camera/tutorial", RouteMeta.build(RouteType.ACTIVITY, TutorialActivity.class, "/test/user/camera/tutorial", "test", null, -1, Integer.MIN_VALUE));
  }
}
