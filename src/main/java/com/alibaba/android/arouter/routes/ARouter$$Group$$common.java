/*
 * Registers ten shared routes: splash, guide, main, tourist, video player, auto chat and four web
 * or link containers. Most containers declare "url" with code 8, and the Taobao container uses
 * "link" instead. Every entry is an activity in group "common" with priority -1. The tourist and
 * Youzan routes set non-default extras flags of 16 and 1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import org.c2h4.afei.beauty.GuideActivity;
import org.c2h4.afei.beauty.TaoBaoActivity;
import org.c2h4.afei.beauty.base.AdsWebActivity;
import org.c2h4.afei.beauty.base.YouzanWebViewActivity;
import org.c2h4.afei.beauty.commonmodule.activity.CommonWebActivity;
import org.c2h4.afei.beauty.commonmodule.feature.player.VideoPlayerActivity;
import org.c2h4.afei.beauty.commonmodule.feature.tourist.TouristActivity;
import org.c2h4.afei.beauty.mainmodule.MainActivity;
import org.c2h4.afei.beauty.qamodule.AutoChatActivity;
import org.c2h4.afei.beauty.splash.SplashActivity;

public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // scriptUid and isFirst are camelCase, unlike the snake_case keys in other groups. Keys are
    // compared exactly, so a caller must use this spelling.
    atlas.put("/common/autochat", RouteMeta.build(RouteType.ACTIVITY, AutoChatActivity.class, "/common/autochat", "common", new java.util.HashMap<String, Integer>(){{put("scriptUid", 3); put("isFirst", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/common/guide", "common", null, -1, Integer.MIN_VALUE));
    // The main page declares no parameters; null leaves its parameter map unset.
    atlas.put("/common/main/page", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/common/main/page", "common", null, -1, Integer.MIN_VALUE));
    atlas.put("/common/player", RouteMeta.build(RouteType.ACTIVITY, VideoPlayerActivity.class, "/common/player", "common", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/common/splash", "common", null, -1, Integer.MIN_VALUE));
    // This container reads "link", not "url", so a caller reusing the web view key would pass a
    // key this route does not declare.
    atlas.put("/common/tao/bao/container", RouteMeta.build(RouteType.ACTIVITY, TaoBaoActivity.class, "/common/tao/bao/container", "common", new java.util.HashMap<String, Integer>(){{put("link", 8); }}, -1, Integer.MIN_VALUE));
    // Extras flag 16 matches the article detail routes, so any check keyed on that flag applies
    // here too.
    atlas.put("/common/tourist", RouteMeta.build(RouteType.ACTIVITY, TouristActivity.class, "/common/tourist", "common", null, -1, 16));
    // "/common/webview" opens AdsWebActivity and "/common/webview2" opens CommonWebActivity. Both
    // declare url with code 8, and only this one also declares isShowTitle.
    atlas.put("/common/webview", RouteMeta.build(RouteType.ACTIVITY, AdsWebActivity.class, "/common/webview", "common", new java.util.HashMap<String, Integer>(){{put("isShowTitle", 0); put("url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/common/webview2", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/common/webview2", "common", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, Integer.MIN_VALUE));
    // Extras flag 1 matches the account add-product route and several custom routes, so a check
    // keyed on 1 treats these screens alike.
    atlas.put("/common/youzan/webview", RouteMeta.build(RouteType.ACTIVITY, YouzanWebViewActivity.class, "/common/youzan/webview", "common", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, 1));
  }
}
