/*
 * Wraps the app's comment and notification server calls as OkGo POST requests whose JsonCallback
 * parses the body and passes it to a ResultCallback. Each method builds its parameters, posts to a
 * path prefixed with AppConfig.channelCode, forwards the parsed body to callback.onSuccess, and
 * calls callback.onFinish once the request ends. Only the two notification methods call
 * callback.onError. The comment check and create methods handle errors only in JsonCallback's own
 * onError, so their callers see onFinish without a preceding onSuccess. Rating sub-comments are
 * addressed either by reply_uid or by prc_uid, and check and create each offer both forms.
 */
package app.comment;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.messagemodule.model.MessageCountModel;
import org.c2h4.afei.beauty.messagemodule.model.MessageListModel;

public class CommentApi {
  /**
   * These static finals are built once, when the class is initialized, so a later change to
   * AppConfig.channelCode does not alter the URLs.
   */
  private static final String NOTIFICATION_COUNT_URL = AppConfig.channelCode + "/user/notification/count/v2";
  private static final String NOTIFICATION_LIST_URL = AppConfig.channelCode + "/user/notification/list/v2";
  private static final String TOPIC_COMMENT_CREATE_URL = AppConfig.channelCode + "/topic/post/comment/create/v1";
  private static final String RATE_SUB_COMMENT_CREATE_URL = AppConfig.channelCode + "/product/rate/sub/comment/create/v4";
  private static final String ARTICLE_COMMENT_CREATE_URL = AppConfig.channelCode + "/article/comment/create/v2";
  private static final String ARTICLE_COMMENT_CHECK_URL = AppConfig.channelCode + "/article/comment/check/v2";
  private static final String RATE_SUB_COMMENT_CHECK_URL = AppConfig.channelCode + "/product/rate/sub/comment/check/v4";
  private static final String TOPIC_COMMENT_CHECK_URL = AppConfig.channelCode + "/topic/post/comment/check/v1";

