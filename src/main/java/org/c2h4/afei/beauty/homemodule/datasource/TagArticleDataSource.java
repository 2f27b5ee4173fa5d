/*
 * Loads one page of articles for a tag from the v2 tag-to-article endpoint, posting the tag uid,
 * page and order. The parsed HomePageModel goes to a HomePageView, which gets fail on error and
 * complete after either outcome.
 */
package org.c2h4.afei.beauty.homemodule.datasource;

import org.c2h4.afei.beauty.homemodule.model.HomePageModel;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import app.callback2.HomePageView;

public class TagArticleDataSource {
    private static final String TAG_ARTICLE_V1_URL = AppConfig.channelCode + "/article/section/tag_to_article/v1";
    private static final String TAG_ARTICLE_V2_URL = AppConfig.channelCode + "/article/section/tag_to_article/v2";

    /**
     * All three values are posted as the strings given. The caller chooses the page numbering and
     * the order value, and nothing is checked here.
     */
    public void loadTagArticles(String tag_uid, String page, String order, HomePageView view) {
        OkGo.<HomePageModel>post(TAG_ARTICLE_V2_URL).tag(this)
                .params("tag_uid", tag_uid)
                .params("page", page)
                .params("order", order)
                .execute(new JsonCallback<HomePageModel>() {
                    @Override
                    public void onSuccess(Response<HomePageModel> response) {
                        super.onSuccess(response);
                        view.onHomePageLoaded(response.body());
                    }

                    @Override
                    public void onError(Response<HomePageModel> response) {
                        super.onError(response);
                        view.fail();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        view.complete();
                    }
                });
    }
}
