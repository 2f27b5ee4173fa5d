/*
 * Registers the account group's thirteen screen routes into the route table passed in, so that a
 * path string such as "/account/mine/login" resolves to the activity class that opens it and to
 * the extras keys it declares. Each put keys the entry by the same path given to RouteMeta.build,
 * and every entry here is an activity in group "account" with priority -1. Map.put replaces an
 * earlier value under an equal key, so a repeated path would keep only the last entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import org.c2h4.afei.beauty.brand.AddBrandUsedProductActivity;
import org.c2h4.afei.beauty.checkmodule.tutor.AgreeMentActivity;
import org.c2h4.afei.beauty.communitymodule.activity.PersonalMainPageActivity;
import org.c2h4.afei.beauty.login.EditInfoActivity;
import org.c2h4.afei.beauty.login.LoginActivity;
import org.c2h4.afei.beauty.login.PhoneLoginActivity;
import org.c2h4.afei.beauty.minemodule.activity.AddUsedProductEntranceActivity;
import org.c2h4.afei.beauty.minemodule.activity.FilterUsedOutProductActivity;
import org.c2h4.afei.beauty.minemodule.activity.MyCollectedProductActivity;
import org.c2h4.afei.beauty.minemodule.activity.MyUsedProductActivity;
import org.c2h4.afei.beauty.minemodule.activity.ViewHistoryActivity;
import org.c2h4.afei.beauty.minemodule.setting.ChangeUserInfoActivity;
import org.c2h4.afei.beauty.product.activity.MyFollowBrandActivity;

/**
 * Holds no fields; calling loadInto again only puts fresh RouteMeta objects under the same keys.
 */
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes route type, target class, path, group, a map from extra key to a
    // numeric type code, priority and an int extras flag. The double-brace HashMap is an anonymous
    // subclass whose initializer fills in both keys when it is constructed.
    atlas.put("/account/add/brand/used/product", RouteMeta.build(RouteType.ACTIVITY, AddBrandUsedProductActivity.class, "/account/add/brand/used/product", "account", new java.util.HashMap<String, Integer>(){{put("brand_uid", 8); put("brand_name", 8); }}, -1, Integer.MIN_VALUE));
    // A null parameter map means this screen declares no typed extras.
    atlas.put("/account/change/user/info", RouteMeta.build(RouteType.ACTIVITY, ChangeUserInfoActivity.class, "/account/change/user/info", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/edit/info", RouteMeta.build(RouteType.ACTIVITY, EditInfoActivity.class, "/account/edit/info", "account", new java.util.HashMap<String, Integer>(){{put("avatar_url", 8); put("user_name", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/follow/brand/page", RouteMeta.build(RouteType.ACTIVITY, MyFollowBrandActivity.class, "/account/follow/brand/page", "account", null, -1, Integer.MIN_VALUE));
    // This route and the user agreement route are the only two in the group whose extras flag is
    // not Integer.MIN_VALUE. Code that reads RouteMeta's extra can branch on that flag, so
    // changing it changes how navigation to this screen is handled.
    atlas.put("/account/mine/add/product", RouteMeta.build(RouteType.ACTIVITY, AddUsedProductEntranceActivity.class, "/account/mine/add/product", "account", null, -1, 1));
    atlas.put("/account/mine/collect/pdt", RouteMeta.build(RouteType.ACTIVITY, MyCollectedProductActivity.class, "/account/mine/collect/pdt", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/mine/filter/out/product", RouteMeta.build(RouteType.ACTIVITY, FilterUsedOutProductActivity.class, "/account/mine/filter/out/product", "account", new java.util.HashMap<String, Integer>(){{put("content", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/mine/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/account/mine/login", "account", new java.util.HashMap<String, Integer>(){{put("has_for_result", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/mine/used/product", RouteMeta.build(RouteType.ACTIVITY, MyUsedProductActivity.class, "/account/mine/used/product", "account", null, -1, Integer.MIN_VALUE));
    // "uid" is declared with code 3 here, while the brand_uid keys in this group use 8, so the two
    // keys carry different declared types.
    atlas.put("/account/person/main/page", RouteMeta.build(RouteType.ACTIVITY, PersonalMainPageActivity.class, "/account/person/main/page", "account", new java.util.HashMap<String, Integer>(){{put("uid", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/account/phone/login", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/account/phone/login", "account", null, -1, Integer.MIN_VALUE));
    atlas.put("/account/user/agreement", RouteMeta.build(RouteType.ACTIVITY, AgreeMentActivity.class, "/account/user/agreement", "account", new java.util.HashMap<String, Integer>(){{put("url", 8); }}, -1, 16));
    atlas.put("/account/view/history", RouteMeta.build(RouteType.ACTIVITY, ViewHistoryActivity.class, "/account/view/history", "account", null, -1, Integer.MIN_VALUE));
  }
}
