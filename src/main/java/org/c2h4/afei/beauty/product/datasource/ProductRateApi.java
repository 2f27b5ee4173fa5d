/*
 * Wraps the product-rating endpoints, which cover ratings, comments, sub-comments, statistics,
 * deletions and complaints, as OkGo POST requests. The constructor builds every endpoint URL. Each
 * method then builds its form parameters, posts to one URL and receives the parsed body through an
 * anonymous JsonCallback typed to the expected model. Each override calls the JsonCallback
 * superclass method first where it calls one, then forwards to the caller's ResultCallback. The
 * instance keeps no request state, so calls are independent and the caller must track paging and
 * ids.
 */
package org.c2h4.afei.beauty.product.datasource;

import com.lzy.okgo.model.BaseResponse;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.product.model.AllComments;
import org.c2h4.afei.beauty.product.model.ProductStatisticsModel;
import org.c2h4.afei.beauty.product.model.ProductSubAssessModel;
import org.c2h4.afei.beauty.product.model.SelfComment;
import org.c2h4.afei.beauty.product.model.SelfSubComment;

/**
 * Each method sends one request to a fixed endpoint and hands response.body() to the caller's
 * onSuccess. onFinish is forwarded on every path, but onError is not forwarded by every method.
 */
public class ProductRateApi {

    /**
     * Each URL field holds AppConfig.channelCode followed by a fixed /product/rate path ending in
     * /v4; nothing reassigns them after the constructor.
     */
    private String rateInfoUrl;
    private String newestCommentsUrl;
    private String commentInfoUrl;
    private String createCommentUrl;
    private String createSubCommentUrl;
    private String subCommentsNewestUrl;
    private String deleteCommentUrl;
    /**
     * Built from the same path as createSubCommentUrl; createSubComment posts to this field.
     */
    private String createReplyUrl;
    private String deleteSubCommentUrl;
    private String deleteRateUrl;
    private String statisticsUrl;
    private String createComplaintUrl;
    private String createCommentComplaintUrl;
    private String createSubCommentComplaintUrl;

