/*
 * Registers four medical question and special-topic routes, each an activity in group "medical"
 * with priority -1 and no declared parameters. Only "/medical/question/mine" carries extras flag
 * 1; the others use Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import org.c2h4.afei.beauty.medicalcosmemodule.question.detail.QuestionDetailActivity;
import org.c2h4.afei.beauty.medicalcosmemodule.question.mine.QuestionMineActivity;
import org.c2h4.afei.beauty.medicalcosmemodule.question.publish.QuestionPublishActivity;
import org.c2h4.afei.beauty.medicalcosmemodule.special.SpecialActivity;

public class ARouter$$Group$$medical implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // With a null parameter map, any data this screen needs is not described by the route entry.
    atlas.put("/medical/question/detail", RouteMeta.build(RouteType.ACTIVITY, QuestionDetailActivity.class, "/medical/question/detail", "medical", null, -1, Integer.MIN_VALUE));
    // Extras flag 1 here, matching the other routes in the program that set it.
    atlas.put("/medical/question/mine", RouteMeta.build(RouteType.ACTIVITY, QuestionMineActivity.class, "/medical/question/mine", "medical", null, -1, 1));
    atlas.put("/medical/question/publish", RouteMeta.build(RouteType.ACTIVITY, QuestionPublishActivity.class, "/medical/question/publish", "medical", null, -1, Integer.MIN_VALUE));
    atlas.put("/medical/special", RouteMeta.build(RouteType.ACTIVITY, SpecialActivity.class, "/medical/special", "medical", null, -1, Integer.MIN_VALUE));
  }
}
