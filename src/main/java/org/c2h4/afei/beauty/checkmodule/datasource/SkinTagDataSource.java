/*
 * Wraps the status, tag and questionnaire endpoints of the diagnosis history flow, with one
 * asynchronous POST per method. Each method builds form parameters and fires the request through
 * OkGo. It then adapts the JsonCallback results to a ResultCallback: the parsed body goes to
 * onSuccess, a failure becomes an onError with no arguments, and onFinish is forwarded afterwards.
 * The only shared state is the static URL strings. They are built once from AppConfig.channelCode
 * when the class loads, so a later change to channelCode does not reach them.
 */
package org.c2h4.afei.beauty.checkmodule.datasource;

import com.lzy.okgo.model.BaseResponse;

import java.util.List;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.model.HttpParams;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagModel;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagQuesstionModel;
import org.c2h4.afei.beauty.checkmodule.model.SkinTagStatusModel;
import org.c2h4.afei.beauty.checkmodule.model.TagModel;

public class SkinTagDataSource {
    private static String itemDisplayChangeUrl = AppConfig.channelCode + "/diagnosis/his/status/items/display/change/v4";
    private static String statusUrl = AppConfig.channelCode + "/diagnosis/his/status/v5";
    private static String tagInfoUrl = AppConfig.channelCode + "/diagnosis/his/status/tag/info/v4";
    private static String tagUpdateUrl = AppConfig.channelCode + "/diagnosis/his/status/tag/update/v4";
    private static String submitUrl = AppConfig.channelCode + "/diagnosis/his/status/submit/v4";
    private static String questionnaireSubmitUrl = AppConfig.channelCode + "/questionnaire/submit/v1";
    private static String questionnaireInfoUrl = AppConfig.channelCode + "/questionnaire/info/v1";
    private static String tagDeleteUrl = AppConfig.channelCode + "/diagnosis/his/status/tag/delete/v4";