    /**
     * The URLs are built once, here, from AppConfig.channelCode. If the base URL changes later, an
     * existing instance keeps the old one.
     */
    public ProductRateApi() {
        rateInfoUrl = AppConfig.channelCode + "/product/rate/info/v4";
        newestCommentsUrl = AppConfig.channelCode + "/product/rate/comment/newests/v4";
        subCommentsNewestUrl = AppConfig.channelCode + "/product/rate/sub/comment/newests/v4";
        commentInfoUrl = AppConfig.channelCode + "/product/rate/comment/info/v4";
        createCommentUrl = AppConfig.channelCode + "/product/rate/comment/create/v4";
        createSubCommentUrl = AppConfig.channelCode + "/product/rate/sub/comment/create/v4";
        deleteCommentUrl = AppConfig.channelCode + "/product/rate/comment/delete/v4";
        createReplyUrl = AppConfig.channelCode + "/product/rate/sub/comment/create/v4";
        deleteSubCommentUrl = AppConfig.channelCode + "/product/rate/sub/comment/delete/v4";
        deleteRateUrl = AppConfig.channelCode + "/product/rate/delete/v4";
        statisticsUrl = AppConfig.channelCode + "/product/rate/statistics/v4";
        createComplaintUrl = AppConfig.channelCode + "/product/rate/complaint/create/v4";
        createCommentComplaintUrl = AppConfig.channelCode + "/product/rate/comment/complaint/create/v4";
        createSubCommentComplaintUrl = AppConfig.channelCode + "/product/rate/sub/comment/complaint/create/v4";
    }
    /**
     * Files a complaint against a rating, keyed by rate_uid. It forwards onSuccess, onError and
     * onFinish, each after the superclass's own handling.
     */
    public void reportRate(int rateId, final ResultCallback<BaseResponse> callback) {
        OkGo.<BaseResponse>post(createComplaintUrl)
                .params("rate_uid", rateId) // 打分id
                .execute(new JsonCallback<BaseResponse>()
                {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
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
     * Same shape as reportRate, but it posts to the comment-complaint URL keyed by prc_uid.
     */
    public void reportComment(int prcUid, final ResultCallback<BaseResponse> callback) {
        OkGo.<BaseResponse>post(createCommentComplaintUrl)
                .params("prc_uid", prcUid) // 评论id
                .execute(new JsonCallback<BaseResponse>()
                {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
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
     * Same shape as reportRate, but it posts to the sub-comment-complaint URL keyed by prsc_uid.
     */
    public void reportSubComment(int prscUid, final ResultCallback<BaseResponse> callback) {
        OkGo.<BaseResponse>post(createSubCommentComplaintUrl)
                .params("prsc_uid", prscUid) // 子评论id
                .execute(new JsonCallback<BaseResponse>()
                {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
                        super.onError(response);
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
     * Posts a new comment on a rating. Content is flattened to one line before sending, and null
     * content throws a NullPointerException before any request is made.
     */
    public void createComment(int productRateId, String content, final ResultCallback<SelfComment> callback) {
        // The regex \n matches line feeds only. "line one\nline two" becomes "line one line two",
        // while "a\r\nb" becomes "a\r b" because the carriage return stays.
        content = content.replaceAll("\\n", " ");
        OkGo.<SelfComment>post(createCommentUrl)
                .params("rate_uid", productRateId)
                .params("content", content)
                .execute(new JsonCallback<SelfComment>()
                {
                    @Override
                    public void onSuccess(Response<SelfComment> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<SelfComment> response) {
                        super.onError(response);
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
     * Posts a sub-comment under comment prcUid. reply_uid is sent only when replyUid > 0, so
     * replyUid 0 posts just prc_uid and content.
     */
    public void createSubComment(int prcUid, String content, int replyUid, final ResultCallback<SelfSubComment> callback) {
        content = content.replaceAll("\\n", " ");
        // An HttpParams object is built first so that reply_uid can be added conditionally, which
        // a single chained params call could not skip.
        HttpParams params = new HttpParams();
        params.put("prc_uid", prcUid);
        params.put("content", content);
        if (replyUid > 0)
            params.put("reply_uid", replyUid);
        OkGo.<SelfSubComment>post(createReplyUrl)
                .params(params)
                .execute(new JsonCallback<SelfSubComment>()
                {
                    @Override
                    public void onSuccess(Response<SelfSubComment> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    // Unlike the report methods and createComment, this override forwards onError
                    // without first calling super.onError. The same holds for the three delete
                    // methods.
                    @Override
                    public void onError(Response<SelfSubComment> response) {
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
     * Deletes a rating by rate_uid, forwarding success, error and finish to the caller.
     */
    public void deleteRate(int rateId, final ResultCallback<BaseResponse> callback) {
        OkGo.<BaseResponse>post(deleteRateUrl)
                .params("rate_uid", rateId)
                .execute(new JsonCallback<BaseResponse>()
                {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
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
     * Deletes a comment, sending commentId as prc_uid.
     */
    public void deleteComment(int commentId, final ResultCallback<BaseResponse> callback) {
        OkGo.<BaseResponse>post(deleteCommentUrl)
                .params("prc_uid", commentId)
                .execute(new JsonCallback<BaseResponse>()
                {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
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
     * Deletes a sub-comment, sending prscUid as prsc_uid.
     */
    public void deleteSubComment(int prscUid, final ResultCallback<BaseResponse> callback) {
        OkGo.<BaseResponse>post(deleteSubCommentUrl)
                .params("prsc_uid", prscUid)
                .execute(new JsonCallback<BaseResponse>()
                {
                    @Override
                    public void onSuccess(Response<BaseResponse> response) {
                        super.onSuccess(response);
                        callback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<BaseResponse> response) {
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
     * Fetches one page of a rating's newest comments. page is sent exactly as given; the caller
     * must keep track of which page comes next.
     */
    public void getNewestComments(int rateId, int page, final ResultCallback<ProductSubAssessModel> resultCallback) {
        OkGo.<ProductSubAssessModel>post(newestCommentsUrl)
                .params("rate_uid", rateId)
                .params("page", page)
                .execute(new JsonCallback<ProductSubAssessModel>()
                {
                    @Override
                    public void onSuccess(Response<ProductSubAssessModel> response) {
                        super.onSuccess(response);
                        resultCallback.onSuccess(response.body());
                    }

                    // onError is forwarded here, before onFinish.
                    @Override
                    public void onError(Response<ProductSubAssessModel> response) {
                        super.onError(response);
                        resultCallback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        resultCallback.onFinish();
                    }
                });
    }

    /**
     * Fetches a product's rating statistics by prod_uid, with all three callbacks forwarded.
     */
    public void getStatistics(int prodId, final ResultCallback<ProductStatisticsModel> resultCallback) {
        OkGo.<ProductStatisticsModel>post(statisticsUrl)
                .params("prod_uid", prodId)
                .execute(new JsonCallback<ProductStatisticsModel>()
                {
                    @Override
                    public void onSuccess(Response<ProductStatisticsModel> response) {
                        super.onSuccess(response);
                        resultCallback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<ProductStatisticsModel> response) {
                        super.onError(response);
                        resultCallback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        resultCallback.onFinish();
                    }
                });
    }

    /**
     * Sends only one id, chosen in priority order rate, then comment, then sub-comment, taking the
     * first that is positive. Example: (0, 12, 5) sends only prc_uid=12, and (0, 0, 0) sends no id
     * parameter at all.
     */
    public void getRateInfo(int rateId, int commentId, int subCommentId,final ResultCallback<ProductSubAssessModel> resultCallback) {
        HttpParams params = new HttpParams();
        // The else-if chain means a positive rateId hides any comment or sub-comment id passed
        // alongside it.
        if (rateId > 0)
            params.put("rate_uid", rateId);
        else if (commentId > 0)
            params.put("prc_uid", commentId);
        else if (subCommentId > 0)
            params.put("prsc_uid", subCommentId);
        OkGo.<ProductSubAssessModel>post(rateInfoUrl)
                .params(params)
                .execute(new JsonCallback<ProductSubAssessModel>()
                {
                    @Override
                    public void onSuccess(Response<ProductSubAssessModel> response) {
                        super.onSuccess(response);
                        resultCallback.onSuccess(response.body());
                    }

                    // No onError reaches the caller here, only onFinish.
                    @Override
                    public void onError(Response<ProductSubAssessModel> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        resultCallback.onFinish();
                    }
                });
    }

    /**
     * Fetches one comment and its replies as AllComments, keyed by prc_uid.
     */
    public void getCommentInfo(int commentId, final ResultCallback<AllComments> resultCallback) {
        OkGo.<AllComments>post(commentInfoUrl)
                .params("prc_uid", commentId)
                .execute(new JsonCallback<AllComments>()
                {
                    @Override
                    public void onSuccess(Response<AllComments> response) {
                        super.onSuccess(response);
                        resultCallback.onSuccess(response.body());
                    }

                    // As in getRateInfo, a failure reaches the caller only as onFinish with no
                    // onSuccess, so the caller can detect failure only by onSuccess never
                    // arriving.
                    @Override
                    public void onError(Response<AllComments> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        resultCallback.onFinish();
                    }
                });
    }

    /**
     * Pages through a comment's sub-comments. page is sent unchanged, and on the c path the caller
     * receives onError, then onFinish.
     */
    public void getSubComments(int prcUid, int page, final ResultCallback<AllComments> resultCallback) {
        OkGo.<AllComments>post(subCommentsNewestUrl)
                .params("prc_uid", prcUid)
                .params("page", page)
                .execute(new JsonCallback<AllComments>()
                {
                    @Override
                    public void onSuccess(Response<AllComments> response) {
                        super.onSuccess(response);
                        resultCallback.onSuccess(response.body());
                    }

                    @Override
                    public void onError(Response<AllComments> response) {
                        super.onError(response);
                        resultCallback.onError();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        resultCallback.onFinish();
                    }
                });
    }
}
