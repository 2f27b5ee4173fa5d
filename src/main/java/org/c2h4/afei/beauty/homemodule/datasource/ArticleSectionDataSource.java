package org.c2h4.afei.beauty.homemodule.datasource;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.homemodule.model.CheckModel;
import org.c2h4.afei.beauty.homemodule.model.ClassifyModel;

import org.c2h4.afei.beauty.callback.JsonCallback;

import http.HttpClient;
import response.HttpResponse;

import app.callback2.CheckView;
import app.callback2.ClassifyView;

public class ArticleSectionDataSource {
    private static final String SECTION_CHECK_URL = AppConfig.BASE_URL + "/article/section/check/v1";
    private static final String SECTION_SHOW_URL = AppConfig.BASE_URL + "/article/section/show/v1";

    public void loadSectionCheck(String time, CheckView view){
        // Tagged with this data source, so a cancel by tag reaches its pending requests. The time
        // string is sent unchanged as "timestamp".
        HttpClient.request(SECTION_CHECK_URL).tag(this)
                .param("timestamp",time)
                .execute(new JsonCallback<CheckModel>() {
                    @Override
                    public void onSuccess(HttpResponse<CheckModel> response) {
                        super.onSuccess(response);
                        view.onCheckLoaded(response.body());
                    }

                    @Override
                    public void onError(HttpResponse<CheckModel> response) {
                        super.onError(response);
                        view.fail();
                    }

                    // Does not call super.onFinish(), unlike TagArticleDataSource. complete() is
                    // separate from onCheckLoaded() and fail(), so the view should treat it only
                    // as the end of the request.
                    @Override
                    public void onFinish() {
                        view.complete();
                    }
                });
    }

    public void loadSectionList(ClassifyView view){
        HttpClient.request(SECTION_SHOW_URL).tag(this)
                .execute(new JsonCallback<ClassifyModel>() {
                    @Override
                    public void onSuccess(HttpResponse<ClassifyModel> response) {
                        super.onSuccess(response);
                        // The body goes to the view as it is, with no check here. Empty results
                        // reach the view unchanged.
                        view.onClassifyLoaded(response.body());
                    }

                    @Override
                    public void onError(HttpResponse<ClassifyModel> response) {
                        super.onError(response);
                        view.fail();
                    }

                    @Override
                    public void onFinish() {
                        view.complete();
                    }
                });
    }
}
