/*
 * Registers the fourteen activity routes of the setting group. Most carry no parameter map; the
 * account bind, input bind, logout and verify routes declare typed parameters. Two routes set the
 * extra to a value other than Integer.MIN_VALUE, 1 for privacy info and 16 for the tourist
 * setting, and ARouter keeps that value on the route so the registered interceptors can read it
 * during navigation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.Map;

import org.c2h4.afei.beauty.SkinNotification.activitys.NotificationSettingActivity;
import org.c2h4.afei.beauty.minemodule.setting.FeedBackActivity;
import org.c2h4.afei.beauty.minemodule.setting.about.AboutActivity;
import org.c2h4.afei.beauty.minemodule.setting.ad.AdPersonRecommendActivity;
import org.c2h4.afei.beauty.minemodule.setting.privacycenter.PrivacyCenterActivity;
import org.c2h4.afei.beauty.minemodule.setting.privacyinfo.PrivacyInfoActivity;
import org.c2h4.afei.beauty.minemodule.setting.privacyoutput.PrivacyOutputActivity;
import org.c2h4.afei.beauty.minemodule.setting.telephonecode.CountryActivity;
import org.c2h4.afei.beauty.minemodule.setting.verify.activity.AccountAndSecurityActivity;
import org.c2h4.afei.beauty.minemodule.setting.verify.activity.InputBindNumberActivity;
import org.c2h4.afei.beauty.minemodule.setting.verify.activity.LogoutAttentionActivity;
import org.c2h4.afei.beauty.minemodule.setting.verify.activity.PhoneBindActivity;
import org.c2h4.afei.beauty.minemodule.setting.verify.activity.VerifyInputNumberActivity;
import org.c2h4.afei.beauty.touristmodule.feature.setting.TouristSettingActivity;

public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/setting/about", "setting", null, -1, Integer.MIN_VALUE));
    // Five parameters in two codes: update_num, has_for_result and show_sub_title share 0, while
    // check_code and token share 8.
    atlas.put("/setting/account/bind", RouteMeta.build(RouteType.ACTIVITY, PhoneBindActivity.class, "/setting/account/bind", "setting", new HashMap<String, Integer>() {{put("update_num", 0); put("has_for_result", 0); put("check_code", 8); put("show_sub_title", 0); put("token", 8); }}, -1, Integer.MIN_VALUE));
    // is_default_type is coded 0 here and on /setting/verify/input, so both read it with the same
    // type.
    atlas.put("/setting/account/input/bind", RouteMeta.build(RouteType.ACTIVITY, InputBindNumberActivity.class, "/setting/account/input/bind", "setting", new HashMap<String, Integer>() {{put("is_default_type", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/setting/account/security", RouteMeta.build(RouteType.ACTIVITY, AccountAndSecurityActivity.class, "/setting/account/security", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/ad", RouteMeta.build(RouteType.ACTIVITY, AdPersonRecommendActivity.class, "/setting/ad", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/country/selector", RouteMeta.build(RouteType.ACTIVITY, CountryActivity.class, "/setting/country/selector", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/feedback", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/setting/feedback", "setting", null, -1, Integer.MIN_VALUE));
    // zone, phone and sms_code all use code 8.
    atlas.put("/setting/logout/attention", RouteMeta.build(RouteType.ACTIVITY, LogoutAttentionActivity.class, "/setting/logout/attention", "setting", new HashMap<String, Integer>() {{put("zone", 8); put("phone", 8); put("sms_code", 8); }}, -1, Integer.MIN_VALUE));
    // The path mixes case; lookup is an exact string match, so callers must use
    // notificationService as written.
    atlas.put("/setting/notificationService", RouteMeta.build(RouteType.ACTIVITY, NotificationSettingActivity.class, "/setting/notificationService", "setting", null, -1, Integer.MIN_VALUE));
    atlas.put("/setting/privacy/center", RouteMeta.build(RouteType.ACTIVITY, PrivacyCenterActivity.class, "/setting/privacy/center", "setting", null, -1, Integer.MIN_VALUE));
    // The extra is 1 rather than Integer.MIN_VALUE, one of two routes in this group with a set
    // extra; the value travels with the route to the interceptors.
    atlas.put("/setting/privacy/info", RouteMeta.build(RouteType.ACTIVITY, PrivacyInfoActivity.class, "/setting/privacy/info", "setting", null, -1, 1));
    atlas.put("/setting/privacy/output", RouteMeta.build(RouteType.ACTIVITY, PrivacyOutputActivity.class, "/setting/privacy/output", "setting", null, -1, Integer.MIN_VALUE));
    // Extra 16 is 10000 in binary and shares no bit with the 1 on /setting/privacy/info, so the
    // two values stay distinct whether they are compared whole or bit by bit.
    atlas.put("/setting/tourist", RouteMeta.build(RouteType.ACTIVITY, TouristSettingActivity.class, "/setting/tourist", "setting", null, -1, 16));
    // Three parameters: is_default_type coded 0, and code and phone coded 8.
    atlas.put("/setting/verify/input", RouteMeta.build(RouteType.ACTIVITY, VerifyInputNumberActivity.class, "/setting/verify/input", "setting", new HashMap<String, Integer>() {{put("is_default_type", 0); put("code", 8); put("phone", 8); }}, -1, Integer.MIN_VALUE));
  }
}