  // 文章评论检测接口
  public void checkArticleComment(int replyUid, ResultCallback<BaseResponse> callback) {
    // Only reply_uid is sent; the article being commented on is identified by that id alone.
    com.lzy.okgo.OkGo.<BaseResponse>post(ARTICLE_COMMENT_CHECK_URL).params("reply_uid", replyUid).execute(new JsonCallback<BaseResponse>() {
      @Override public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
        super.onSuccess(response);
        callback.onSuccess(response.body());
      }

      // Errors go to JsonCallback's default handling only; the caller's callback gets no onError
      // here, just the onFinish below.
      @Override public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
        super.onError(response);
      }

      // OkGo runs onFinish after either outcome, so forwarding it here lets callers end their
      // pending state on success and on failure.
      @Override public void onFinish() {
        super.onFinish();
        callback.onFinish();
      }
    });
  }

  // 评论检测接口
  public void checkSubComment(int replyUid, int prcUid, ResultCallback<BaseResponse> callback) {
    // Exactly one id is sent, and reply_uid takes priority: replyUid=5, prcUid=9 sends
    // reply_uid=5; replyUid=0, prcUid=9 sends prc_uid=9; when both are 0 or negative the request
    // carries no id.
    com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
    if (replyUid > 0) {
      params.put("reply_uid", replyUid);
    } else if (prcUid > 0) {
      params.put("prc_uid", prcUid);
    }

    com.lzy.okgo.OkGo.<BaseResponse>post(RATE_SUB_COMMENT_CHECK_URL).params(params).execute(new JsonCallback<BaseResponse>() {
      @Override public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
        super.onSuccess(response);
        callback.onSuccess(response.body());
      }

      // As in the other check calls, a failure is not passed to the caller's onError.
      @Override public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
        super.onError(response);
      }

      @Override public void onFinish() {
        super.onFinish();
        callback.onFinish();
      }
    });
  }

  // 话题帖子评论检测接口
  public void checkTopicComment(int replyUid, ResultCallback<BaseResponse> callback) {
    // Same shape as checkArticleComment but posts to the topic-post check path.
    com.lzy.okgo.OkGo.<BaseResponse>post(TOPIC_COMMENT_CHECK_URL).params("reply_uid", replyUid).execute(new JsonCallback<BaseResponse>() {
      @Override public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
        super.onSuccess(response);
        callback.onSuccess(response.body());
      }

      @Override public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
        super.onError(response);
      }

      @Override public void onFinish() {
        super.onFinish();
        callback.onFinish();
      }
    });
  }

  // 通知数量接口
  public void getNotificationCount(ResultCallback<MessageCountModel> callback) {
    // The request carries no parameters; only the parsed count model is returned.
    com.lzy.okgo.OkGo.<MessageCountModel>post(NOTIFICATION_COUNT_URL).execute(new JsonCallback<MessageCountModel>() {
      @Override public void onSuccess(com.lzy.okgo.model.Response<MessageCountModel> response) {
        super.onSuccess(response);
        callback.onSuccess(response.body());
      }

      // Unlike the comment calls, the error goes straight to callback.onError, and JsonCallback's
      // own onError is skipped because super is not called.
      @Override public void onError(com.lzy.okgo.model.Response<MessageCountModel> response) {
        callback.onError();
      }

      @Override public void onFinish() {
        super.onFinish();
        callback.onFinish();
      }
    });
  }

  // 消息列表接口
  public void getNotificationList(ResultCallback<MessageListModel> callback, int page, int pageSize, int type,
      long timeStamp) {
    // page and pgsz set the paging window, and exactly one timestamp key is added depending on
    // type.
    com.lzy.okgo.model.HttpParams params = new com.lzy.okgo.model.HttpParams();
    params.put("page", page);
    params.put("pgsz", pageSize);
    // type picks the timestamp key: 1 sends comm_timestamp, 0 sends sys_timestamp, and any other
    // value, such as 2 or -1, sends like_timestamp.
    if (type == 1) {
      params.put("comm_timestamp", timeStamp);
    } else if (type == 0) {
      params.put("sys_timestamp", timeStamp);
    } else {
      params.put("like_timestamp", timeStamp);
    }
    com.lzy.okgo.OkGo.<MessageListModel>post(NOTIFICATION_LIST_URL).params(params).execute(new JsonCallback<MessageListModel>() {
      @Override public void onSuccess(com.lzy.okgo.model.Response<MessageListModel> response) {
        super.onSuccess(response);
        callback.onSuccess(response.body());
      }

      // Failures reach the caller through onError and then onFinish.
      @Override public void onError(com.lzy.okgo.model.Response<MessageListModel> response) {
        callback.onError();
      }

      @Override public void onFinish() {
        super.onFinish();
        callback.onFinish();
      }
    });
  }

  // 文章评论创建
  public void createArticleComment(int uid, String content, ResultCallback<BaseResponse> callback) {
    // reply_uid names the target the comment is created under, and content is the comment text as
    // given.
    com.lzy.okgo.OkGo.<BaseResponse>post(ARTICLE_COMMENT_CREATE_URL)
        .params("reply_uid", uid)
        .params("content", content)
        .execute(new JsonCallback<BaseResponse>() {
          @Override public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
            super.onSuccess(response);
            callback.onSuccess(response.body());
          }

          @Override public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
            super.onError(response);
          }

          @Override public void onFinish() {
            super.onFinish();
            callback.onFinish();
          }
        });
  }

  // 产品评分子评论创建
  public void createRateSubComment(int uid, String content, ResultCallback<BaseResponse> callback) {
    // Creates a rating sub-comment keyed by reply_uid; createPrcRateSubComment posts to the same
    // path but keys it by prc_uid.
    com.lzy.okgo.OkGo.<BaseResponse>post(RATE_SUB_COMMENT_CREATE_URL)
        .params("reply_uid", uid)
        .params("content", content)
        .execute(new JsonCallback<BaseResponse>() {
          @Override public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
            super.onSuccess(response);
            callback.onSuccess(response.body());
          }

          @Override public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
            super.onError(response);
          }

          @Override public void onFinish() {
            super.onFinish();
            callback.onFinish();
          }
        });
  }

  // 按 prc_uid 创建评分子评论
  public void createPrcRateSubComment(int uid, String content, ResultCallback<BaseResponse> callback) {
    // Same URL and body as createRateSubComment except that the id is sent as prc_uid, matching
    // the prc_uid branch of checkSubComment.
    com.lzy.okgo.OkGo.<BaseResponse>post(RATE_SUB_COMMENT_CREATE_URL)
        .params("prc_uid", uid)
        .params("content", content)
        .execute(new JsonCallback<BaseResponse>() {
          @Override public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
            super.onSuccess(response);
            callback.onSuccess(response.body());
          }

          @Override public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
            super.onError(response);
          }

          @Override public void onFinish() {
            super.onFinish();
            callback.onFinish();
          }
        });
  }

  // 话题帖子评论创建
  public void createTopicComment(int uid, String content, ResultCallback<BaseResponse> callback) {
    // Topic-post comment creation; as with the other create calls, errors are not forwarded to the
    // caller.
    com.lzy.okgo.OkGo.<BaseResponse>post(TOPIC_COMMENT_CREATE_URL)
        .params("reply_uid", uid)
        .params("content", content)
        .execute(new JsonCallback<BaseResponse>() {
          @Override public void onSuccess(com.lzy.okgo.model.Response<BaseResponse> response) {
            super.onSuccess(response);
            callback.onSuccess(response.body());
          }

          @Override public void onError(com.lzy.okgo.model.Response<BaseResponse> response) {
            super.onError(response);
          }

          @Override public void onFinish() {
            super.onFinish();
            callback.onFinish();
          }
        });
  }
}
