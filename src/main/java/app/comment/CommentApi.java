package app.comment;

import com.lzy.okgo.model.BaseResponse;

import org.c2h4.afei.beauty.AppConfig;
import org.c2h4.afei.beauty.callback.JsonCallback;
import org.c2h4.afei.beauty.callback.ResultCallback;
import org.c2h4.afei.beauty.messagemodule.model.MessageCountModel;
import org.c2h4.afei.beauty.messagemodule.model.MessageListModel;

/**
 * Each method sends one request and forwards the parsed body to the ResultCallback. Every method
 * forwards onFinish, whatever the outcome.
 */
public class CommentApi {
  /**
   * Every path is prefixed with AppConfig.channelCode.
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
    // reply_uid is sent as given, even when zero or negative, unlike checkSubComment.
    e8.a_2.l(ARTICLE_COMMENT_CHECK_URL).u("reply_uid", replyUid).e(new JsonCallback<BaseResponse>() {
      @Override public void onSuccess(m8.e_2<BaseResponse> response) {
        super.onSuccess(response);
        callback.onSuccess(response.a());
      }

      // Errors are not passed to callback.onError here, so the caller gets only onFinish without
      // onSuccess.
      @Override public void onError(m8.e_2<BaseResponse> response) {
        super.onError(response);
      }

      @Override public void onFinish() {
        super.onFinish();
        callback.onFinish();
      }
    });
  }

  // 评论检测接口
  public void checkSubComment(int replyUid, int prcUid, ResultCallback<BaseResponse> callback) {
    m8.c_2 params = new m8.c_2();
    // Only one id is sent. replyUid wins when positive, and prcUid is used only otherwise. Neither
    // is sent when both are zero or negative.
    if (replyUid > 0) {
      params.d("reply_uid", replyUid);
    } else if (prcUid > 0) {
      params.d("prc_uid", prcUid);
    }

    e8.a_2.l(RATE_SUB_COMMENT_CHECK_URL).y(params).e(new JsonCallback<BaseResponse>() {
      @Override public void onSuccess(m8.e_2<BaseResponse> response) {
        super.onSuccess(response);
        callback.onSuccess(response.a());
      }

      @Override public void onError(m8.e_2<BaseResponse> response) {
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
    e8.a_2.l(TOPIC_COMMENT_CHECK_URL).u("reply_uid", replyUid).e(new JsonCallback<BaseResponse>() {
      @Override public void onSuccess(m8.e_2<BaseResponse> response) {
        super.onSuccess(response);
        callback.onSuccess(response.a());
      }

      @Override public void onError(m8.e_2<BaseResponse> response) {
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
    e8.a_2.l(NOTIFICATION_COUNT_URL).e(new JsonCallback<MessageCountModel>() {
      @Override public void onSuccess(m8.e_2<MessageCountModel> response) {
        super.onSuccess(response);
        callback.onSuccess(response.a());
      }

      // Unlike the check and create calls, failures here reach callback.onError, and super.onError
      // is not called.
      @Override public void onError(m8.e_2<MessageCountModel> response) {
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
    m8.c_2 params = new m8.c_2();
    // page and pgsz are sent as given, with no range check.
    params.d("page", page);
    params.d("pgsz", pageSize);
    // type picks the timestamp key: 1 sends comm_timestamp, 0 sends sys_timestamp, and any other
    // value sends like_timestamp.
    if (type == 1) {
      params.e("comm_timestamp", timeStamp);
    } else if (type == 0) {
      params.e("sys_timestamp", timeStamp);
    } else {
      params.e("like_timestamp", timeStamp);
    }
    e8.a_2.l(NOTIFICATION_LIST_URL).y(params).e(new JsonCallback<MessageListModel>() {
      @Override public void onSuccess(m8.e_2<MessageListModel> response) {
        super.onSuccess(response);
        callback.onSuccess(response.a());
      }

      @Override public void onError(m8.e_2<MessageListModel> response) {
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
    // uid is sent under reply_uid, together with the raw content.
    e8.a_2.l(ARTICLE_COMMENT_CREATE_URL)
        .u("reply_uid", uid)
        .w("content", content)
        .e(new JsonCallback<BaseResponse>() {
          @Override public void onSuccess(m8.e_2<BaseResponse> response) {
            super.onSuccess(response);
            callback.onSuccess(response.a());
          }

          @Override public void onError(m8.e_2<BaseResponse> response) {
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
    e8.a_2.l(RATE_SUB_COMMENT_CREATE_URL)
        .u("reply_uid", uid)
        .w("content", content)
        .e(new JsonCallback<BaseResponse>() {
          @Override public void onSuccess(m8.e_2<BaseResponse> response) {
            super.onSuccess(response);
            callback.onSuccess(response.a());
          }

          @Override public void onError(m8.e_2<BaseResponse> response) {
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
    // Same endpoint as createRateSubComment. Only the id key differs: prc_uid instead of
    // reply_uid.
    e8.a_2.l(RATE_SUB_COMMENT_CREATE_URL)
        .u("prc_uid", uid)
        .w("content", content)
        .e(new JsonCallback<BaseResponse>() {
          @Override public void onSuccess(m8.e_2<BaseResponse> response) {
            super.onSuccess(response);
            callback.onSuccess(response.a());
          }

          @Override public void onError(m8.e_2<BaseResponse> response) {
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
    // uid is sent under reply_uid. As with the other create calls, errors reach the caller only as
    // onFinish.
    e8.a_2.l(TOPIC_COMMENT_CREATE_URL)
        .u("reply_uid", uid)
        .w("content", content)
        .e(new JsonCallback<BaseResponse>() {
          @Override public void onSuccess(m8.e_2<BaseResponse> response) {
            super.onSuccess(response);
            callback.onSuccess(response.a());
          }

          @Override public void onError(m8.e_2<BaseResponse> response) {
            super.onError(response);
          }

          @Override public void onFinish() {
            super.onFinish();
            callback.onFinish();
          }
        });
  }
}
