/*
 * Registers eight article routes that map to comment, classify and detail activities from the home
 * and tourist modules. Four detail routes declare the same ten-key parameter map and extras flag
 * 16. Each entry is keyed by its own path in group "article" with priority -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import org.c2h4.afei.beauty.homemodule.activity.ArticleCommentActivity;
import org.c2h4.afei.beauty.homemodule.activity.ArticleCommentDetailActivity;
import org.c2h4.afei.beauty.homemodule.activity.ArticleDetailActivity;
import org.c2h4.afei.beauty.touristmodule.feature.article.ArticleDetailAnotherActivity;
import org.c2h4.afei.beauty.homemodule.activity.ClassifyActivity;
import org.c2h4.afei.beauty.homemodule.activity.ClassifyResultActivity;

public class ARouter$$Group$$article implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This class is the touristmodule ArticleDetailAnotherActivity named by the import. The
    // tourist "another" route below uses the same class by its full name, so two paths open one
    // screen.
    atlas.put("/article/another/detail", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailAnotherActivity.class, "/article/another/detail", "article", new java.util.HashMap<String, Integer>(){{put("like_num", 3); put("pos", 3); put("title_subject", 8); put("title_id", 8); put("title_mid", 8); put("comment", 3); put("entrance", 8); put("collect", 0); put("title_right", 8); put("like_state", 0); }}, -1, 16));
    atlas.put("/article/classify", RouteMeta.build(RouteType.ACTIVITY, ClassifyActivity.class, "/article/classify", "article", null, -1, Integer.MIN_VALUE));
    // The comment page declares need_article while the second-level comment page declares
    // need_arti. Keys match exactly, so a caller passing need_article to the second page supplies
    // a key this route does not declare.
    atlas.put("/article/comment/detail", RouteMeta.build(RouteType.ACTIVITY, ArticleCommentActivity.class, "/article/comment/detail", "article", new java.util.HashMap<String, Integer>(){{put("need_article", 0); put("uid", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/article/comment/second/page", RouteMeta.build(RouteType.ACTIVITY, ArticleCommentDetailActivity.class, "/article/comment/second/page", "article", new java.util.HashMap<String, Integer>(){{put("comm_uid", 3); put("need_arti", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/article/detail", RouteMeta.build(RouteType.ACTIVITY, ArticleDetailActivity.class, "/article/detail", "article", new java.util.HashMap<String, Integer>(){{put("like_num", 3); put("pos", 3); put("title_subject", 8); put("title_id", 8); put("title_mid", 8); put("comment", 3); put("entrance", 8); put("collect", 0); put("title_right", 8); put("like_state", 0); }}, -1, 16));
    // The path "/article/list" opens ClassifyResultActivity. Path and class name differ, so search
    // by path when tracing navigation.
    atlas.put("/article/list", RouteMeta.build(RouteType.ACTIVITY, ClassifyResultActivity.class, "/article/list", "article", null, -1, Integer.MIN_VALUE));
    atlas.put("/article/tourist/another/detail", RouteMeta.build(RouteType.ACTIVITY, org.c2h4.afei.beauty.touristmodule.feature.article.ArticleDetailAnotherActivity.class, "/article/tourist/another/detail", "article", new java.util.HashMap<String, Integer>(){{put("like_num", 3); put("pos", 3); put("title_subject", 8); put("title_id", 8); put("title_mid", 8); put("comment", 3); put("entrance", 8); put("collect", 0); put("title_right", 8); put("like_state", 0); }}, -1, 16));
    // The full name is required because the simple name ArticleDetailActivity already refers to
    // the homemodule class used by "/article/detail". Without the qualifier, this route would open
    // the home module screen.
    atlas.put("/article/tourist/detail", RouteMeta.build(RouteType.ACTIVITY, org.c2h4.afei.beauty.touristmodule.feature.article.ArticleDetailActivity.class, "/article/tourist/detail", "article", new java.util.HashMap<String, Integer>(){{put("like_num", 3); put("pos", 3); put("title_subject", 8); put("title_id", 8); put("title_mid", 8); put("comment", 3); put("entrance", 8); put("collect", 0); put("title_right", 8); put("like_state", 0); }}, -1, 16));
  }
}
