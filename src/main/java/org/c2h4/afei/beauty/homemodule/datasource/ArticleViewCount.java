/*
 * Reports one view of an article by posting its uid to the view-count endpoint. The call is static
 * and nothing waits on the answer. Success, error and finish only run JsonCallback's base
 * handling.
 */
package org.c2h4.afei.beauty.homemodule.datasource;

import com.lzy.okgo.model.BaseResponse;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;

public class ArticleViewCount {
    private static final String VIEW_COUNT_ADD_URL = AppConfig.channelCode + "/article/view_cnt/add/v1";

    /**
     * The int uid is sent as the arti_uid parameter. Unlike the other data sources here, the
     * request has no tag, so cancelling by tag does not reach it.
     */
    public static void addViewCount(int articleUid){
        OkGo.<BaseResponse>post(VIEW_COUNT_ADD_URL)
                .params("arti_uid",articleUid)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
