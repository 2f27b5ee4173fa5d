/*
 * Fills a caller-supplied map that links each route group name to the class holding that group's
 * routes, so later lookups by group name can find the class to load. Fifteen fixed group names are
 * registered, each to its own group class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {

    /**
     * Only Class objects are stored and none are instantiated here; put replaces any entry the map
     * already holds under the same name, and a null map throws on the first put.
     */
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("account", ARouter$$Group$$account.class);
        routes.put("article", ARouter$$Group$$article.class);
        routes.put("brand", ARouter$$Group$$brand.class);
        routes.put("common", ARouter$$Group$$common.class);
        routes.put("custom", ARouter$$Group$$custom.class);
        routes.put("integral", ARouter$$Group$$integral.class);
        routes.put("medical", ARouter$$Group$$medical.class);
        routes.put("message", ARouter$$Group$$message.class);
        routes.put("pdt", ARouter$$Group$$pdt.class);
        routes.put("rank", ARouter$$Group$$rank.class);
        routes.put("search", ARouter$$Group$$search.class);
        routes.put("setting", ARouter$$Group$$setting.class);
        routes.put("test", ARouter$$Group$$test.class);
        routes.put("topic", ARouter$$Group$$topic.class);
        routes.put("used", ARouter$$Group$$used.class);
    }
}
