/*
 * Loads article section data from two POST endpoints. A check request carrying a timestamp answers
 * through CheckView, and a section list request with no parameters answers through ClassifyView.
 * Each passes the parsed body on success or calls fail on error, then calls complete once the
 * request finishes either way.
 */
package org.c2h4.afei.beauty.homemodule.datasource;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.homemodule.model.CheckModel;
import org.c2h4.afei.beauty.homemodule.model.ClassifyModel;

import org.c2h4.afei.beauty.callback.JsonCallback;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import app.callback2.CheckView;
import app.callback2.ClassifyView;

public class ArticleSectionDataSource {
    private static final String SECTION_CHECK_URL = AppConfig.channelCode + "/article/section/check/v1";
    private static final String SECTION_SHOW_URL = AppConfig.channelCode + "/article/section/show/v1";

    /**
     * time is sent unchanged as the timestamp parameter. The reply reaches onCheckLoaded as a
     * parsed CheckModel.
     */
    public void loadSectionCheck(String time, CheckView view){
        OkGo.<CheckModel>post(SECTION_CHECK_URL).tag(this)
                .params("timestamp",time)
                .execute(new JsonCallback<CheckModel>() {
                    @Override
                    public void onSuccess(Response<CheckModel> response) {
                        super.onSuccess(response);
                        view.onCheckLoaded(response.body());
                    }

                    @Override
                    public void onError(Response<CheckModel> response) {
                        super.onError(response);
                        view.fail();
                    }

                    // Called after onCheckLoaded or fail, so complete is the one view call made on
                    // every outcome.
                    @Override
                    public void onFinish() {
                        view.complete();
                    }
                });
    }

    /**
     * Sends no parameters. The tag ties the request to this instance so OkGo can cancel it by tag.
     */
    public void loadSectionList(ClassifyView view){
        OkGo.<ClassifyModel>post(SECTION_SHOW_URL).tag(this)
                .execute(new JsonCallback<ClassifyModel>() {
                    @Override
                    public void onSuccess(Response<ClassifyModel> response) {
                        super.onSuccess(response);
                        view.onClassifyLoaded(response.body());
                    }

                    @Override
                    public void onError(Response<ClassifyModel> response) {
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