    /**
     * Sends only tag_uid. The BaseResponse body goes to the callback without being inspected here,
     * so any check of its status is left to the caller.
     */
    public void deleteTag(int tagUid, ResultCallback<BaseResponse> callback) {
        OkGo.<BaseResponse>post(tagDeleteUrl)
                .params("tag_uid", tagUid)
                .execute(new JsonCallback<BaseResponse>() {
                    // The super calls let JsonCallback do its own handling before the caller is
                    // notified. Every request below repeats this pattern.
                    @Override
                    public void onSuccess(Response<BaseResponse> httpResponse) {
                        super.onSuccess(httpResponse);
                        callback.onSuccess(httpResponse.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> httpResponse) {
                        super.onError(httpResponse);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Loads the questionnaire for shareCode; submitQuestionnaire sends the same share code back
     * with an answer.
     */
    public void getQuestionnaireInfo(String shareCode, ResultCallback<SkinTagQuesstionModel> callback) {
        OkGo.<SkinTagQuesstionModel>post(questionnaireInfoUrl)
                .params("share_code", shareCode)
                .execute(new JsonCallback<SkinTagQuesstionModel>() {
                    @Override
                    public void onSuccess(Response<SkinTagQuesstionModel> httpResponse) {
                        super.onSuccess(httpResponse);
                        callback.onSuccess(httpResponse.body());
                    }

                    @Override
                    public void onError(Response<SkinTagQuesstionModel> httpResponse) {
                        super.onError(httpResponse);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Posts diag_uid to statusUrl and parses the reply as SkinTagModel.
     */
    public void getTagInfo(int diagUid, ResultCallback<SkinTagModel> callback) {
        OkGo.<SkinTagModel>post(statusUrl).params("diag_uid", diagUid).
                execute(new JsonCallback<SkinTagModel>() {
                    @Override
                    public void onSuccess(Response<SkinTagModel> httpResponse) {
                        super.onSuccess(httpResponse);
                        callback.onSuccess(httpResponse.body());
                    }

                    @Override
                    public void onError(Response<SkinTagModel> httpResponse) {
                        super.onError(httpResponse);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Posts tag_uid to tagInfoUrl and parses the reply as SkinTagStatusModel.
     */
    public void getTagStatus(int tagUid, ResultCallback<SkinTagStatusModel> callback) {
        OkGo.<SkinTagStatusModel>post(tagInfoUrl).params("tag_uid", tagUid).
                execute(new JsonCallback<SkinTagStatusModel>() {
                    @Override
                    public void onSuccess(Response<SkinTagStatusModel> httpResponse) {
                        super.onSuccess(httpResponse);
                        callback.onSuccess(httpResponse.body());
                    }

                    @Override
                    public void onError(Response<SkinTagStatusModel> httpResponse) {
                        super.onError(httpResponse);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * Builds an HttpParams by hand because three fields are optional and the tag list repeats one
     * key.
     */
    public void submitStatus(int diagUid, int sleepUid, int inMensesUid, int dietUid,
                             int beforeSkinStatus, String remark, List<Integer> tagUids, ResultCallback<BaseResponse> callback) {
        HttpParams params = new HttpParams();
        // These three keys are sent on every call, whatever the other arguments hold.
        params.put("diag_uid", diagUid);
        params.put("before_skin_status", beforeSkinStatus);
        params.put("remark", remark);
        // A negative uid means the item was left out. sleep_uid, in_menses_uid and diet_uid are
        // each omitted when below zero, while zero is still sent. For example, sleepUid -1 with
        // dietUid 0 sends diet_uid but no sleep_uid.
        if (sleepUid >= 0) {
            params.put("sleep_uid", sleepUid);
        }
        if (inMensesUid >= 0) {
            params.put("in_menses_uid", inMensesUid);
        }

        if (dietUid >= 0) {
            params.put("diet_uid", dietUid);
        }

        // Each uid goes under tag_uids[] with replace set to false, so the values add up instead
        // of overwriting each other. Tags [3, 7] produce two tag_uids[] entries. A null or empty
        // list sends no tag key at all.
        if (tagUids != null && tagUids.size() > 0) {
            for (int uid : tagUids) {
                params.put("tag_uids[]", uid, false);
            }
        }

        // The built params are attached in one step; the callback handling matches the other
        // methods.
        OkGo.<BaseResponse>post(submitUrl).params(params).execute(new JsonCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> httpResponse) {
                super.onSuccess(httpResponse);
                callback.onSuccess(httpResponse.body());
            }

            @Override
            public void onError(Response<BaseResponse> httpResponse) {
                super.onError(httpResponse);
                callback.onError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }

    /**
     * Submits one answer using array-style keys, so the request is a one-element version of a
     * multi-question submission. The false flag appends instead of replacing.
     */
    public void submitQuestionnaire(String answer, int questionUid, String shareCode, ResultCallback<BaseResponse> callback) {
        HttpParams params = new HttpParams();
        params.put("share_code", shareCode);
        params.put("que_uids[]", questionUid, false);
        params.put("que_contents[]", answer, false);
        OkGo.<BaseResponse>post(questionnaireSubmitUrl).params(params).execute(new JsonCallback<BaseResponse>() {
            @Override
            public void onSuccess(Response<BaseResponse> httpResponse) {
                super.onSuccess(httpResponse);
                callback.onSuccess(httpResponse.body());
            }

            @Override
            public void onError(Response<BaseResponse> httpResponse) {
                super.onError(httpResponse);
                callback.onError();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                callback.onFinish();
            }
        });
    }

    /**
     * Posts item_type and status unchanged; this method checks neither value.
     */
    public void changeItemDisplay(String itemType, int status, ResultCallback<BaseResponse> callback) {
        OkGo.<BaseResponse>post(itemDisplayChangeUrl)
                .params("item_type", itemType)
                .params("status", status)
                .execute(new JsonCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(Response<BaseResponse> httpResponse) {
                        super.onSuccess(httpResponse);
                        callback.onSuccess(httpResponse.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> httpResponse) {
                        super.onError(httpResponse);
                        callback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        callback.onFinish();
                    }
                });
    }

    /**
     * A positive tagUid sends both name and tag_uid. Zero or a negative value sends the name alone
     * to the same endpoint. Both branches parse the reply as TagModel and forward it the same way.
     */
    public void updateTag(String name, int tagUid, ResultCallback<TagModel> callback) {
        if (tagUid > 0) {
            OkGo.<TagModel>post(tagUpdateUrl).params("name", name)
                    .params("tag_uid", tagUid)
                    .execute(new JsonCallback<TagModel>() {
                        @Override
                        public void onSuccess(Response<TagModel> httpResponse) {
                            super.onSuccess(httpResponse);
                            callback.onSuccess(httpResponse.body());
                        }

                        @Override
                        public void onError(Response<TagModel> httpResponse) {
                            super.onError(httpResponse);
                            callback.onError();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            callback.onFinish();
                        }
                    });
        } else {
            // Reached for a tagUid of 0 or below; for example, updateTag("dry", 0, cb) posts only
            // name=dry.
            OkGo.<TagModel>post(tagUpdateUrl).params("name", name)
                    .execute(new JsonCallback<TagModel>() {
                        @Override
                        public void onSuccess(Response<TagModel> httpResponse) {
                            super.onSuccess(httpResponse);
                            callback.onSuccess(httpResponse.body());
                        }

                        @Override
                        public void onError(Response<TagModel> httpResponse) {
                            super.onError(httpResponse);
                            callback.onError();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            callback.onFinish();
                        }
                    });
        }
    }
}
